/*
 * Binds a list of negotiation records into a vertical sequence of rows. Each row shows the time,
 * user name, content and an avatar loaded by Picasso, and the first row is highlighted. The top
 * and tail images are hidden at the ends of the list based on the row's adapter position, with the
 * last position taken from the list held in mData.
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
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.shop.model.Record;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NegotiateDetailsAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    /**
     * This is the same list reference given to the base adapter; it is read only to find the last
     * position.
     */
    List<Record> mData;

    public NegotiateDetailsAdapter(Context context, int layoutResId, List<Record> data) {
        super(layoutResId, data);
        mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_content, item.getContent());

        ImageView imageView = helper.getView(R.id.img);
        Picasso.get()
                .load(CommonUtils.getFinalUrl(item.getImg()))
                .into(imageView);


        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivOval = helper.getView(R.id.iv_oval);
        // The first time a view holder binds, its layout's original text colors and oval drawable
        // are stored as tags, before any highlight is applied. Later binds at other positions
        // restore them, so a holder recycled from the first row doesn't stay red.
        if (tvContent.getTag() == null) {
            tvContent.setTag(tvContent.getTextColors());
            ivOval.setTag(ivOval.getDrawable());
        }

        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#FA4542"));
            helper.setImageResource(R.id.iv_oval,R.drawable.oval_red);
        } else {
            tvContent.setTextColor((ColorStateList) tvContent.getTag());
            ivOval.setImageDrawable((Drawable) ivOval.getTag());
        }

        // The first row hides the top image and the last row hides the tail image;
        // setVisible(false) keeps their space in the layout. A one-item list hides both.
        if (helper.getAdapterPosition()==0) {
            helper.setVisible(R.id.iv_top,false);
        } else {
            helper.setVisible(R.id.iv_top,true);
        }

        if (helper.getAdapterPosition()==(mData.size()-1)) {
            helper.setVisible(R.id.iv_tail,false);
        } else {
            helper.setVisible(R.id.iv_tail,true);
        }
    }
}
