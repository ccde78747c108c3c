/*
 * Binds buyer-show cards. Each card shows a cover from the item's current banner, a play icon only
 * for videos, the user's avatar, the comment text and the nickname. Card height is set per item
 * from item.height.
 */
package com.clj.blesample.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.model.GoodsCommentBean;

import java.util.ArrayList;

public class GoodsBuyerShowAdapter extends BaseQuickAdapter<GoodsCommentBean, BaseViewHolder> {

    public GoodsBuyerShowAdapter() {
        super(R.layout.item_buyer_show, new ArrayList<GoodsCommentBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean item) {

        FrameLayout flCover = (FrameLayout) helper.getView(R.id.fl_cover);
        // The cast needs fl_cover to sit inside a ConstraintLayout. item.height is applied as
        // pixels on every bind, so recycled cards take each item's own height instead of keeping
        // the last one.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flCover.getLayoutParams();
        layoutParams.height = item.height;
        flCover.setLayoutParams(layoutParams);

        // curBanner must be non-null, because its URL and video flag are both read here.
        GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_cover), item.curBanner.getUrl());
        ImageView ivPlay = (ImageView) helper.getView(R.id.iv_play);
        // Visibility is set in both cases so a recycled card that showed a video loses its play
        // icon.
        ivPlay.setVisibility(item.curBanner.isVideo() ? View.VISIBLE : View.GONE);

        GlideUtils.loadImageUrl((CircleImageView) helper.getView(R.id.iv_user_icon), item.headUrl);
        helper.setText(R.id.tv_desc, item.content)
                .setText(R.id.tv_user_name, item.nickName);

    }
}
