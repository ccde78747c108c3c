/*
 * Shows one colour-formula row per entry, with its number, index, proportion and factory text. The
 * number and factory cells are registered as child clicks, so the host's child-click listener
 * receives the tapped view's id and can tell which of the two cells was tapped.
 */
package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.color.model.ColorDetailModel;

import java.util.List;

/**
 * 颜色配方列表
 */
public class ColorFormulaAdapter extends BaseQuickAdapter<ColorDetailModel.ColourListBean, BaseViewHolder> {
    public ColorFormulaAdapter(int resId, List<ColorDetailModel.ColourListBean> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorDetailModel.ColourListBean item) {
        helper.setText(R.id.tv_no, item.getNo())
                .setText(R.id.tv_index, item.getIndex())
                .setText(R.id.tv_proportion, item.getProportion())
                .setText(R.id.tv_factory, item.getFactory());
        helper.addOnClickListener(R.id.tv_factory);
        helper.addOnClickListener(R.id.tv_no);
    }
}
