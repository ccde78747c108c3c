/*
 * Binds a user's collected recruitment entries into talent-library rows. Each row shows a circular
 * avatar loaded from headUrl through GlideUtils, the user name, and two pipe-separated summary
 * lines.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.recruit.model.Recruit4MyCollectResult;

import java.util.List;

public class RecruitCenter4MyCollectAdapter extends BaseQuickAdapter<Recruit4MyCollectResult.RecruitListBean, BaseViewHolder> {
    private Context context;

    public RecruitCenter4MyCollectAdapter(Context context, List<Recruit4MyCollectResult.RecruitListBean> data) {
        super(R.layout.item_talent_library, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Recruit4MyCollectResult.RecruitListBean item) {
        CircleImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImageUrl(iv_icon, item.headUrl);
        helper.setText(R.id.tv_name, item.userName);

        // Fields are joined with "|": city "A", experience "3 years" and education "BSc" give "A|3
        // years|BSc". String concatenation turns a null field into the text "null".
        helper.setText(R.id.tv_person_info, item.city +
                "|" + item.experience +
                "|" + item.education);

        // The second line joins job name and salary the same way, e.g. "Cook|5000".
        helper.setText(R.id.tv_education_info, item.jobName + "|" + item.salary);
    }
}
