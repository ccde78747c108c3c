/*
 * Fills the membership page for the VIP_USE_POWDER member type; unlike the other two pages, its
 * buy-one-give-one OK press submits the selected package just as plain buy mode does.
 */
package com.clj.blesample.view.shop.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.VipIdentityEnum;

/**
 * 类描述：用粉会员卡
 */
public class BuyYongFenVipActivity extends BaseBuyVipActivity {

    /**
     * Launches with no extras; also reached from BuyRenCaiVipActivity's buy-one-give-one button.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, BuyYongFenVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    String setTitle() {
        return "用粉会员";
    }

    @Override
    int setCardBgResId() {
        return R.mipmap.vip_bg_yongfen;
    }

    @Override
    int setCardLogoResId() {
        return R.mipmap.icon_yongfen;
    }

    @Override
    int setCardTitleStrResId() {
        return R.string.yongfen_vip_card_title;
    }

    @Override
    int setCardDesStrResId() {
        return R.string.yongfen_vip_card_des;
    }

    @Override
    int setMemberTypeId() {
        // Maps the order reply to the YongFenVip result type.
        return VipIdentityEnum.VIP_USE_POWDER.ordinal();
    }

    @Override
    void onBuyOneGiveOnePayClicked() {
        // The same call as plain buy mode, so both modes order the selected package under this
        // member type.
        summit();
    }
}
