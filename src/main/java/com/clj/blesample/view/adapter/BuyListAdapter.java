/*
 * Renders purchasable packages as selectable cards. Each DTO supplies the discount, term, current
 * price and original price, plus two flags. The recommend flag switches the discount badge style
 * and shows or hides the recommend tag. The isSelected flag switches the card's border background.
 * Callers change isSelected and refresh the list to move the selection.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.TextViewUtil;
import com.clj.blesample.view.bean.BuyVipPackBean;

import java.util.List;

/**
 * 描述:购买列表
 *
 */
public class BuyListAdapter extends BaseQuickAdapter<BuyVipPackBean.BuyListDTO, BaseViewHolder> {

    public BuyListAdapter(Context context, int layoutResId, List<BuyVipPackBean.BuyListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuyVipPackBean.BuyListDTO item) {

        // The numbers are wrapped in fixed prefix and suffix strings. For example, rebate 8
        // becomes the limited-time "8折" label and time 1 becomes "1年".
        helper.setText(R.id.tv_zhekou, "限时" + item.rebate + "折");
        helper.setText(R.id.tv_time, item.time + "年");
        helper.setText(R.id.tv_cur_money, "¥" + item.price);
        // The original price is drawn with a line through its centre, so it reads as the
        // crossed-out price next to the current one.
        TextViewUtil.formatCenterDeleteLineText((TextView) helper.getView(R.id.tv_old_money), "¥" + item.originalPrice);
        // Only the exact string "1" marks a package as recommended. Because equals is called on
        // the field itself, recommend must be non-null.
        if (item.recommend.equals("1")) {
            helper.setTextColor(R.id.tv_zhekou, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_zhekou, R.mipmap.zhekou_bg);
            helper.setGone(R.id.tv_recommend, true);

        } else {
            helper.setTextColor(R.id.tv_zhekou, mContext.getResources().getColor(R.color.color_btn_text_buy_select));
            helper.setBackgroundRes(R.id.tv_zhekou, R.mipmap.zhekou_bg_nor);
            helper.setGone(R.id.tv_recommend, false);
        }

        // Both branches set the background, so a recycled card never keeps the selection border of
        // the item it showed before.
        if (item.isSelected) {
            helper.setBackgroundRes(R.id.fl_bg, R.drawable.bg_buy_selected);
        } else {
            helper.setBackgroundRes(R.id.fl_bg, R.drawable.bg_buy_unselected);
        }

    }
}
