/*
 * Binds job postings into recruit-center rows, filling job name, requirements, pay, time and
 * company, and exposes the call icon as a child click. The class is annotated as deprecated.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.recruit.model.RecruitCenterResult;

import java.util.List;

@Deprecated
public class RecruitCenterAdapter extends BaseQuickAdapter<RecruitCenterResult.RecruitListBean, BaseViewHolder> {
    private Context context;

    public RecruitCenterAdapter(Context context, List<RecruitCenterResult.RecruitListBean> data) {
        super(R.layout.item_recruit_center, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitCenterResult.RecruitListBean item) {
        // An empty or null wages value is replaced by a fixed placeholder text, so tv_price is
        // never blank.
        helper.setText(R.id.tv_jobname, item.getName())
                .setText(R.id.tv_require, item.getRemark())
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getWages())? "湖南省长沙市丨奖金+提成" : item.getWages())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_company, item.getCompany());


        // Only iv_call is registered, so the child click listener receives clicks from that view
        // alone.
        helper.addOnClickListener(R.id.iv_call);
    }
}
