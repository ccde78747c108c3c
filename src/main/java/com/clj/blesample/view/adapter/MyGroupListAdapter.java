/*
 * Lists invited group members with nickname, time, a plus-prefixed amount, the invited count, and
 * a level badge chosen from the member's level string.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.group.model.MyGroup;

import java.util.List;

public class MyGroupListAdapter extends BaseQuickAdapter<MyGroup, BaseViewHolder> {


    public MyGroupListAdapter(Context context, int layoutResId, List<MyGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGroup item) {
        // The text is assembled here, so a user count of 4 shows as 邀请4人 and an amount of 10 as
        // +10.
        helper.setText(R.id.tv_title, item.getNickName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_amount, "+"+item.getAmount())
                .setText(R.id.tv_num, "邀请"+item.getUserCount()+"人");
        // Levels "1", "2" and "3" each set their own badge. Any other level sets none, so iv_level
        // keeps the image it already held.
        if ("1".equals(item.getLevel())) {
            helper.setImageResource(R.id.iv_level,R.mipmap.level_1);
        }
        if ("2".equals(item.getLevel())) {
            helper.setImageResource(R.id.iv_level,R.mipmap.level_2);
        }
        if ("3".equals(item.getLevel())) {
            helper.setImageResource(R.id.iv_level,R.mipmap.level_3);
        }
    }
}
