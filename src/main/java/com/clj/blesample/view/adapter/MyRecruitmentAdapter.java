/*
 * Binds one job posting per row of a recruitment list. For each item the base adapter hands over,
 * convert fills the time, name, salary, experience and welfare tags, colors the status label, and
 * picks which action buttons the bottom bar shows from the posting's status. Clicks on sold-out,
 * modify, refresh, sold-up and delete are not handled here. They are registered as child clicks,
 * so the base adapter forwards them to whatever item-child click listener the screen sets.
 */
package com.clj.blesample.view.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.TagUIUtil;
import com.clj.blesample.view.bean.MyRecruitmentBean;
import com.clj.blesample.view.component.FlowLayout;

import java.util.ArrayList;

public class MyRecruitmentAdapter extends BaseQuickAdapter<MyRecruitmentBean, BaseViewHolder> {

    /**
     * Starts with an empty, mutable list so rows can be added later through the base adapter;
     * every row uses the item_my_recruitment layout.
     */
    public MyRecruitmentAdapter() {
        super(R.layout.item_my_recruitment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecruitmentBean item) {
        helper.setText(R.id.tv_time, item.time);
        TextView tvJobStatus = helper.getView(R.id.tv_job_status);
        TextView tvSoldOut = helper.getView(R.id.tv_sold_out);
        TextView tvModify = helper.getView(R.id.tv_modify);
        TextView tvRefreshJob = helper.getView(R.id.tv_refresh_job);
        TextView tvSoldUp = helper.getView(R.id.tv_sold_up);
        View llBottom = helper.getView(R.id.ll_bottom);
        TextView tvJobFailed = helper.getView(R.id.tv_job_failed);
        // Only the view ids are registered here; the base adapter routes their clicks, together
        // with the row position, to the screen's item-child listener.
        helper.addOnClickListener(R.id.tv_sold_out);
        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(R.id.tv_refresh_job);
        helper.addOnClickListener(R.id.tv_sold_up);
        helper.addOnClickListener(R.id.tv_del);
        tvJobStatus.setText(item.getStatusStr());
        // The checks run in order, so an item that reports both recruiting and failed gets the
        // first color; anything matching neither gets the third color.
        if (item.isRecruiting()) {
            tvJobStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_f48e10));
        } else if (item.isFailed()) {
            tvJobStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
        } else {
            tvJobStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_a5a5a5));
        }
        // Each case sets all six bottom views explicitly because holders are recycled; a case that
        // skipped one would keep the previous row's visibility. REVIEW_FAILED shows modify plus
        // the failure reason, and IN_RECRUIT shows sold-out and refresh. WAIT_TO_SOLD_UP and
        // SOLD_OUT share modify and sold-up, and any other status hides the whole bar.
        switch (item.getStatusEnum()) {
            case REVIEW_FAILED:
                llBottom.setVisibility(View.VISIBLE);
                tvSoldOut.setVisibility(View.GONE);
                tvModify.setVisibility(View.VISIBLE);
                tvRefreshJob.setVisibility(View.GONE);
                tvSoldUp.setVisibility(View.GONE);
                tvJobFailed.setVisibility(View.VISIBLE);
                // The label reads "Failure reason:" followed by the audit description; string
                // concatenation turns a null description into the text "null".
                tvJobFailed.setText("失败原因：" + item.auditDes);
                break;
            case IN_RECRUIT:
                llBottom.setVisibility(View.VISIBLE);
                tvSoldOut.setVisibility(View.VISIBLE);
                tvModify.setVisibility(View.GONE);
                tvRefreshJob.setVisibility(View.VISIBLE);
                tvSoldUp.setVisibility(View.GONE);
                tvJobFailed.setVisibility(View.GONE);
                break;
            case WAIT_TO_SOLD_UP:
            case SOLD_OUT:
                llBottom.setVisibility(View.VISIBLE);
                tvSoldOut.setVisibility(View.GONE);
                tvModify.setVisibility(View.VISIBLE);
                tvRefreshJob.setVisibility(View.GONE);
                tvSoldUp.setVisibility(View.VISIBLE);
                tvJobFailed.setVisibility(View.GONE);
                break;
            default:
                llBottom.setVisibility(View.GONE);
                tvSoldOut.setVisibility(View.GONE);
                tvModify.setVisibility(View.GONE);
                tvRefreshJob.setVisibility(View.GONE);
                tvSoldUp.setVisibility(View.GONE);
                tvJobFailed.setVisibility(View.GONE);
                break;
        }
        helper.setText(R.id.tv_name, item.jobName);
        TextView tvTag = helper.getView(R.id.tv_tag);
        // The tag view is hidden for every row, whatever the item holds.
        tvTag.setVisibility(View.GONE);
        helper.setText(R.id.tv_salary, item.salary);
        helper.setText(R.id.tv_experience, item.experienceFormat);
        FlowLayout viewFlex = helper.getView(R.id.view_flex);
        // Welfare tags are drawn into the flow layout by TagUIUtil from the item's welfare list.
        TagUIUtil.setRecruitCenterListTag(mContext, viewFlex, item.welfareList);
    }
}
