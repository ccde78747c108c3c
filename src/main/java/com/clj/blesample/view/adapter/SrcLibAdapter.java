/*
 * Shows each material record's number, category, maker and time as labelled text, plus a checkbox
 * bound to its selected flag. Edit icon and checkbox taps go to the host as child clicks.
 */
package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.srclib.model.SrcLibModel;

import java.util.List;

public class SrcLibAdapter extends BaseQuickAdapter<SrcLibModel, BaseViewHolder> {

    final String[] types = new String[]{
            "树脂", "固化剂", "助剂", "颜料", "填料", "金属粉", "其它"
    };

    public SrcLibAdapter(int layoutResId, List<SrcLibModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SrcLibModel item) {
        helper.setText(R.id.tv_no, "编号:" + item.getNo());
        helper.setText(R.id.tv_type, "分类:" + item.getType());
        helper.setText(R.id.tv_factory, "厂家:" + item.getFactory());
        // A null time shows only the label, instead of the text "null" that concatenation would
        // give.
        if (item.getTime() == null) {
            helper.setText(R.id.tv_time, "时间:");
        } else {
            helper.setText(R.id.tv_time, "时间:" + item.getTime());

        }
        // A null select flag counts as unchecked, which also avoids unboxing a null Boolean.
        helper.setChecked(R.id.mCheckBox, item.getSelect() == null ? false : item.getSelect());

        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.mCheckBox);
    }
}
