/*
 * Shows a list where each item displays its text and, when its bean is flagged selected, a
 * highlight colour and a check image. The selection state lives in each bean and the adapter only
 * reflects it, so callers change the flag and refresh the list to move the highlight.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.BaseSelectBean;

import java.util.List;

public class BaseSelectListAdapter extends BaseQuickAdapter<BaseSelectBean, BaseViewHolder> {

    public BaseSelectListAdapter(Context context, int layoutResId, List<BaseSelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseSelectBean item) {
        helper.setText(R.id.tv_title, item.getItemText());
        // Both branches set the colour and the check visibility explicitly, because a recycled row
        // otherwise keeps the styling of the item it showed before.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.blue_btn_bg_color));
            helper.setVisible(R.id.img_selected, true);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black_text));
            helper.setVisible(R.id.img_selected, false);
        }
    }
}
