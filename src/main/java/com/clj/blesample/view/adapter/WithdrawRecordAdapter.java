/*
 * Binds withdrawal records: time, amount with a yuan suffix, bank, account holder with a grouped
 * card number, and a colored status. Only the failed status shows the remark line.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.account.model.WithdrawRecordResult;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordResult.RecordListBean, BaseViewHolder> {

    public WithdrawRecordAdapter(Context context, int layoutResId,
                                 List<WithdrawRecordResult.RecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WithdrawRecordResult.RecordListBean item) {
        helper.setText(R.id.tv_date, item.getTime())
                .setText(R.id.tv_price, item.getAmount() + "元")
                .setText(R.id.tv_bank, item.getBankName());
        String bankNum = item.getBankNum();
        String bankStr;
        // Numbers longer than 12 characters get spaces after the 4th, 8th and 12th; a 19-digit
        // number becomes groups of 4, 4, 4 and 7. Numbers of 12 or fewer characters appear
        // unchanged.
        if (bankNum.length()>12){
            bankStr = bankNum.substring(0, 4) + " " + bankNum.substring(4, 8)
                    + " " + bankNum.substring(8, 12) + " " + bankNum.substring(12,bankNum.length());
        }else{
            bankStr=bankNum;
        }
        // Holder name and card number are separated by two tab characters.
        helper.setText(R.id.tv_supplement, item.getRealName() + "\t\t" + bankStr);
        // Status "1" is success, "2" failure with remark, "0" pending review. Any other value sets
        // neither text nor color, so a reused row keeps the previous record's state.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "提现成功");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#00B988"));
            helper.getView(R.id.tv_remark).setVisibility(View.GONE);
        } else if ("2".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "提现失败");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#FA4542"));
            helper.setText(R.id.tv_remark,item.getRemark());
            helper.setVisible(R.id.tv_remark, true);
        } else if ("0".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "待审核");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#F48E10"));
            helper.getView(R.id.tv_remark).setVisibility(View.GONE);
        }

    }

}
