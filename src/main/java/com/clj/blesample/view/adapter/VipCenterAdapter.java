/*
 * Binds each VIP membership into a card. The card's background and icon come from VipUtil based on
 * the membership's identity enum, and it shows the name and an end-time text formatted from a
 * string resource with the adapter's context.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.VipUtil;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipInfoBean;

import java.util.ArrayList;

/**
 * 我的VIP
 */
public class VipCenterAdapter extends BaseQuickAdapter<VipInfoBean, BaseViewHolder> {
    private Context context;

    public VipCenterAdapter(Context context) {
        super(R.layout.item_vip_center, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoBean item) {
        VipIdentityEnum vipIdentity = item.getVipIdentity();
        // Both resource ids depend only on vipIdentity, so two memberships with the same identity
        // look alike apart from name and time.
        helper.setBackgroundRes(R.id.iv_bg, VipUtil.getVipCenterBg(vipIdentity))
                .setImageResource(R.id.iv_tag_icon, VipUtil.getVipCenterIcon(vipIdentity))
                .setText(R.id.tv_tag_name, item.name)
                .setText(R.id.tv_tag_time, context.getString(R.string.vip_center_tag_time_valid, item.endTime));
    }
}
