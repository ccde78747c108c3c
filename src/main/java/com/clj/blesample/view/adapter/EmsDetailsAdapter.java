/*
 * Draws a tracking timeline, one row per trail entry, with the time, the remark text, a dot image
 * and top and tail connector lines. Position 0 is styled red and hides its top connector. The last
 * position, found from mData's size, hides its tail connector. The layout's original text colours
 * and dot drawable are saved in view tags on a view's first bind. Recycled views moving away from
 * position 0 restore those saved values instead of keeping the red styling.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.ems.model.EmsDetailsResult;

import java.util.List;

/**
 * 快递单 历史 界面适配器
 *
 */
public class EmsDetailsAdapter extends BaseQuickAdapter<EmsDetailsResult.TrailListBean, BaseViewHolder> {
    /**
     * Holds the same list reference passed to the base adapter; convert reads its size to find the
     * last row.
     */
    List<EmsDetailsResult.TrailListBean> mData;
    public EmsDetailsAdapter(Context context, int layoutResId, List<EmsDetailsResult.TrailListBean> data) {
        super(layoutResId, data);
        this.mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, final EmsDetailsResult.TrailListBean item) {
        helper.setText(R.id.tv_time, item.getTime()).setText(R.id.tv_content,item.getRemark());
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivOval = helper.getView(R.id.iv_oval);
        // The tag is empty only on a view's first bind. The original colours and drawable are
        // therefore captured before any red styling can overwrite them, and they are never
        // re-captured later.
        if (tvTime.getTag(R.id.tv_time) == null) {
            tvTime.setTag(R.id.tv_time, tvTime.getTextColors());
            tvContent.setTag(R.id.tv_content, tvContent.getTextColors());
            ivOval.setTag(R.id.iv_oval, ivOval.getDrawable());
        }
        // For example, with three entries, position 0 is red and has no top line, position 1 shows
        // both lines, and position 2 has no tail line.
        if(helper.getPosition() == 0){
            helper.setTextColor(R.id.tv_time, Color.parseColor("#FA4542"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#FA4542"));
            helper.setImageResource(R.id.iv_oval, R.drawable.oval_red);
        } else {
            // These casts rely on the values saved above, which are the ColorStateList objects and
            // the Drawable taken from the same views.
            tvTime.setTextColor((ColorStateList) tvTime.getTag(R.id.tv_time));
            tvContent.setTextColor((ColorStateList) tvContent.getTag(R.id.tv_content));
            ivOval.setImageDrawable((Drawable) ivOval.getTag(R.id.iv_oval));
        }

        // setVisible uses INVISIBLE rather than GONE, so the first row keeps its spacing and the
        // dots stay aligned.
        helper.setVisible(R.id.iv_top, helper.getPosition() != 0);

        helper.setVisible(R.id.iv_tail, helper.getPosition() != mData.size() -1);
    }
}
