/*
 * Binds each second-hand listing into a compact row showing price, condition, quantity, a
 * tab-padded title and a circular thumbnail, with no status, buttons or click handling. Field
 * formatting and image loading work the same way as in MySpareAdapter, but without its time and
 * state views.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideCircleTransform;
import com.clj.blesample.view.spare.model.MySpareResult;

import java.util.List;

public class MySpareFragmentAdapter extends BaseQuickAdapter<MySpareResult.FleaMarketListBean, BaseViewHolder> {

    public MySpareFragmentAdapter(Context context, int layoutResId, List<MySpareResult.FleaMarketListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MySpareResult.FleaMarketListBean item) {
        // The "¥" and "数量" ("quantity") prefixes are joined by string concatenation, so a null
        // price or number shows as "null".
        helper.setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_new, item.getNewdegree())
                .setText(R.id.tv_number, "数量" + item.getNumber());

        // The title padding grows with the condition text: length 2 gives five tabs, 3 gives six,
        // 4 gives seven, and other lengths give none. A null condition removes the badge and
        // leaves the title unpadded.
        String kong = "";
        if (item.getNewdegree() != null) {
            if (item.getNewdegree() == null ? false : item.getNewdegree().length() == 2 ? true : false) {
                kong = "\t\t\t\t\t";
            }
            if (item.getNewdegree() == null ? false : item.getNewdegree().length() == 3 ? true : false) {
                kong = "\t\t\t\t\t\t";
            }
            if (item.getNewdegree() == null ? false : item.getNewdegree().length() == 4 ? true : false) {
                kong = "\t\t\t\t\t\t\t";
            }
        } else {
            helper.setGone(R.id.tv_new, false);
        }
        helper.setText(R.id.tv_title, kong + item.getTitle());

        ImageView ivIcon = helper.getView(R.id.iv_icon);


        // The thumbnail is loaded from getFinalUrl of the image field, cropped by
        // GlideCircleTransform, with the launcher icon shown while loading and on failure.
        Glide.with(mContext)
                .load(CommonUtils.getFinalUrl(item.getImg()))
                .apply(new RequestOptions().transform(new GlideCircleTransform(mContext))
                        .placeholder(R.mipmap.ic_launcher) // 等待时的图片
                        .error(R.mipmap.ic_launcher)
                ).into(ivIcon);

    }


}
