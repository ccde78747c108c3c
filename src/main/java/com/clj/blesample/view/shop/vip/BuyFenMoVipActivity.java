/*
 * Fills the membership page for the VIP_POWDER member type with its title, artwork and strings,
 * and sends its buy-one-give-one OK press to GoodsDetailActivity instead of submitting a purchase.
 */
package com.clj.blesample.view.shop.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.shop.GoodsDetailActivity;

/**
 * 类描述：粉末vip会员卡
 */
public class BuyFenMoVipActivity extends BaseBuyVipActivity {

    /**
     * Launches with no extras; the page needs none because every setting comes from the hooks
     * below.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, BuyFenMoVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    String setTitle() {
        return "粉末会员";
    }

    @Override
    int setCardBgResId() {
        return R.mipmap.vip_bg_fenmo;
    }

    @Override
    int setCardLogoResId() {
        return R.mipmap.icon_fenmo;
    }

    @Override
    int setCardTitleStrResId() {
        return R.string.fenmo_vip_card_title;
    }

    @Override
    int setCardDesStrResId() {
        return R.string.fenmo_vip_card_des;
    }

    @Override
    int setMemberTypeId() {
        // This ordinal is sent with both server requests and makes the order reply use the
        // FenMoVip result type.
        return VipIdentityEnum.VIP_POWDER.ordinal();
    }

    @Override
    void onBuyOneGiveOnePayClicked() {
        // Passes "1" and the target class to a parent activity helper, leaving the purchase to
        // that screen.
        startActivity("1", GoodsDetailActivity.class);
    }
}
