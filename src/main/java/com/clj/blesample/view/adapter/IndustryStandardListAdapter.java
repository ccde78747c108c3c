/*
 * Lists industry standards in item_industry_standard_list rows, binding only each entry's title to
 * tv_title.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.industry.model.IndustryStandardListResult;

import java.util.ArrayList;

public class IndustryStandardListAdapter extends BaseQuickAdapter<IndustryStandardListResult.StandardListBean, BaseViewHolder> {


    public IndustryStandardListAdapter(Context context) {
        // Starts with an empty list, so rows appear only after data is set or added through the
        // base adapter. The context argument is not stored.
        super(R.layout.item_industry_standard_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndustryStandardListResult.StandardListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
