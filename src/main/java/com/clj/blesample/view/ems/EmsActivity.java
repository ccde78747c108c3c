/*
 * Shows a paged history list and opens the trail details for a chosen number. History pages are
 * requested by pageIndex. A trail request for a number is sent when a row is tapped, when a code
 * is scanned, or when a LoginBusMsg with what 3 arrives. getHttpRes receives both replies as
 * HttpRes events on the main thread and routes them by comparing the tag with the request address.
 * A trail result is posted as a sticky event just before EmsDetailsActivity is started.
 */
package com.clj.blesample.view.ems;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.adapter.EmsAdapter;
import com.clj.blesample.view.ems.model.EmsDetailsResult;
import com.clj.blesample.view.ems.model.EmsResult;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EmsActivity extends BaseActivity {

    SmartRefreshLayout refreshLayout;
    RecyclerView recycler_view;
    RoundImageView iv_bg;
    private EmsAdapter mEmsAdapter;
    EditText et_search;

    private String previous = "";
    /**
     * 1-based page of the history list. Refresh resets it to 1, load-more increments it before
     * each request, and getHttpRes steps it back when a later page fails.
     */
    private int pageIndex = 1;
    private List<EmsResult.HistoryListBean> lists = new ArrayList<>();
    Gson gs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ems);

        gs = new Gson();
        initRecyclerView();

        // Loads a remote image into the round header view.
        Glide.with(this).load("http://203.0.113.10:9512/api/ad/ad1.jpg").into(iv_bg);

    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mEmsAdapter = new EmsAdapter(this, R.layout.item_ems, lists);
        recycler_view.setAdapter(mEmsAdapter);

        mEmsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmsResult.HistoryListBean dataBean = mEmsAdapter.getData().get(position);
                // A tap takes the number of the tapped row and sends the trail request for it.
                getDetailsData(dataBean.getNumber());
            }
        });

        mEmsAdapter.bindToRecyclerView(recycler_view);
        mEmsAdapter.setEmptyView(R.layout.layout_list_no_data);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                pageIndex = 1;
                getData();
            }
        });

        // 上啦加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                pageIndex += 1;
                getData();
            }
        });

        // Triggers the refresh listener once, so page 1 is requested as the screen opens.
        refreshLayout.autoRefresh();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.iv_scan:
                Intent intent = new Intent(this, CaptureActivity.class);
                // Starts the scanner; its answer returns to onActivityResult under REQUEST_CODE,
                // which is 0.
                startActivityForResult(intent, REQUEST_CODE);

                break;
            case R.id.et_search:

                intent = new Intent();
                intent.setClass(EmsActivity.this, SearchActivity.class);
                // Posts the current search text as a sticky LoginBusMsg with what 4 and tag
                // ems_his before starting SearchActivity, so that screen can pick it up once it
                // subscribes.
                EventBus.getDefault().postSticky(new LoginBusMsg(4, et_search.getText().toString(), "ems_his"));
                startActivity(intent);
                break;
        }
    }

    int REQUEST_CODE = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && data != null) {

            /**
             * 处理扫描结果（在界面上显示）
             */
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text, which goes into the search box and is
            // queried after trimming. A value of 2 only shows a failure toast, and any other value
            // is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                et_search.setText(result);

                getDetailsData(et_search.getText().toString().trim());
            } else if (bundle.getInt("result_type") == 2) {

                ToastUtils.showToast(this, "解析二维码失败");
            }
        }

    }

    private void getDetailsData(String number) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("number", number);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(EmsActivity.this, "http://203.0.113.10:9512/api/content/express/trailList", jsonObject);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsg(LoginBusMsg msg) {
        // Only what 3 is handled: its text replaces the search box and is queried after trimming.
        // Other values, such as the 4 this screen posts itself, do nothing here.
        if (msg.what == 3) {
            Log.i("mydata", "搜索界面返回 msg.what ：" + msg.what + " msg.Default ：" + msg.Default + " msg.Message ：" + msg.Message);
            et_search.setText(msg.Message);

            getDetailsData(et_search.getText().toString().trim());
        }


    }

    /**
     * Sends only the current pageIndex; getHttpRes matches the reply by its request tag.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(EmsActivity.this, "http://203.0.113.10:9512/api/content/express/historyList", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Every reply, success or failure, closes both the refresh and the load-more indicators
        // after 1000 ms, since either gesture may be waiting.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);

        if (!res.isStatus()) {
            // A failed history page after the first undoes the load-more increment. Going from
            // page 2 to 3 and failing leaves pageIndex at 2, so the next pull asks for 3 again. A
            // failed trail request only shows the message.
            if ("http://203.0.113.10:9512/api/content/express/historyList".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(EmsActivity.this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/content/express/historyList")) {
            LogUtils.i("", "Constans.ems_his_list : " + res.getBizData());

            // Page 1 replaces the rows and later pages append: a refresh clears the list and adds
            // page 1, and load-more then adds page 2 after it.
            if (pageIndex == 1) {
                mEmsAdapter.getData().clear();

            }

            EmsResult emsResult = gs.fromJson(res.getBizData(), EmsResult.class);
            mEmsAdapter.getData().addAll(emsResult.getHistoryList());
            mEmsAdapter.notifyDataSetChanged();
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/content/express/trailList")) {

            // The parsed trail result is posted sticky before EmsDetailsActivity starts, so that
            // activity's sticky subscriber can receive it.
            EmsDetailsResult emsDetailsResult = gs.fromJson(res.getBizData(), EmsDetailsResult.class);

            EventBus.getDefault().postSticky(emsDetailsResult);
            Intent intent = new Intent();
            intent.setClass(EmsActivity.this, EmsDetailsActivity.class);
            startActivity(intent);
        }

    }
}
