/*
 * Binds media banners as image thumbnails, showing a play icon only on videos.
 */
package com.clj.blesample.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.model.Banner;

import java.util.ArrayList;

public class GoodsDetailBuyerShowAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    public GoodsDetailBuyerShowAdapter() {
        super(R.layout.item_goods_detail_buyer_show_image, new ArrayList<Banner>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_image), item.getUrl());
        ImageView ivPlay = (ImageView) helper.getView(R.id.iv_play);
        // Visibility is set both ways, so a recycled view that held a video drops its icon.
        ivPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);

    }
}
