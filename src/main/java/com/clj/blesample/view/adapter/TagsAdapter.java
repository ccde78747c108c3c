/*
 * Shows text tags whose background and text color depend on each Tag's checked flag. The caller
 * sets both pairs of colors and backgrounds through setters, and convert reads them on every bind.
 * Setters called after rows are shown take effect only when those rows are bound again.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.Tag;

import java.util.List;

public class TagsAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

    Context context;

    /**
     * These values stay 0 until a setter runs. A 0 background removes the background, and a 0
     * color is fully transparent text.
     */
    int unCheckBgRes;
    int unCheckTextColor;

    int checkBgRes;
    int checkTextColor;

    int textSize;

    public TagsAdapter(Context context, int layoutResId, List<Tag> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tag item) {

        TextView tvTag = helper.getView(R.id.tv_tag);
        // Every tag is forced to 12sp on each bind.
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);

        helper.setText(R.id.tv_tag, item.getTxt());
        // 选中 or 未选中（背景颜色，文本颜色不同）
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.tv_tag, getCheckBgRes());
            helper.setTextColor(R.id.tv_tag, getCheckTextColor());
        } else {
            helper.setBackgroundRes(R.id.tv_tag, getUnCheckBgRes());
            helper.setTextColor(R.id.tv_tag, getUnCheckTextColor());
        }
    }

    public int getUnCheckBgRes() {
        return unCheckBgRes;
    }

    public void setUnCheckBgRes(int unCheckBgRes) {
        this.unCheckBgRes = unCheckBgRes;
    }

    public int getUnCheckTextColor() {
        return unCheckTextColor;
    }

    public void setUnCheckTextColor(int unCheckTextColor) {
        this.unCheckTextColor = unCheckTextColor;
    }

    public int getCheckBgRes() {
        return checkBgRes;
    }

    public void setCheckBgRes(int checkBgRes) {
        this.checkBgRes = checkBgRes;
    }

    public int getCheckTextColor() {
        return checkTextColor;
    }

    public void setCheckTextColor(int checkTextColor) {
        this.checkTextColor = checkTextColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSizeSP) {
        this.textSize = textSizeSP;
    }
}
