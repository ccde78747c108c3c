/*
 * Shows the user's orders under five status tabs, with pull-to-refresh and load more. The selected
 * tab sets the static type, and getData posts it with pageIndex to url(). getHttpRes takes the
 * reply from EventBus on the main thread, replacing the list for page 1 and appending for later
 * pages. Tapping an order, or any button inside it, opens OrderDetailActivity with the order as
 * JSON.
 */
package com.clj.blesample.view.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.OrderListAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.shop.model.Order;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单（param1：0 全部，1 待付款，2 待发货，3 待收货，6 待评价）；售后列表是它的子类
 */
public class OrderListActivity extends BaseActivity {

    /**
     * Any String event equal to this reloads page one through getmsg.
     */
    public static final String REFRESH = "OrderListActivity_refresh";
    /** 当前页签的订单状态，申请售后时据此给出可选的售后类型 */
    public static String type = "0";
    /**
     * TYPES and TITLES are parallel arrays: tab i shows TITLES[i] and requests TYPES[i]; the codes
     * jump from 3 to 6.
     */
    private static final String[] TYPES = {"0", "1", "2", "3", "6"};
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};

    /**
     * Read in onCreate to configure the adapter and on every url() call, so a subclass must set it
     * before onCreate runs.
     */
    protected boolean isAfterSaleListActivity = false;
    protected int order_list_layout = R.layout.layout_order_item;
    protected TabLayout tablayout;
    protected OrderListAdapter mOrderListAdapter;
    protected int pageIndex = 1;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // The launch parameter picks the starting tab; a value not in TYPES marks no tab as
        // selected in the loop below but is still sent as type.
        type = mParam1;
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tablayout = findViewById(R.id.tablayout);
        for (int i = 0; i < TYPES.length; i++) {
            // Tabs are added before the listener is attached, so marking the starting tab here
            // triggers no load; the getData call at the end of onCreate does that.
            tablayout.addTab(tablayout.newTab().setText(TITLES[i]), TYPES[i].equals(type));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets to page 1, so the reply replaces the list.
                type = TYPES[tab.getPosition()];
                pageIndex = 1;
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderListAdapter = new OrderListAdapter(this, order_list_layout, new ArrayList<Order>());
        mOrderListAdapter.setAfterSaleListActivity(isAfterSaleListActivity);
        mOrderListAdapter.setTag("ViewOrderDetail");
        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Gson().toJson(mOrderListAdapter.getItem(position)), OrderDetailActivity.class);
            }
        });
        // 订单上的按钮都到详情里办理
        mOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards a child-button click to the row's own click, which reaches the item
                // listener above and opens the detail screen.
                recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
            }
        });
        recyclerView.setAdapter(mOrderListAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        getData();
    }

    /**
     * getData and getHttpRes both call this, so a reply is accepted only when its tag equals the
     * endpoint this screen posts to.
     */
    private String url() {
        return isAfterSaleListActivity ? Constans.returnOrder : Constans.order_list;
    }

    public void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, url(), object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!url().equals(res.getTag())) {
            return;
        }
        // Both are finished because the reply may answer either a refresh or a load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!res.isStatus()) {
            // A failed load more steps back so the next one asks for the same page; a failure on
            // page 1 leaves it at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        BaseListBean<Order> bean = new Gson().fromJson(res.getBizData(), new TypeToken<BaseListBean<Order>>() {
        }.getType());
        // Page 1 replaces the list, for example after a refresh, a tab change or a REFRESH event;
        // other pages append.
        if (pageIndex == 1) {
            mOrderListAdapter.setNewData(bean.list);
        } else {
            mOrderListAdapter.addData(bean.list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsg(String msg) {
        if (REFRESH.equals(msg)) {
            pageIndex = 1;
            getData();
        }
    }
}
