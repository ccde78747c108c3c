/*
 * Lists account trades with title, date and a signed amount whose sign and text color depend on
 * the trade type.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.account.model.AccountTradeListResult;

import java.util.List;

public class MyAccountAdapter extends BaseQuickAdapter<AccountTradeListResult.TradeListBean, BaseViewHolder> {

    public MyAccountAdapter(Context context, int layoutResId, List<AccountTradeListResult.TradeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountTradeListResult.TradeListBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_date, item.getTime());
        // Type "0" gets a minus sign and color #00B988. Every other type, including null, gets a
        // plus sign and #FA4542. For example, an amount of 50 with type "0" reads -50, and with
        // type "1" reads +50.
        if ("0".equals(item.getType())) {
            helper.setText(R.id.tv_price, "-"+item.getAmount());
            helper.setTextColor(R.id.tv_price, Color.parseColor("#00B988"));
        }else{

            helper.setText(R.id.tv_price, "+"+item.getAmount());
            helper.setTextColor(R.id.tv_price, Color.parseColor("#FA4542"));
        }
    }
}
