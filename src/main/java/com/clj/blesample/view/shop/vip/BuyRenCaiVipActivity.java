/*
 * Fills the membership page for the VIP_TALENT member type with its title, card artwork and
 * strings; in buy-one-give-one mode its OK press opens the BuyYongFenVipActivity purchase page
 * rather than ordering here.
 */
package com.clj.blesample.view.shop.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.VipIdentityEnum;

/**
 * 类描述：人才vip会员卡
 */
public class BuyRenCaiVipActivity extends BaseBuyVipActivity {

    /**
     * Launches with no extras; every setting comes from the hooks below.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, BuyRenCaiVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    String setTitle() {
        return "人才会员";
    }

    @Override
    int setCardBgResId() {
        return R.mipmap.vip_bg_rencai;
    }

    @Override
    int setCardLogoResId() {
        return R.mipmap.icon_rencai;
    }

    @Override
    int setCardTitleStrResId() {
        return R.string.rencai_vip_card_title;
    }

    @Override
    int setCardDesStrResId() {
        return R.string.rencai_vip_card_des;
    }

    @Override
    int setMemberTypeId() {
        // This ordinal is sent with both server requests and maps the order reply to the RenCaiVip
        // result type.
        return VipIdentityEnum.VIP_TALENT.ordinal();
    }

    @Override
    void onBuyOneGiveOnePayClicked() {
        // The opened page loads and orders its own VIP_USE_POWDER packages, not this page's
        // selection.
        BuyYongFenVipActivity.startAct(mContext);
    }
}
