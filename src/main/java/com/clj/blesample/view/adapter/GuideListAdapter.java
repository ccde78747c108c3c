/*
 * Shows each guide entry as a single row, binding only its title to tv_title. Both the layout id
 * and the backing list come from the caller and go straight to the base adapter.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.guide.model.GuideListResult;

import java.util.List;

public class GuideListAdapter extends BaseQuickAdapter<GuideListResult.GuideListBean, BaseViewHolder> {


    public GuideListAdapter(Context context, int layoutResId, List<GuideListResult.GuideListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuideListResult.GuideListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
