/*
 * Shows the withdrawal history as a paged list. Pull-to-refresh resets pageIndex to 1 and
 * load-more increments it; each then sends a cashList request for that page. getHttpRes replaces
 * the adapter's list when the page is 1 and appends to it otherwise. pageIndex is state shared
 * between request and response, so a failed later page is rolled back by one and the next
 * load-more asks for it again.
 */
package com.clj.blesample.view.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.model.WithdrawRecordResult;
import com.clj.blesample.view.adapter.WithdrawRecordAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录页面
 */
public class WithdrawalRecordActivity extends BaseActivity {
    private WithdrawRecordAdapter mWithdrawRecordAdapter;
    Gson gs;

    RecyclerView recycler_view;

    SmartRefreshLayout refreshLayout;

    /**
     * Page number starting at 1. Its value when a response arrives decides between replacing and
     * appending.
     */
    private int pageIndex = 1;

    /**
     * Initial list handed to the adapter; responses change the data through the adapter's
     * getData().
     */
    private List<WithdrawRecordResult.RecordListBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_record);

        gs = new Gson();

        initRecyclerView();
    }



    private void initRecyclerView() {
        //设置布局管理器
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        //设置adapter
        mWithdrawRecordAdapter = new WithdrawRecordAdapter(this, R.layout.item_withdraw_record, lists);
        recycler_view.setAdapter(mWithdrawRecordAdapter);

        //设置点击
        mWithdrawRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        //初始化刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // A refresh always starts from page 1, and page 1 replaces the list in getHttpRes.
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
                // Incremented before the request; getHttpRes undoes this if the request fails.
                pageIndex++;
                getData();

            }
        });
        // Starts the refresh animation, which triggers onRefresh and loads page 1.
        refreshLayout.autoRefresh();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Both finish calls run for every response, whatever its tag, ending the header or footer
        // animation after 1000 ms.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);

        if (!res.isStatus()) {
            // Only a failed later page is rolled back. For example, a failed page 3 returns
            // pageIndex to 2, so the next load-more asks for page 3 again; a failed page 1 stays
            // at 1.
            if ("http://203.0.113.1:9512/api/user/account/cashList".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.1:9512/api/user/account/cashList")) {
            LogUtils.i("", "Constans.account_cashlist : " + res.getBizData());

            // Page 1 replaces the list; this covers both pull-to-refresh and the first automatic
            // load.
            if (pageIndex == 1) {
                mWithdrawRecordAdapter.getData().clear();
            }

            WithdrawRecordResult result = gs.fromJson(res.getBizData(), WithdrawRecordResult.class);
            mWithdrawRecordAdapter.getData().addAll(result.getRecordList());
            // The whole list is redrawn after appending the new records.
            mWithdrawRecordAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reads pageIndex at call time, so callers must set it before calling.
     */
    public void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/user/account/cashList", object);
    }
}
