/*
 * Binds favorited jobs into the shared recruit-center row held by RecruitCenterViewHolder. Job
 * name, salary, experience, contact name, city and the HR avatar come from the bean, and the
 * welfare list becomes tags. Each row shows the delete icon and hides the see label.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.adapterholder.RecruitCenterViewHolder;
import com.clj.blesample.view.bean.RecruitJobBean;

import java.util.ArrayList;

public class MyFavJobAdapter extends BaseQuickAdapter<RecruitJobBean, RecruitCenterViewHolder> {

    private Context context;

    public MyFavJobAdapter(Context context) {
        super(R.layout.item_recruit_center_new, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(RecruitCenterViewHolder helper, RecruitJobBean item) {
        // Both visibilities are set on every bind, so a recycled row always shows delete and hides
        // the see label here.
        helper.mIvDelete.setVisibility(View.VISIBLE);
        helper.mTvSee.setVisibility(View.GONE);

        helper.mTvName.setText(item.jobName);
        helper.mTvSalary.setText(item.salary);
        helper.mTvExperience.setText(item.experienceFormat);
        helper.loadHRIcon(item.headUrl);
        helper.mTvLadyName.setText(item.userName);
        helper.mTvLocation.setText(item.city);
        // Tags are built with the base adapter's mContext.
        helper.setListTag(mContext, item.welfareList);

    }
}
