/*
 * Shows the paged second-hand market list. getReqUrl and getReqParams describe the request, and
 * onGetListData parses the reply into FleaMarketResult and passes its list to updateListData. A
 * tapped item, unless login is needed, is posted as a sticky EventBus event and
 * FleaMarketDetailsActivity is started. startAct is how other screens open this one.
 */
package com.clj.blesample.view.market;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.adapter.FleaMarketAdapter;
import com.clj.blesample.view.market.model.FleaMarketResult;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手市场列表
 */
public class FleaMarketActivity extends BaseReqRecyclerActivity {

    private FleaMarketAdapter mAdapter;

    public static void startAct(Context context) {
        context.startActivity(new Intent(context, FleaMarketActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("二手市场", true);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new FleaMarketAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                // Posted sticky before the activity starts, so a subscriber in the details screen
                // that registers later still receives this bean.
                EventBus.getDefault().postSticky(mAdapter.getData().get(position));
                startActivity(new Intent(mContext, FleaMarketDetailsActivity.class));
            }
        });
        return mAdapter;
    }

    @Override
    protected String getReqUrl() {
        return Constans.market_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("pageIndex", mPageIndex);
            // Every page request sends an empty searchStr, so this screen never narrows the list.
            json.put("searchStr", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        FleaMarketResult result = fromJson(bizData, new TypeToken<FleaMarketResult>() {
        });
        // Here the reply is an object holding fleaMarketList rather than a BaseListBean. A null
        // parse passes null to updateListData.
        updateListData(isPageOfRefresh(), result == null ? null : result.getFleaMarketList(), mAdapter);
    }
}
