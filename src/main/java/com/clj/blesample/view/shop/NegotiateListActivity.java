/*
 * Shows a refreshable list of records for the order held in mParam1. onCreate calls
 * initRecyclerView, which attaches the adapter to the shared list and starts a refresh. Each
 * refresh calls getData, which posts the order id and returns without waiting for the reply. The
 * reply arrives later as an HttpRes on the main thread. The subscriber stops the refresh
 * indicators and, when the tag matches, replaces the adapter's data with the decoded records.
 */
package com.clj.blesample.view.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.NegotiateDetailsAdapter;
import com.clj.blesample.view.shop.model.Record;
import com.clj.blesample.view.shop.model.RecordList;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NegotiateListActivity extends BaseActivity {

    /**
     * Adapter over lists that draws each Record with item_negotiate_details.
     */
    protected NegotiateDetailsAdapter mNegotiateDetailsAdapter;
    /**
     * Reset to 1 on every pull-to-refresh.
     */
    private int pageIndex = 1;
    private List<Record> lists = new ArrayList<>();
    ImageView ivBack;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negotiate_list);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list, and its data is replaced later through
        // setNewData.
        mNegotiateDetailsAdapter = new NegotiateDetailsAdapter(this, R.layout.item_negotiate_details, lists);
        recyclerView.setAdapter(mNegotiateDetailsAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Triggers the listener above, so the first load takes the same path as a manual pull.
        refreshLayout.autoRefresh();
    }


    public void getData() {
        // The body holds only orderId. If put throws a JSONException, only the stack trace is
        // printed and the request is still sent.
        final JSONObject object = new JSONObject();
        try {
            object.put("orderId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts without waiting. The reply reaches getHttpRes tagged with this same URL string,
        // which is how it is recognised there.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512//api/my/returnOrder/historyList", object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Both indicators stop one second later whether the request succeeded or failed.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        // On failure it shows the server's message and leaves the current list as it is.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/my/returnOrder/historyList")) {
            // bizData is parsed into a RecordList, and setNewData replaces the shown records
            // rather than appending to them.
            RecordList auctionRecordList = new Gson().fromJson(res.getBizData(), RecordList.class);
            mNegotiateDetailsAdapter.setNewData(auctionRecordList.getRecordList());
        }
    }


    /**
     * Closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
