/*
 * Lists color libraries page by page, with pull-to-refresh, load-more and a search string, and
 * lets the user collect or uncollect a library from each row. getData sends the page number and
 * the trimmed search text. getHttpRes matches the list reply by tag, rolls the page back on
 * failure, and replaces or appends rows. Tapping a row hands its model to ColorListActivity as a
 * sticky event. Tapping the search field opens SearchColorActivity the same way.
 */
package com.clj.blesample.view.color;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorLibAdapter;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorLibActivity extends BaseActivity {

    @BindView(R.id.mback)
    ImageView mback;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<ColorLibModel> beanList = new ArrayList<>();
    ColorLibAdapter adapterDemo = null;
    /**
     * 1-based page sent with each list request. It is reset by refresh, raised by load-more, and
     * lowered again if a later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_lib);
        initRecyclerView();

    }

    /**
     * Wires clicks and paging. autoRefresh starts the first load through onRefresh.
     */
    void initRecyclerView() {
        recyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new ColorLibAdapter(R.layout.layout_color_lib_item, beanList);
        recyclerView.setAdapter(adapterDemo);
        /*实现点击监听*/
        adapterDemo
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The sticky post happens before startActivity, so the detail screen can
                        // pick the model up whenever it registers.
                        EventBus.getDefault().postSticky(adapterDemo.getData().get(position));
                        startActivity(new Intent(ColorLibActivity.this, ColorListActivity.class));
                    }
                });
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // The flag passed to collect is the inverse of the check box state after the
                    // tap. An unchecked box sends type "0" and a checked one sends "1".
                    case R.id.color_conection:
                        CheckBox cb_check = (CheckBox) view;
                        collect(adapterDemo.getData().get(position).getId(), !cb_check.isChecked());
                        break;
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        refreshLayout.autoRefresh();
        // setEmptyView with a layout id needs the adapter bound to its RecyclerView first. The
        // empty layout shows while the list has no rows.
        adapterDemo.bindToRecyclerView(recyclerView);
        adapterDemo.setEmptyView(R.layout.layout_list_no_data);

    }

    /**
     * Each request carries the current page and the trimmed search text, so a pull-down restarts
     * the current search at page 1.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("searchStr", etSearch.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/content/color/colorLibList", jsonObject);
    }

    private boolean isSearch;

    /**
     * Sends the collect change with a loading indicator. A success reply has no branch in
     * getHttpRes; only a failure is reported, through the toast.
     */
    void collect(String id, boolean b) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("colorLibId", id);
            jsonObject.put("type", b ? "0" : "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/content/color/collect", jsonObject);
    }

    @OnClick({R.id.mback, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mback:
                finish();
                break;
            case R.id.et_search:
                isSearch = true;
                Intent intent = new Intent(ColorLibActivity.this, SearchColorActivity.class);
                // The sticky message carries the current search text and a tag string to the
                // search screen, which must register to read it.
                EventBus.getDefault().postSticky(new LoginBusMsg(4, etSearch.getText().toString(), "colorlib_his"));
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!httpRes.isStatus()) {
            // Only a failed list fetch beyond page 1 rolls back pageIndex, so the same page is
            // requested again next time.
            if ("http://203.0.113.10:9512/api/content/color/colorLibList".equals(httpRes.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/content/color/colorLibList")) {
            // Page 1 replaces the rows and later pages append; a parse failure on page 1 leaves
            // the list empty.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(parseJSON(httpRes.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }

    }

    /**
     * Builds models from colorLibList. A missing array yields an empty list, and collectStatus "1"
     * marks a row as collected while any other value leaves it uncollected.
     */
    private List<ColorLibModel> parseJSON(String str) {
        List<ColorLibModel> data = new ArrayList<>();
        try {
            JSONObject jsnObj = new JSONObject(str);
            JSONArray jsonArray = jsnObj.optJSONArray("colorLibList");
            int length = jsonArray == null ? 0 : jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jobj = jsonArray.optJSONObject(i);
                String name = jobj.optString("name");
                String id = jobj.optString("id");
                String img = jobj.optString("img");
                String collectStatus = jobj.optString("collectStatus");
                ColorLibModel dta = new ColorLibModel();
                dta.setName(name);
                dta.setId(id);
                dta.setImg(img);
                dta.setSelect("1".equals(collectStatus));
                data.add(dta);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs how many rows this page produced.
        Logger.i("pages %s", data.size());

        return data;
    }
}
