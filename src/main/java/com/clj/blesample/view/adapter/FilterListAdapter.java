/*
 * Renders selectable filter chips. A selected item shows white text on a blue rounded background,
 * and an unselected item shows black text on gray. Text size is in sp, defaults to 16 and can be
 * changed for all rows later.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.BaseSelectBean;

import java.util.List;

public class FilterListAdapter extends BaseQuickAdapter<BaseSelectBean, BaseViewHolder> {

    /**
     * Default chip text size in sp, used by the two-argument constructor.
     */
    private static final int CUR_TEXT_SIZE = 16;

    private int itemTextSize;

    public FilterListAdapter(Context context, List<BaseSelectBean> data) {
        this(context, data, CUR_TEXT_SIZE);
    }

    public FilterListAdapter(Context context, List<BaseSelectBean> data, int textSizeSp) {
        super(R.layout.item_filter_list, data);
        // Only read in convert, so a change takes effect when rows are rebound.
        itemTextSize = textSizeSp;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseSelectBean item) {
        helper.setText(R.id.tv_title, item.getItemText());//内容
        // Both branches set the color and background, because recycled rows keep the previous
        // item's look.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.fl_bg, R.drawable.bg_round_6_blue);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black_text));
            helper.setBackgroundRes(R.id.fl_bg, R.drawable.bg_round_6_gray);
        }

        ((TextView)helper.getView(R.id.tv_title)).setTextSize(itemTextSize);
    }

    /**
     * TextView.setTextSize(float) reads the value as sp. notifyDataSetChanged rebinds every row so
     * the new size reaches views already on screen.
     */
    public void setItemTextSize(int textSizeSp) {
        this.itemTextSize = textSizeSp;
        notifyDataSetChanged();
    }
}
