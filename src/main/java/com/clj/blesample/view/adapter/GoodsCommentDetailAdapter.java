/*
 * Binds a comment's images and videos into tiles. Every tile loads its image through GlideUtils.
 * Video tiles add a play icon, sized small or big by a flag, and a duration label. Image tiles
 * hide both.
 */
package com.clj.blesample.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.model.Banner;

import java.util.ArrayList;

/**
 * 商品评论图片列表Adapter
 */

public class GoodsCommentDetailAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    /**
     * False by default, which selects the big play-button dimension. It is only read in convert,
     * so set it before rows are bound.
     */
    private boolean isVideoPlayBtnSmall;

    public GoodsCommentDetailAdapter() {
        super(R.layout.item_goods_comment_detail, new ArrayList<Banner>());
    }

    /**
     * Does not refresh rows already shown. The nested grid in GoodsCommentListAdapter sets it
     * once, right after creation.
     */
    public void setVideoPlayBtnSmall(boolean videoPlayBtnSmall) {
        this.isVideoPlayBtnSmall = videoPlayBtnSmall;
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_image), item.getUrl());
        boolean video = item.isVideo();
        ImageView ivPlay = (ImageView) helper.getView(R.id.iv_play);
        if (video) {
            ivPlay.setVisibility(View.VISIBLE);
            // Resolved to pixels, e.g. a 24dp dimension on a density-2 screen gives 48px. It is
            // used for both width and height, so the icon stays square.
            int ivPlayLength = mContext.getResources().getDimensionPixelSize(isVideoPlayBtnSmall ? R.dimen.comment_video_play_wh_small : R.dimen.comment_video_play_wh_big);
            // The cast needs iv_play's parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPlay.getLayoutParams();
            layoutParams.width = ivPlayLength;
            layoutParams.height = ivPlayLength;
            ivPlay.setLayoutParams(layoutParams);
        } else {
            ivPlay.setVisibility(View.GONE);
        }

        /**
         *  视频时长
         */
        TextView tvDuration = (TextView) helper.getView(R.id.tv_duration);
        // The duration text is set even for images, but the label is hidden for them.
        tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        tvDuration.setText(item.getVideoLenStr());
    }
}
