/*
 * Binds recruiting jobs into item_recruiting_job rows with the job name, the salary and one
 * combined description line. The list starts empty and is supplied through the base adapter.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.view.bean.JobInfoDTO;

import java.util.ArrayList;
import java.util.Arrays;

public class RecruitingJobAdapter extends BaseQuickAdapter<JobInfoDTO, BaseViewHolder> {

    private Context context;

    public RecruitingJobAdapter(Context context) {
        super(R.layout.item_recruiting_job, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfoDTO item) {
        helper.setText(R.id.tv_name, item.jobName);
        helper.setText(R.id.tv_salary, item.salary);
        // City, experience, number and education are passed in that order as a list to
        // StringFormatUtils.getJobDesc, which builds the combined description shown in
        // tv_experience.
        helper.setText(R.id.tv_experience, StringFormatUtils.getJobDesc(Arrays.asList(item.city, item.experience, item.number, item.education)));
    }
}
