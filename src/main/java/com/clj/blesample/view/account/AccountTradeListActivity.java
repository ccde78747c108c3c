package com.clj.blesample.view.account;

import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.base.list.BaseRecyclerViewActivity;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.model.AccountTradeListResult;
import com.clj.blesample.view.adapter.MyAccountAdapter;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易明细
 */
public class AccountTradeListActivity extends BaseRecyclerViewActivity {
    private MyAccountAdapter mAdapter;
    private int pageIndex = 1;

    @Override
    protected void initView() {
        super.initView();
        setTitle("交易明细", true);
    }

    @Override
    protected void initData() {
        getRefreshLayout().autoRefresh();
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new MyAccountAdapter(this, R.layout.item_my_account, new ArrayList<AccountTradeListResult.TradeListBean>());
        return mAdapter;
    }

    @Override
    public void onRefreshIng() {
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMoreIng() {
        pageIndex++;
        getData();
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.account_tradelist, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.getTag().equals(Constans.account_tradelist)) {
            return;
        }
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        if (!res.isStatus()) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (pageIndex == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(new Gson().fromJson(res.getBizData(), AccountTradeListResult.class).getTradeList());
        mAdapter.notifyDataSetChanged();
    }
}
