/*
 * Binds each application record into a row with a job summary at the top and the applicant's
 * profile below. The constructor fixes the row layout and starts with an empty list, so rows
 * appear only after the caller supplies data through the base adapter. The base adapter calls
 * convert once for each bound row. convert writes the text fields, picks the status badge colour,
 * loads the avatar with GlideUtils and fills the tag flow layout.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.TagUIUtil;
import com.clj.blesample.view.bean.ApplyRecordListDTO;
import com.clj.blesample.view.component.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyRecordListDTO, BaseViewHolder> {
    private Context context;

    public ApplyListAdapter(Context context) {
        super(R.layout.item_postion_list, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApplyRecordListDTO item) {
        // Four job fields are joined with " | " separators. Java string concatenation renders a
        // null field as the text "null" instead of failing.
        helper.setText(R.id.tv_recruit_jobName,item.getRecruitJobName())
                .setText(R.id.tv_recruit_salary,item.getRecruitSalary())
                .setText(R.id.tv_recruit_experience,item.getRecruitExperience()+" | "+item.getNumber()+" | "+item.getRecruitEducation()+" | "+item.getRecruitCity())
                .setText(R.id.tv_name,item.getUserName());
        TextView view = helper.getView(R.id.tv_job_status);
        // The badge background depends on an exact match against one status string; every other
        // value gets the green background. The status text itself is written afterwards, so both
        // branches show it.
        if (item.getJobStatus().equals("在职急寻")) {
            view.setBackgroundResource(R.drawable.bg_round_2_solid_red_ff5f5d);
        }else {
            view.setBackgroundResource(R.drawable.bg_round_2_solid_green_00d07d);
        }
        view.setText(item.getJobStatus());
        helper.setVisible(R.id.tv_has_look,false);

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImageUrl(iv_icon,item.getHeadUrl());
        helper.setText(R.id.tv_person_info,item.getExperience()+" | "+item.getAge()+" | "+item.getWorkCity())
                .setText(R.id.tv_education_info,item.getSchool()+" | "+item.getEducation())
                .setText(R.id.tv_desc,item.getDes());
        FlowLayout flowView = helper.getView(R.id.flex_job_tag);
        // The job name, salary and city are passed as a fixed three-item list, and the tag helper
        // lays them out inside the flow layout.
        TagUIUtil.setTalentLibraryListTag(mContext, flowView, Arrays.asList(item.getJobName(),item.getSalary(),item.getJobCity()));
    }
}
