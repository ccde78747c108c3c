/*
 * Builds a recommendation block of published patents through the BaseRecommendView hooks. It sends
 * a request body with a fixed type value, parses the JSON reply into PatentModel items and shows
 * them in a PatentListAdapter. Unlike the news and standards blocks, a tap here has no login check
 * and hands the tapped model straight to PatentUtils.lanch2PatentDetailAct. mAdapter is set in
 * getAdapter, so that call has to come before onGetListData.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.view.adapter.PatentListAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.patent.PatentListActivity;
import com.clj.blesample.view.patent.PatentUtils;
import com.clj.blesample.view.patent.model.PatentModel;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公开专利·推荐列表
 */

public class ViewPatentRecommendList extends BaseRecommendView {

    /**
     * Set in getAdapter, and read by the click listener and onGetListData.
     */
    private PatentListAdapter mAdapter;

    public ViewPatentRecommendList(Context context) {
        super(context);
    }

    public ViewPatentRecommendList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPatentRecommendList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    JSONObject getReqParams() {
        JSONObject dataJoson = new JSONObject();
        try {
            // A JSONException here is only printed, and the object is returned either way.
            dataJoson.put("type", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJoson;
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        mAdapter = new PatentListAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by the tapped position in the adapter's current data list.
                PatentModel patentBean = mAdapter.getData().get(position);
                // Opening the detail screen is left entirely to PatentUtils, which receives the
                // context and the tapped model.
                PatentUtils.lanch2PatentDetailAct(mContext, patentBean);
            }
        });
        return mAdapter;
    }

    @Override
    void onGetListData(String json) {
        BaseListBean<PatentModel> bean = fromJson(json, new TypeToken<BaseListBean<PatentModel>>() {
        });
        // A failed parse or a list rejected by ListUtils.isList keeps the current items, and
        // otherwise replaceData swaps in the new list whole.
        if (bean != null && ListUtils.isList(bean.list)) {
            mAdapter.replaceData(bean.list);
        }
    }

    @Override
    String getTitle() {
        return "公开专利";
    }

    @Override
    String getMoreText() {
        return "查看更多公开专利";
    }

    @Override
    OnClickListener getMoreOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link starts PatentListActivity with no extras.
                Intent intent = new Intent(mContext, PatentListActivity.class);
                mContext.startActivity(intent);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        // Delegates only, with no cleanup added.
        super.onDetachedFromWindow();
    }
}
