/*
 * Holds the views of one recruitment list row, looked up once in the constructor so that binding
 * code can set them directly through the public fields. The delete icon and the tv_tag view start
 * hidden. The delete icon is registered as a child-click target, so its taps reach the adapter's
 * item-child click listener. Tag lists and the icon image are passed to helper utilities rather
 * than bound here.
 */
package com.clj.blesample.view.adapterholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.TagUIUtil;
import com.clj.blesample.view.component.FlowLayout;

import java.util.List;

public class RecruitCenterViewHolder extends BaseViewHolder {


    public TextView mTvName;

    public TextView mTvSee;

    public TextView mTvSalary;

    public TextView mTvExperience;

    public TextView mTvJobRequirement;

    public FlowLayout mTagGroup;

    public ImageView mIvDelete;

    public CircleImageView mIvIcon;

    public TextView mTvLadyName;

    public TextView mTvLocation;

    public TextView mTvTime;

    public RecruitCenterViewHolder(View itemView) {
        super(itemView);
        mTvName = itemView.findViewById(R.id.tv_name);
        // Despite its name, mTvSee is bound to the tv_tag view.
        mTvSee = itemView.findViewById(R.id.tv_tag);
        mTvSalary = itemView.findViewById(R.id.tv_salary);
        mTvExperience = itemView.findViewById(R.id.tv_experience);
        mTvJobRequirement = itemView.findViewById(R.id.tv_jobRequirement);
        mTagGroup = itemView.findViewById(R.id.view_flex);
        mIvDelete = itemView.findViewById(R.id.iv_del);
        mIvIcon = itemView.findViewById(R.id.iv_icon);
        mTvLadyName = itemView.findViewById(R.id.tv_lady_name);
        mTvLocation = itemView.findViewById(R.id.tv_location);
        mTvTime = itemView.findViewById(R.id.tv_time);

        // Both views are hidden for every row, so any binding code that wants them shown must set
        // them back to VISIBLE.
        mIvDelete.setVisibility(View.GONE);
        mTvSee.setVisibility(View.GONE);

        // Registers iv_del as a child-click view, so taps on it go to the adapter's
        // OnItemChildClickListener instead of the item click listener.
        addOnClickListener(R.id.iv_del);
    }

    /**
     * Builds the tag chips inside mTagGroup from tagList, using TagUIUtil.
     */
    public void setListTag(Context mContext, List<String> tagList) {
        TagUIUtil.setRecruitCenterListTag(mContext, mTagGroup, tagList);
    }

    /**
     * Loads the image at url into the round icon view through GlideUtils.
     */
    public void loadHRIcon(String url) {
        GlideUtils.loadImageUrl(mIvIcon, url);
    }
}
