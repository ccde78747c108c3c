/*
 * Compound view that inflates the job-detail layout into itself and fills it from a
 * RecruitDetailBean. The constructor binds the child views and sets up a three-column image grid.
 * setRecruitDetails writes the job, recruiter and company sections and keeps the bean, so
 * onClickEvent can later open the recruiter's job list or the company address. The host screen
 * forwards clicks to onClickEvent and may call hideRecruitPeople to drop the recruiter block.
 */
package com.clj.blesample.view.recruit;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TagUIUtil;
import com.clj.blesample.view.bean.RecruitDetailBean;
import com.cunoraz.tagview.TagView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 职位详情：职位、招聘人、公司信息
 */
public class ViewRecruitDetails extends LinearLayout {

    TagView tagGroup;
    RecyclerView recyclerView;
    ConstraintLayout mClRecruitPeople;
    TextView tvRecruitJobName;
    TextView tvRecruitSalary;
    TextView tvRecruitExperience;
    ImageView imgWaiting;
    CircleImageView imgUser;
    TagView tagFuli;
    LinearLayout linearLayout;
    TextView tvJobRequirement;
    TextView tvCAddress;
    TextView tvUsername;
    TextView tvUserNumber;
    TextView tvProductionLineSum;
    TextView tvSampleLineSum;
    TextView tvOutputSum;
    TextView tvProduct;
    RelativeLayout rlAddress;

    /**
     * Last bean passed to setRecruitDetails; it is null until then, and while null onClickEvent
     * does nothing.
     */
    private RecruitDetailBean mBean;
    /**
     * Grid adapter over image URL strings, with each cell loaded through GlideUtils.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mImgAdapter;

    public ViewRecruitDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_recruit_details, this);
        // Binding must follow inflate, since the views it looks up live in the layout just added
        // to this view.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mImgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recruit_img, new ArrayList<String>()) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_img), url);
            }
        };
        recyclerView.setAdapter(mImgAdapter);
    }

    /**
     * bean itself must not be null. Each of the three sections is written only when its part is
     * present, so a missing part leaves whatever an earlier call put there.
     */
    public void setRecruitDetails(RecruitDetailBean bean) {
        mBean = bean;
        if (bean.jobInfo != null) {
            tvRecruitJobName.setText(bean.jobInfo.jobName);
            tvRecruitSalary.setText(bean.jobInfo.salary);
            // The four job attributes are handed to StringFormatUtils.getJobDesc as one list,
            // which turns them into a single line of text.
            tvRecruitExperience.setText(StringFormatUtils.getJobDesc(Arrays.asList(bean.jobInfo.city,
                    bean.jobInfo.experience, bean.jobInfo.number, bean.jobInfo.education)));
            tvJobRequirement.setText(bean.jobInfo.jobRequirement);
            // 审核中
            imgWaiting.setVisibility("1".equals(bean.jobInfo.status) ? VISIBLE : GONE);
        }
        if (bean.userInfo != null) {
            GlideUtils.loadImageUrl(imgUser, bean.userInfo.headUrl);
            tvUsername.setText(bean.userInfo.userName);
            // number is formatted into the recruiting_job_tip string resource.
            tvUserNumber.setText(getContext().getString(R.string.recruiting_job_tip, bean.userInfo.number));
        }
        if (bean.companyInfo != null) {
            TagUIUtil.setRecruitCenterListTag(getContext(), tagFuli, StringFormatUtils.getWelfareList(bean.companyInfo.welfare));
            tvCAddress.setText(bean.companyInfo.address);
            tvProductionLineSum.setText(bean.companyInfo.produceNum);
            tvSampleLineSum.setText(bean.companyInfo.demoNum);
            tvOutputSum.setText(bean.companyInfo.output);
            tvProduct.setText(bean.companyInfo.goods);
            if (!TextUtils.isEmpty(bean.companyInfo.imgs)) {
                // imgs holds URLs separated by ';', so "a.jpg;b.jpg" gives two grid cells.
                // CommentActivity uses the same separator when it submits images. An empty imgs
                // keeps the previous grid contents.
                mImgAdapter.replaceData(Arrays.asList(bean.companyInfo.imgs.split(";")));
            }
        }
    }

    /**
     * 自己的职位：不显示招聘人
     */
    public void hideRecruitPeople() {
        mClRecruitPeople.setVisibility(GONE);
    }

    public void onClickEvent(View view) {
        if (mBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_recruit_people:
                if (mBean.userInfo != null) {
                    RecruitingJobListActivity.startAct(getContext(), mBean.userInfo.userId);
                }
                break;
            case R.id.rl_address:
                if (mBean.companyInfo != null) {
                    // The cast requires this view to sit in an Activity context. Without userInfo,
                    // an empty name is passed along with the address.
                    CommonUtils.openMyLocal((Activity) getContext(), mBean.userInfo == null ? "" : mBean.userInfo.userName, mBean.companyInfo.address);
                }
                break;
        }
    }
}
