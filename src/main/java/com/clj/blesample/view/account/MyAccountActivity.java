/*
 * Shows the user's account totals and a paged list of trades that can be filtered by trade type.
 * onCreate fetches the totals once and sets up the list, whose pull-to-refresh (page 1) and
 * load-more (next page) both call getData with the current pageIndex and mType. getHttpRes routes
 * replies by tag: totals fill four text views, while trade pages replace the list on page 1 and
 * append to it otherwise. The drawer's type chips change mType and start a fresh refresh.
 */
package com.clj.blesample.view.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.OrderLayout;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.model.AccountTradeListResult;
import com.clj.blesample.view.account.model.MyAccountResult;
import com.clj.blesample.view.adapter.MyAccountAdapter;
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

public class MyAccountActivity extends BaseActivity {
    TextView tv_balance, tv_earnings, tv_withdrawal, tv_frozen;
    RecyclerView recycler_view;
    SmartRefreshLayout refreshLayout;
    DrawerLayout drawerLayout;
    LinearLayout llOps,llContent;

    /**
     * Intent extra key for the starting trade type; mType stays null when the extra is absent.
     */
    private static String PARAM_KEY_TYPE = "PARAM_KEY_TYPE";
    private String mType;

    /**
     * The page most recently requested; the trade-list reply reads it to choose between replacing
     * and appending.
     */
    private int pageIndex = 1;

    Gson gs;
    private MyAccountAdapter mMyAccountAdapter;
    private List<AccountTradeListResult.TradeListBean> lists = new ArrayList<>();
    OrderLayout ol_types;

    public static void startAct(Context context, String type) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra(PARAM_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // The type is read only from the starting intent; later changes come from the drawer
        // chips.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PARAM_KEY_TYPE))
                mType = bundle.getString(PARAM_KEY_TYPE);
        }
        gs = new Gson();
        // initRecyclerView must run before initTypes because the chip listeners use refreshLayout;
        // its autoRefresh also sends the first trade-list request.
        initRecyclerView();
        getInfo();

        initTypes();
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps lists, and the reply handler changes that data through getData()
        // before notifying.
        mMyAccountAdapter = new MyAccountAdapter(this, R.layout.item_my_account, lists);
        recycler_view.setAdapter(mMyAccountAdapter);
        mMyAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        final ClassicsHeader header = new ClassicsHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down resets to page 1, so the reply clears the list before adding.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; for example, after page 1 it requests page 2
                // and the reply appends its rows.
                pageIndex = pageIndex+1;
                getData();
            }
        });
        refreshLayout.autoRefresh();

    }

    private void initTypes() {

        ol_types.removeAllViews();
        // One chip per string in R.array.my_account_type; chip i gets the tag i+1 as a string, so
        // a three-entry array gives the tags "1", "2" and "3".
        String[] showTypes = getResources().getStringArray(R.array.my_account_type);
        for (int i = 0; i < showTypes.length; i++) {
            TextView view = new TextView(this);
            view.setBackgroundResource(R.drawable.bg_comment_type_selector);
            view.setPadding(40,12,40,12);
            view.setText(showTypes[i]);
            view.setTextSize(14);
            view.setTextColor(getResources().getColor(R.color.color_gray));
            view.setTag(String.valueOf(i+1));
            ol_types.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's tag becomes the type sent by getData; paging restarts at 1 and
                    // the drawer closes.
                    mType = (String) v.getTag();
                    pageIndex = 1;
                    refreshLayout.autoRefresh();

                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
            });

        }
    }

    public void getInfo() {
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/user/account/info", new JSONObject());
    }


    /**
     * Sends the page number and type; a null mType leaves the type key out, because org.json's put
     * removes a key whose value is null.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("type", mType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/user/account/tradeList", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        //获取刷新结束
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/account/tradeList")) {
        // The refresh and load-more indicators are stopped before the status check, so they also
        // stop when the request fails.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        }
        // A failed reply of any tag shows its message and changes no data.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/account/info")) {
            LogUtils.i("", "Constans.account_info : " + res.getBizData());
            MyAccountResult myAccountResult = gs.fromJson(res.getBizData(), MyAccountResult.class);
            setDetails(myAccountResult);
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/account/tradeList")) {
            LogUtils.i("", "Constans.account_tradelist : " + res.getBizData());
            // Page 1 replaces the list and any later page appends, so rows pile up in the order
            // the pages were requested.
            if(pageIndex == 1){
                mMyAccountAdapter.getData().clear();
            }
            AccountTradeListResult accountTradeListResult = gs.fromJson(res.getBizData(), AccountTradeListResult.class);
            mMyAccountAdapter.getData().addAll(accountTradeListResult.getTradeList());
            mMyAccountAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Fills the available balance, total income, withdrawn amount and frozen amount views straight
     * from the reply's strings.
     */
    private void setDetails(MyAccountResult myAccountResult) {
        tv_balance.setText(myAccountResult.getAvailableBalance());
        tv_earnings.setText(myAccountResult.getTotalIncome());
        tv_withdrawal.setText(myAccountResult.getCashAmount());
        tv_frozen.setText(myAccountResult.getFrozenAmount());

    }

    /**
     * Back closes the screen, cash-out opens WithdrawalCashActivity, and more opens the right-hand
     * drawer that holds the type chips.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_cash_out:
                startActivity(new Intent(this,WithdrawalCashActivity.class));
                break;
            case R.id.iv_more:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;


        }
    }
}
