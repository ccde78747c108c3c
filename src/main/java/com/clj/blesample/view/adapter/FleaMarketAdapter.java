/*
 * Binds market listings in which each item is either an ad slot or a product, using one layout
 * that holds both views. Ads show a fixed local image. Products show title, price, quantity and a
 * remote image.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.market.model.FleaMarketResult;

import java.util.ArrayList;

/**
 * 商品界面列表Adapter
 */

public class FleaMarketAdapter extends BaseQuickAdapter<FleaMarketResult.FleaMarketListBean, BaseViewHolder> {


    public FleaMarketAdapter(Context context) {
        super(R.layout.item_flea_market, new ArrayList<FleaMarketResult.FleaMarketListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final FleaMarketResult.FleaMarketListBean item) {

        // In this adapter library, setGone(id, true) makes the view visible and false hides it. So
        // an AD row shows only view_ad.
        if (item.getListUIType() == FleaMarketResult.FleaMarketListBean.ListUIType.AD) {
            helper.setGone(R.id.view_content, false);
            helper.setGone(R.id.view_ad, true);

            GlideUtils.loadImageRes((ImageView) helper.getView(R.id.iv_ad), R.mipmap.bg_flea_market_ad_image);
        } else {
            helper.setGone(R.id.view_content, true);
            helper.setGone(R.id.view_ad, false);

            // Price and quantity get fixed prefixes. For example, price 12 and number 3 show as
            // "¥12" and "数量3".
            helper.setText(R.id.tv_title, item.getTitle())//标题
                    .setText(R.id.tv_price, "¥" + item.getPrice())
                    .setText(R.id.tv_number, "数量" + item.getNumber());

            GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_icon), item.getImg());
        }


    }
}
