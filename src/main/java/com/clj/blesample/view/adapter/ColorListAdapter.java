/*
 * Renders colour swatch rows showing the name, the library name and the L*, a* and b* values. The
 * row background is filled from the item's RGB string, and a thumbnail is loaded with Picasso.
 * Label colour switches between black and white through setBColor and setWColor according to
 * isLightColor, so the text stays readable on the swatch. Calling checkBox() puts the adapter into
 * selection mode, and the checked state always comes from each model's isSelect. The edit and
 * check views are child clicks for the host.
 */
package com.clj.blesample.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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

public class ColorListAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    /**
     * Starts false, and checkBox() only ever sets it to true, so once selection mode is on it
     * stays on for this adapter.
     */
    private Boolean showCheckBox = false;

    public ColorListAdapter(int resId, List<ColorListModel> data) {
        super(resId, data);
    }

    /**
     * Sets every given label to opaque white (0xffffffff); setBColor does the same with opaque
     * black.
     */
    void setWColor(TextView...  tvs){
        for (TextView tv : tvs) {
            tv.setTextColor(0xffffffff);
        }
    }
    void setBColor(TextView...  tvs){
        for (TextView tv : tvs) {
            tv.setTextColor(0xff000000);
        }
    }

    /**
     * Affects only rows bound afterwards, so callers refresh the list to show the check boxes on
     * rows already on screen.
     */
    public void checkBox() {
        showCheckBox = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorListModel item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_libname, item.getLibName())
                .setText(R.id.tv_l, "L* " + item.getLstring())
                .setText(R.id.tv_a, "a* " + item.getAstring())
                .setText(R.id.tv_b, "b* " + item.getBstring());
        // When selection mode is off, the check box keeps whatever visibility its layout or an
        // earlier bind gave it.
        if (showCheckBox) {
            helper.getView(R.id.cb_check).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.cb_check);
        }

        ImageView imageView = helper.getView(R.id.mImageView);
        RelativeLayout wrapLayout = helper.getView(R.id.rl_wrap);
        // An empty RGB string, or one that CommonUtils.isRgb rejects, falls back to opaque blue
        // 0xff0000ff. Only accepted strings reach Color.parseColor, which throws on formats it
        // cannot parse.
        if (TextUtils.isEmpty(item.getRgb())){
            wrapLayout.setBackgroundColor(0xff0000ff);
        }else {
            if (CommonUtils.isRgb(item.getRgb())){
                wrapLayout.setBackgroundColor(Color.parseColor(item.getRgb()));
            }else {
                wrapLayout.setBackgroundColor(0xff0000ff);
            }
        }

        // Without an image path, the launcher icon is set directly, so a recycled row never keeps
        // the previous item's thumbnail.
        if (TextUtils.isEmpty(item.getImg())){
            imageView.setImageResource(R.mipmap.ic_launcher);
        }else {
            Picasso.get().load(CommonUtils.getFinalUrl(item.getImg())).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(imageView);
        }

        // Light swatches get black labels and dark swatches get white ones. All five labels are
        // passed every time, so recycled rows are fully restyled.
        if (item.isLightColor()){
            setBColor(helper.getView(R.id.tv_name),helper.getView(R.id.tv_libname),helper.getView(R.id.tv_l),helper.getView(R.id.tv_a),helper.getView(R.id.tv_b));
        }else {
            setWColor(helper.getView(R.id.tv_name),helper.getView(R.id.tv_libname),helper.getView(R.id.tv_l),helper.getView(R.id.tv_a),helper.getView(R.id.tv_b));
        }


        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.cb_check);

        // The checked state is written on every bind, so a recycled check box reflects this item
        // rather than the previous one.
        helper.setChecked(R.id.cb_check, item.isSelect());
    }
}
