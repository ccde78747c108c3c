/*
 * Builds a recommendation block of industry standards through the BaseRecommendView hooks, with
 * the same request, parse and display path as the news block but a different type value.
 * getAdapter creates mAdapter, and onGetListData later fills it, so the adapter must exist before
 * data arrives. A tap is refused with a posted "token_invalid" event unless the user is logged in.
 * Otherwise the tapped standard is passed as a sticky EventBus event and
 * IndustryStandardDetailsActivity is started with a bare Intent.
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
import com.clj.blesample.view.adapter.IndustryStandardListAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.industry.IndustryStandardDetailsActivity;
import com.clj.blesample.view.industry.IndustryStandardListActivity;
import com.clj.blesample.view.industry.model.IndustryStandardListResult;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业标准·推荐列表
 */

public class ViewIndustryStandardRecommendList extends BaseRecommendView {

    /**
     * Created in getAdapter and read by the click listener and by onGetListData.
     */
    private IndustryStandardListAdapter mAdapter;

    public ViewIndustryStandardRecommendList(Context context) {
        super(context);
    }

    public ViewIndustryStandardRecommendList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIndustryStandardRecommendList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    JSONObject getReqParams() {
        // If put throws, the exception is printed and the possibly empty object is still returned.
        JSONObject dataJoson = new JSONObject();
        try {
            dataJoson.put("type", "5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJoson;
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        mAdapter = new IndustryStandardListAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no login the listener posts "token_invalid" and returns before touching the
                // item.
                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }
                IndustryStandardListResult.StandardListBean standard = mAdapter.getData().get(position);
                // The search string on the shared item is set to an empty string before posting,
                // so the details screen never sees a value left from elsewhere on this object.
                standard.setSearchStr("");
                // Posted sticky, so the details activity can pick up the item after it starts and
                // registers.
                EventBus.getDefault().postSticky(standard);
                // The target class is set after construction, which has the same effect as passing
                // it to the Intent constructor.
                Intent intent = new Intent();
                intent.setClass(mContext, IndustryStandardDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
        return mAdapter;
    }

    @Override
    void onGetListData(String json) {
        BaseListBean<IndustryStandardListResult.StandardListBean> bean = fromJson(json, new TypeToken<BaseListBean<IndustryStandardListResult.StandardListBean>>() {
        });
        // Items change only when parsing succeeds and ListUtils.isList accepts the list, and then
        // the whole list is replaced at once.
        if (bean != null && ListUtils.isList(bean.list)) {
            mAdapter.replaceData(bean.list);
        }
    }

    @Override
    String getTitle() {
        return "其他行业标准";
    }

    @Override
    String getMoreText() {
        return "查看更多行业标准";
    }

    @Override
    OnClickListener getMoreOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link opens IndustryStandardListActivity without extras.
                Intent intent = new Intent(mContext, IndustryStandardListActivity.class);
                mContext.startActivity(intent);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        // Plain delegation to the parent with no extra work.
        super.onDetachedFromWindow();
    }
}
