/*
 * Builds a recommendation block of open job posts through the BaseRecommendView hooks, scoped to
 * the city read from LocationManager in init. The request body carries a fixed type value plus
 * that city. Each parsed RecruitJobBean gets its display fields filled in by formatData before the
 * list is handed to the adapter. A tap opens the job's details by id through TargetActivityUtils,
 * and the more link opens RecruitCenterNewActivity.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.view.adapter.RecruitCenterNewAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.RecruitJobBean;
import com.clj.blesample.view.recruit.RecruitCenterListFragment;
import com.clj.blesample.view.recruit.RecruitCenterNewActivity;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热招岗位·推荐列表
 */

public class ViewRecruitRecommendList extends BaseRecommendView {

    /**
     * Created in getAdapter, then read by the click listener and filled in onGetListData.
     */
    private RecruitCenterNewAdapter mAdapter;
    /**
     * Read once in init, so each request sends whatever city LocationManager gave at that time,
     * not a fresh lookup.
     */
    private String city;

    public ViewRecruitRecommendList(Context context) {
        super(context);
    }

    public ViewRecruitRecommendList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewRecruitRecommendList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Must follow super.init so that mContext can be used for the city lookup.
        city = LocationManager.getCity(mContext);
    }

    @Override
    JSONObject getReqParams() {
        JSONObject dataJoson = new JSONObject();
        try {
            dataJoson.put("type", "1");
            // The city goes into the body as held, and a failing put is only printed.
            dataJoson.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJoson;
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        // The adapter is built for the RECRUIT_CENTER list type of RecruitCenterListFragment.
        mAdapter = new RecruitCenterNewAdapter(mContext, RecruitCenterListFragment.FunType.RECRUIT_CENTER);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitJobBean bean = mAdapter.getItem(position);
                // A tap that yields no bean is ignored, and only a found bean's id is passed on.
                if (bean != null) {
                    TargetActivityUtils.startRecruitDetailsActivity(mContext, bean.id);
                }
            }
        });
        return mAdapter;
    }

    @Override
    void onGetListData(String json) {
        BaseListBean<RecruitJobBean> bean = fromJson(json, new TypeToken<BaseListBean<RecruitJobBean>>() {
        });
        if (bean != null && ListUtils.isList(bean.list)) {
            // Every job is formatted in place before replaceData, so the adapter receives items
            // whose derived fields are already set.
            for (RecruitJobBean job : bean.list) {
                formatData(job);
            }
            mAdapter.replaceData(bean.list);
        }
    }

    /**
     * Fills three derived display fields on the bean from its raw fields, changing the bean itself
     * and returning nothing.
     */
    private void formatData(RecruitJobBean bean) {
        bean.welfareList = StringFormatUtils.getWelfareList(bean.welfare);
        // numberFormat has to be set before the job description below, because it is one of that
        // description's three parts.
        bean.numberFormat = StringFormatUtils.getRecruitingJobCountTip(mContext, bean.number);

        // 3-5年 招 1人   本科
        bean.experienceFormat = StringFormatUtils.getJobDesc(Arrays.asList(
                new String[]{bean.experience, bean.numberFormat, bean.education}));
    }

    @Override
    String getTitle() {
        return "热招岗位";
    }

    @Override
    String getMoreText() {
        return "查看更多热招岗位";
    }

    @Override
    OnClickListener getMoreOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link delegates to RecruitCenterNewActivity.startAct with only the
                // context.
                RecruitCenterNewActivity.startAct(mContext);
            }
        };
    }
}
