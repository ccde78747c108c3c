/*
 * Fills each row of a list of recruiter cards from a RecruitJobBean: avatar, name, a formatted
 * count of open jobs, and one job's name, salary, experience and welfare tags. The adapter starts
 * with an empty list, so rows appear only once data is handed to it later. A tap on the
 * see-all-jobs view is registered as a child click, so the host screen handles it through the
 * adapter's child-click listener.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.TagUIUtil;
import com.clj.blesample.view.bean.RecruitJobBean;
import com.clj.blesample.view.component.FlowLayout;

import java.util.ArrayList;

public class SeeMeListInterviewerAdapter extends BaseQuickAdapter<RecruitJobBean, BaseViewHolder> {

    /**
     * Context used for the formatted job-count string and for building tag views.
     */
    private Context mContext;

    public SeeMeListInterviewerAdapter(Context context) {
        super(R.layout.item_see_me_interviewer, new ArrayList<>());
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitJobBean item) {
        // 查看全部在招职位。
        helper.addOnClickListener(R.id.tv_see_all_job);
        // 用户头像
        GlideUtils.loadImageUrl((CircleImageView) helper.getView(R.id.iv_user_icon), item.headUrl);
        // 用户昵称
        helper.setText(R.id.tv_user_name, item.userName);
        // 在招职位
        helper.setText(R.id.tv_job_count, mContext.getString(R.string.recruiting_job_tip, item.number));
        // New
        TextView tvUserNew = helper.getView(R.id.tv_user_new);
        // The badge is hidden on every row, whatever the item holds.
        tvUserNew.setVisibility(View.GONE);
        // 职位名称
        helper.setText(R.id.tv_name, item.jobName);
        // 职位薪资
        helper.setText(R.id.tv_salary, item.salary);
        // 职位经验
        helper.setText(R.id.tv_experience, item.experienceFormat);
        // 职位标签
        FlowLayout viewFlex = helper.getView(R.id.view_flex);
        // Rebuilds the welfare tags inside the flow layout for this row.
        TagUIUtil.setRecruitCenterListTag(mContext, viewFlex, item.welfareList);
    }
}
