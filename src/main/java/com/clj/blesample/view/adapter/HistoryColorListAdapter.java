/*
 * Renders each saved color as a card showing name, L*a*b* values, time and a checkbox that
 * reflects the item's selection. The card background comes from the item's RGB string when
 * CommonUtils.isRgb accepts it, and is blue otherwise. Text is black on light colors and white on
 * dark ones. The checkbox and code button are registered as child click targets and follow the
 * item's show flag.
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

public class HistoryColorListAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {
    public HistoryColorListAdapter(int layoutResId, List<ColorListModel> data) {
        super(layoutResId, data);
    }

    /**
     * Sets white text on every view passed; convert uses it for colors that are not light.
     */
    void setWColor(TextView... tvs){
        for (TextView item:tvs){
           item.setTextColor(Color.WHITE);
        }
    }
    void setBColor(TextView... tvs){
        for (TextView item:tvs){
           item.setTextColor(Color.BLACK);
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, ColorListModel item) {
        // Builds one line from the three strings, for example L*:52.1 a*:3.4 b*:-7.0. Note that
        // tv_l receives the time, not the L value.
        helper.setText(R.id.tv_name,item.getName()).setText(R.id.tv_libname,String.format("L*:%s a*:%s b*:%s",item.getLstring(),item.getAstring(),item.getBstring()))
                .setText(R.id.tv_l,item.getTime());
        helper.setChecked(R.id.cb_check,item.isSelect());
        ImageView mImageView = (ImageView) helper.getView(R.id.mImageView);
        RelativeLayout layout = (RelativeLayout) helper.getView(R.id.rl_wrap);
        // Empty or rejected RGB strings fall back to blue, so parseColor is only reached with a
        // value that isRgb approved.
        if (TextUtils.isEmpty(item.getRgb())) {
            layout.setBackgroundColor(Color.BLUE);
        } else {
            if (CommonUtils.isRgb(item.getRgb())) {
                int color = Color.parseColor(item.getRgb());
                layout.setBackgroundColor(color);
            } else {
                layout.setBackgroundColor(Color.BLUE);
            }
        }
        if (TextUtils.isEmpty(item.getImg())) {
            mImageView.setImageResource(R.mipmap.ic_launcher);
        } else {
            Picasso.get().load(CommonUtils.getFinalUrl(item.getImg()))
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(mImageView);
        }
        // All five text views, including tv_a and tv_b that this method gives no text, are
        // recolored on each bind, so a recycled row takes the current item's contrast.
        if (item.isLightColor()){
            setBColor(helper.getView(R.id.tv_name),helper.getView(R.id.tv_libname),helper.getView(R.id.tv_l),helper.getView(R.id.tv_a),helper.getView(R.id.tv_b));
        }else{
            setWColor(helper.getView(R.id.tv_name),helper.getView(R.id.tv_libname),helper.getView(R.id.tv_l),helper.getView(R.id.tv_a),helper.getView(R.id.tv_b));
        }
        helper.addOnClickListener(R.id.tv_code);
        helper.addOnClickListener(R.id.cb_check);
        helper.setVisible(R.id.cb_check,item.isShow()).setVisible(R.id.tv_code,item.isShow());
    }
}
