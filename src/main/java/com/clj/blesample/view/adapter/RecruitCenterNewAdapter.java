/*
 * Binds job postings into the newer recruit-center row through RecruitCenterViewHolder, using its
 * text view fields and its helpers for the HR avatar and welfare tags directly. The funType given
 * at construction decides whether every row carries the hot-job tag, and each job's own seen state
 * toggles the seen label. The list starts empty and is filled through the base adapter.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.adapterholder.RecruitCenterViewHolder;
import com.clj.blesample.view.bean.RecruitJobBean;
import com.clj.blesample.view.recruit.RecruitCenterListFragment;

import java.util.ArrayList;

public class RecruitCenterNewAdapter extends BaseQuickAdapter<RecruitJobBean, RecruitCenterViewHolder> {

    private Context context;
    /**
     * Compared against HOT_PAGE on each bind; only that page shows ll_hot_job_tag.
     */
    private RecruitCenterListFragment.FunType funType;

    public RecruitCenterNewAdapter(Context context, RecruitCenterListFragment.FunType funType) {
        super(R.layout.item_recruit_center_new, new ArrayList<>());
        this.context = context;
        this.funType = funType;
    }

    @Override
    protected void convert(RecruitCenterViewHolder helper, RecruitJobBean item) {
        // 热招标签
        helper.setVisible(R.id.ll_hot_job_tag, funType == RecruitCenterListFragment.FunType.HOT_PAGE);
        // 已看标签
        helper.mTvSee.setVisibility(item.haveSeen() ? View.VISIBLE : View.GONE);
        // 职位
        helper.mTvName.setText(item.jobName);

        // 薪资
        helper.mTvSalary.setText(item.salary);
        // 经验
        helper.mTvExperience.setText(item.experienceFormat);
        // 要求
        helper.mTvJobRequirement.setVisibility(View.VISIBLE);
        // The requirement view is made visible on every bind before its text is set, so a recycled
        // row never keeps it hidden.
        helper.mTvJobRequirement.setText(item.jobRequirement);

        // HR头像
        helper.loadHRIcon(item.headUrl);
        // HR名称
        helper.mTvLadyName.setText(item.userName);
        // 地址
        String time = TextUtils.isEmpty(item.time) ? "" : "," + item.time;
        // Time is appended after a comma only when present. City "X" and time "2 days" give "X,2
        // days", while an empty or null time gives just "X".
        helper.mTvLocation.setText(item.city + time);

        // 福利标签
        helper.setListTag(mContext, item.welfareList);
    }
}
