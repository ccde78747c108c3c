/*
 * Renders colour library cards. Each card has a title, a selection check, an icon and ops button
 * chosen by the library type, an optional remark and a background image. The image is loaded into
 * a Picasso Target that paints the row's RelativeLayout background instead of an ImageView. That
 * target is stored as a view tag, so a recycled row first cancels the previous item's request
 * before starting its own, and a late bitmap cannot land on the wrong card. The check and ops
 * views are child clicks handled by the host.
 */
package com.clj.blesample.view.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class ColorLibAdapter extends BaseQuickAdapter<ColorLibModel, BaseViewHolder> {
    public ColorLibAdapter(int resId, List<ColorLibModel> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorLibModel item) {
        // A null or whitespace-only name is shown as empty text; for example, "  " becomes "". Any
        // other name is shown untrimmed.
        if (item.getName() == null || "".equals(item.getName().trim())) {
            helper.setText(R.id.color_title, "");
        } else {
            helper.setText(R.id.color_title, item.getName());
        }
        helper.setChecked(R.id.color_conection, item.isSelect());
        // Type "1" gets the plain colour icon and shows the ops button; any other type gets the
        // share icon and hides the button. getType must be non-null for the equals call.
        if (item.getType().equals("1")){
            helper.setImageResource(R.id.img_ico,R.mipmap.color_icon);
            helper.setGone(R.id.iv_ops,true);
        }else {
            helper.setImageResource(R.id.img_ico,R.mipmap.color_share_icon);
            helper.setGone(R.id.iv_ops,false);
        }
        // The remark view uses GONE rather than INVISIBLE, so cards without a remark collapse that
        // line.
        if (!TextUtils.isEmpty(item.getRemark())){
            helper.setGone(R.id.tv_remark,true);
            helper.setText(R.id.tv_remark,item.getRemark());
        }else {
            helper.setGone(R.id.tv_remark,false);
        }
        helper.addOnClickListener(R.id.color_conection);
        helper.addOnClickListener(R.id.iv_ops);
        RelativeLayout imageView = helper.getView(R.id.rl_bg);
        // The tag keyed by R.id.rl_bg holds the Target of this view's last load. Cancelling it
        // before the new bind stops an older download from overwriting the background afterwards.
        Object oldTarget = imageView.getTag(R.id.rl_bg);
        if (oldTarget instanceof Target) {
            Picasso.get().cancelRequest((Target) oldTarget);
            imageView.setTag(R.id.rl_bg, null);
        }
        if(!TextUtils.isEmpty(item.getImg())){
            Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // setBackground exists from API 16, so older devices fall back to
                            // setBackgroundDrawable.
                            if(Build.VERSION.SDK_INT > 15){
                                imageView.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
                            }else{
                                imageView.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
                            }
                        }

                        // Leaving this empty keeps the card's current background while the bitmap
                        // loads.
                        @Override
                        public void onPrepareLoad(final Drawable placeHolderDrawable) {
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        }
                    };
            // The tag also keeps a strong reference to the target. Picasso holds targets only
            // weakly, so without the tag the anonymous target could be collected before its bitmap
            // arrives.
            imageView.setTag(R.id.rl_bg, target);
            Picasso.get()
                    .load(CommonUtils.getFinalUrl(item.getImg()))
                    .into(target);
        }else{
            // Without an image, the card gets the plain rounded white background, which also
            // replaces any bitmap a recycled row had shown.
            imageView.setBackgroundResource(R.drawable.bg_round_6_white);
        }
    }
}
