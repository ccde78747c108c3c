/*
 * Fills a goods row with title, specs, price and quantity, then loads the product picture through
 * Picasso. The image path goes through CommonUtils.getFinalUrl first, and a failed load shows the
 * launcher icon.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.shop.model.Goods;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    Context context;

    public GoodsListAdapter(Context context, int layoutResId, List<Goods> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_specs, item.getSpecs());
        // The price and number are prefixed as text, so a price of 12.5 shows as ￥12.5 and a
        // number of 3 as x3.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_num, "x" + item.getNumber());

        Picasso.get().load(CommonUtils.getFinalUrl(item.getImg())).error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.iv_img));

    }
}
