/*
 * Builds a recommendation block of industry news items by overriding the hooks of
 * BaseRecommendView. It supplies a request body with a fixed type value, an adapter whose taps
 * open an item, and a parser that fills that adapter from the returned JSON. It also supplies the
 * title, the more-link text and the more-link action. The adapter is created in getAdapter and
 * kept in mAdapter, which onGetListData then fills, so getAdapter has to run before any list data
 * is handled.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.adapter.IndustryInforAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.industry.IndustryInforActivity;
import com.clj.blesample.view.industry.IndustryInforDetailsActivity;
import com.clj.blesample.view.industry.model.IndustryInforResult;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业资讯·推荐列表
 */

public class ViewIndustryInforRecommendList extends BaseRecommendView {

    /**
     * Assigned only in getAdapter, and read by both the item click listener and onGetListData.
     */
    private IndustryInforAdapter mAdapter;

    public ViewIndustryInforRecommendList(Context context) {
        super(context);
    }

    public ViewIndustryInforRecommendList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIndustryInforRecommendList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    JSONObject getReqParams() {
        // A JSONException from put is caught and printed, so the object is still returned,
        // possibly without the type key.
        JSONObject dataJoson = new JSONObject();
        try {
            dataJoson.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJoson;
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        mAdapter = new IndustryInforAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a login the tap only posts the "token_invalid" string on the default
                // EventBus and returns, opening no screen.
                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }
                IndustryInforResult.NewsListBean newsListBean = mAdapter.getData().get(position);
                // A type of exactly "0" opens the in-app details screen, and any other value opens
                // the item's url in WebActivity with its title.
                if (newsListBean.getType().equals("0")) {//内
                    // The item reaches the details activity as a sticky event instead of an Intent
                    // extra, so a subscriber that registers after the activity starts still
                    // receives it.
                    EventBus.getDefault().postSticky(newsListBean);
                    Intent intent = new Intent(mContext, IndustryInforDetailsActivity.class);
                    mContext.startActivity(intent);
                } else {//外
                    WebActivity.startAct(mContext, newsListBean.getUrl(), newsListBean.getTitle());
                }
            }
        });
        return mAdapter;
    }

    @Override
    void onGetListData(String json) {
        BaseListBean<IndustryInforResult.NewsListBean> bean = fromJson(json, new TypeToken<BaseListBean<IndustryInforResult.NewsListBean>>() {
        });
        // A null parse result, or a list that ListUtils.isList rejects, leaves the adapter's
        // current items in place instead of clearing them.
        if (bean != null && ListUtils.isList(bean.list)) {
            // replaceData swaps the whole list, so each accepted response replaces the shown items
            // rather than adding to them.
            mAdapter.replaceData(bean.list);
        }
    }

    @Override
    String getTitle() {
        return "热门资讯";
    }

    @Override
    String getMoreText() {
        return "查看更多资讯";
    }

    @Override
    OnClickListener getMoreOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link opens IndustryInforActivity with no extras.
                Intent intent = new Intent(mContext, IndustryInforActivity.class);
                mContext.startActivity(intent);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only delegates to the parent and adds no cleanup of its own.
        super.onDetachedFromWindow();
    }
}
