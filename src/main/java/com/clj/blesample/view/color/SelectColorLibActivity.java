/*
 * Shows a paged list of color libraries and returns the user's choice in one of two modes, set by
 * the isSingle intent extra. Refresh and load-more call getData, which posts the page number and
 * the type filter. On the main thread, getHttpRes handles HttpRes events tagged with the list URL,
 * replacing the list for page 1 and appending later pages. In single mode a tap keeps exactly one
 * row selected and records its id in mColorLibId; in multi mode each tap toggles its own row.
 * Submit publishes the choice over EventBus and then finishes with RESULT_OK.
 */
package com.clj.blesample.view.color;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorLibAdapter;
import com.clj.blesample.view.color.model.ColorLibId;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectColorLibActivity extends BaseActivity {

    ImageView mback;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    Button btSubmit;
    private List<ColorLibModel> beanList = new ArrayList<>();
    ColorLibAdapter adapterDemo = null;
    /**
     * Id of the row chosen in single mode. Any tap in multi mode sets it back to null.
     */
    ColorLibId mColorLibId;
    private int pageIndex = 1;
    EditText etSearch;


    public static int CODE = 1991;
    /**
     * Type filter sent with every list request. It starts as "4", and setType changes it for later
     * requests.
     */
    String type = "4";
    /**
     * False unless the launching intent sets isSingle to true.
     */
    boolean singleSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_color_lib);
        singleSelect = getIntent().getBooleanExtra("isSingle",false);

        initRecyclerView();
    }

    void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapterDemo = new ColorLibAdapter(R.layout.layout_select_color_lib_item, beanList);
        recyclerView.setAdapter(adapterDemo);
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // In single mode every flag is cleared first, so the tapped row becomes the only
                // one selected.
                if (isSingleSelect()){
                    for (ColorLibModel model: adapterDemo.getData()){
                        model.setSelect(false);
                    }
                    adapterDemo.getData().get(position).setSelect(true);
                    mColorLibId = new ColorLibId(adapterDemo.getData().get(position).getId());
                }else {
                    // In multi mode a tap flips the row's flag, so tapping a selected row
                    // deselects it.
                    adapterDemo.getData().get(position).setSelect(!adapterDemo.getData().get(position).isSelect());
                    mColorLibId = null;
                }
                adapterDemo.notifyDataSetChanged();
            }
        });
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.color_conection:
                        if (isSingleSelect()){
                            for (ColorLibModel model: adapterDemo.getData()){
                                model.setSelect(false);
                            }
                            adapterDemo.getData().get(position).setSelect(true);
                            mColorLibId = new ColorLibId(adapterDemo.getData().get(position).getId());
                        }else {
                            // The checkbox has already changed its own state on the click, so the
                            // row copies that state rather than flipping its flag.
                            CheckBox checkBox = (CheckBox) view;
                            adapterDemo.getData().get(position).setSelect(checkBox.isChecked());
                            mColorLibId = null;
                        }
                        adapterDemo.notifyDataSetChanged();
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
    }

    public void getData() {
        JSONObject jsonobject = new JSONObject();
        try {
            // Carries the page number and the type filter.
            jsonobject.put("pageIndex", pageIndex);
            jsonobject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/color/lib/list", jsonobject);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // In single mode with nothing chosen, nothing is posted, but the activity still
                // finishes with RESULT_OK.
                if (isSingleSelect()){
                    if (mColorLibId != null) {
                        for (ColorLibModel model : adapterDemo.getData()) {
                            // Finds the row whose id matches the choice. If a refresh has since
                            // removed that row, only the ColorLibId below is posted.
                            if (model.getId().equals(mColorLibId.getLibId())) {
                                EventBus.getDefault().postSticky(model);
                                break;
                            }
                        }
                        // Posted as a plain, non-sticky event, so only subscribers registered at
                        // this moment receive it.
                        EventBus.getDefault().post(mColorLibId);
                    }
                }else {
                    // Collects the flagged rows in display order. If none are flagged, an empty
                    // list is still posted as sticky.
                    List<ColorLibModel> models =  adapterDemo.getData();
                    List<ColorLibModel> list = new ArrayList<>();
                    for (ColorLibModel model : models) {
                        if (model.isSelect()){
                            list.add(model);
                        }
                    }
                    EventBus.getDefault().postSticky(list);
                }
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
            case R.id.mback:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpResult) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!httpResult.isStatus()) {
            // A failed later page rolls pageIndex back by one, so the next load-more asks for the
            // same page again.
            if ("http://203.0.113.10:9512/api/color/lib/list".equals(httpResult.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            // Shows the message carried in the failed result directly.
            ToastUtils.showToast(this,httpResult.getMessage());
            return;
        }

        if (httpResult.getTag().equals("http://203.0.113.10:9512/api/color/lib/list")) {
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(parseJSON(httpResult.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }
    }

    /**
     * Builds one model from each colorLibList entry, with its select flag set to false. Every
     * reload of page 1 therefore shows all rows unselected, while mColorLibId keeps its last
     * value. A missing array gives an empty list.
     */
    private List<ColorLibModel> parseJSON(String str) {
        List<ColorLibModel> mList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray jsonArray = jsonObject.optJSONArray("colorLibList");
            int arrSize = jsonArray == null ? 0 : jsonArray.length();
            for (int i = 0; i < arrSize; i++) {
                JSONObject result = jsonArray.optJSONObject(i);
                String name = result.optString("name");
                String id = result.optString("id");
                String img = result.optString("img");
                String remark = result.optString("remark");
                String type = result.optString("type");
                ColorLibModel cardModel = new ColorLibModel();
                cardModel.setName(name);
                cardModel.setId(id);
                cardModel.setImg(img);
                cardModel.setSelect(false);
                cardModel.setRemark(remark);
                cardModel.setType(type);
                mList.add(cardModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs how many libraries were parsed from this reply.
        Logger.i("pages %s", mList.size());
        return mList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    /**
     * Affects only later taps and submits; flags already set on rows are left as they are.
     */
    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }
}
