/*
 * Shows a paged list of industry standards. The base activity sends the request described by
 * getReqUrl and getReqParams and hands the reply to onGetListData, which parses it and feeds
 * updateListData with the adapter built in getRecyclerViewAdapter. That method must run before the
 * first reply arrives, because onGetListData uses mAdapter. A tapped item, unless login is needed,
 * is posted as a sticky EventBus event and the details activity is started.
 */
package com.clj.blesample.view.industry;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.adapter.IndustryStandardListAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.industry.model.IndustryStandardListResult;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业标准列表
 */
public class IndustryStandardListActivity extends BaseReqRecyclerActivity {

    private IndustryStandardListAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        setTitle("行业标准", true);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new IndustryStandardListAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When CommonUtils.needLogin returns true the tap ends here, so nothing is posted
                // and no screen opens.
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                openStandard(mContext, mAdapter.getData().get(position));
            }
        });
        return mAdapter;
    }

    /**
     * The event is posted sticky before the activity starts, so EventBus keeps it and a subscriber
     * that registers later in the new screen still gets it. The method is package-private so other
     * classes here can open a standard the same way.
     */
    static void openStandard(Context context, IndustryStandardListResult.StandardListBean standard) {
        EventBus.getDefault().postSticky(standard);
        context.startActivity(new Intent(context, IndustryStandardDetailsActivity.class));
    }

    @Override
    protected String getReqUrl() {
        return Constans.industry_standard_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            // Only the page index is sent; mPageIndex is inherited from the base class and changes
            // with each page.
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        // The anonymous TypeToken subclass keeps the full generic type, so the parser builds
        // StandardListBean items rather than plain maps. A null parse passes null to
        // updateListData.
        BaseListBean<IndustryStandardListResult.StandardListBean> listBean = fromJson(bizData, new TypeToken<BaseListBean<IndustryStandardListResult.StandardListBean>>() {
        });
        updateListData(isPageOfRefresh(), listBean == null ? null : listBean.list, mAdapter);
    }
}
