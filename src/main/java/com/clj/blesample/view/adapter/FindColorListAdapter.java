/*
 * Binds color-match results to rows. Each row shows the color name, library name, total dE*ab and
 * the dE*l/dE*a/dE*b components on a background painted with the item's RGB string. Text is black
 * on light colors and white on dark ones. The image is loaded with Picasso, with the launcher icon
 * as placeholder and fallback. The edit button and checkbox report taps as child clicks, and the
 * checkbox state is set from isSelect on every bind.
 */
package com.clj.blesample.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.color.model.ColorListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FindColorListAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    public FindColorListAdapter(int layoutResId, List<ColorListModel> data) {
        super(layoutResId, data);
    }

    /**
     * Takes any number of views so one call can recolor all five text fields.
     */
    void setWColor(TextView... tvs) {
        for (TextView textView : tvs) {
            textView.setTextColor(Color.WHITE);
        }
    }

    void setBColor(TextView... tvs) {
        for (TextView textView : tvs) {
            textView.setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final ColorListModel item) {

        // For example, values 0.5, -1.2 and 2.0 give "dE*l：0.5 dE*a：-1.2 dE*b：2.0", with
        // full-width colons. A null value prints as "null".
        String deText = String.format("dE*l：%s dE*a：%s dE*b：%s", item.getDeL(), item.getDeA(), item.getDeB());


        // All three components share tv_a. tv_b is set to an empty string so a recycled row does
        // not keep old text.
        helper.setText(R.id.tv_name, item.getName())//色号
                .setText(R.id.tv_libname, item.getLibName())
                .setText(R.id.tv_l, "dE*ab: " + item.getDe())
                .setText(R.id.tv_a, deText)
                .setText(R.id.tv_b, "");

        // isLightColor picks dark text on light swatches and white text on dark ones, for contrast
        // against the rl_wrap background set below.
        if (item.isLightColor()) {
            setBColor((TextView) helper.getView(R.id.tv_name),
                    (TextView) helper.getView(R.id.tv_libname),
                    (TextView) helper.getView(R.id.tv_l),
                    (TextView) helper.getView(R.id.tv_a),
                    (TextView) helper.getView(R.id.tv_b));
        } else {
            setWColor((TextView) helper.getView(R.id.tv_name),
                    (TextView) helper.getView(R.id.tv_libname),
                    (TextView) helper.getView(R.id.tv_l),
                    (TextView) helper.getView(R.id.tv_a),
                    (TextView) helper.getView(R.id.tv_b));
        }

        ImageView ivImage = (ImageView) helper.getView(R.id.mImageView);
        RelativeLayout rlWrap = (RelativeLayout) helper.getView(R.id.rl_wrap);

        // Empty strings and strings that CommonUtils.isRgb rejects fall back to white.
        // Color.parseColor, which throws IllegalArgumentException on strings it cannot parse, is
        // only reached after isRgb accepts the value.
        if (TextUtils.isEmpty(item.getRgb())) {
            rlWrap.setBackgroundColor(Color.WHITE);
        } else if (CommonUtils.isRgb(item.getRgb())) {
            rlWrap.setBackgroundColor(Color.parseColor(item.getRgb()));
        } else {
            rlWrap.setBackgroundColor(Color.WHITE);
        }


        // An empty image path shows the launcher icon directly. Otherwise the path is resolved
        // with CommonUtils.getFinalUrl and loaded by Picasso.
        if (TextUtils.isEmpty(item.getImg())) {
            ivImage.setImageResource(R.mipmap.ic_launcher);
        } else {
            Picasso.get()
                    .load(CommonUtils.getFinalUrl(item.getImg())).placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(ivImage);
        }


        // Taps on the edit icon and checkbox go to the item-child-click listener, with the view
        // and row position.
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.cb_check);

        // Each bind resets the box from the model, so a tap only persists if the handler updates
        // isSelect and the row is rebound.
        helper.setChecked(R.id.cb_check, item.isSelect());


    }
}
