/*
 * Binds job delivery records into the shared recruit-center row: job name, salary, experience,
 * welfare tags, HR avatar, contact name, city and a formatted time. A 待查看 label appears only while
 * the record has not been viewed. The time view is made visible on each bind.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.adapterholder.RecruitCenterViewHolder;
import com.clj.blesample.view.bean.MyDeliveryInterviewerBean;

import java.util.ArrayList;

public class MyJobDeliveryAdapter extends BaseQuickAdapter<MyDeliveryInterviewerBean, RecruitCenterViewHolder> {

    private Context context;

    public MyJobDeliveryAdapter(Context context) {
        super(R.layout.item_recruit_center_new, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(RecruitCenterViewHolder helper, MyDeliveryInterviewerBean item) {

        helper.mTvName.setText(item.jobName);
        helper.mTvSee.setText("待查看");
        // isView true hides the label, so it only marks records still waiting to be seen.
        helper.mTvSee.setVisibility(item.isView() ? View.GONE : View.VISIBLE);
        helper.mTvSalary.setText(item.salary);
        helper.mTvExperience.setText(item.experienceFormat);
        // Tags are built with the context passed to the constructor.
        helper.setListTag(context, item.welfareList);
        helper.loadHRIcon(item.headUrl);
        helper.mTvLadyName.setText(item.userName);
        helper.mTvLocation.setText(item.city);
        helper.mTvTime.setVisibility(View.VISIBLE);
        helper.mTvTime.setText(item.timeFormat);

    }
}
