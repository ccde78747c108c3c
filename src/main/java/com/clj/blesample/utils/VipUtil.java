/*
 * Maps a VIP identity to its card background and icon through two parallel switches. Any identity
 * other than the two named ones falls to the third resource, so a new enum constant gets that pair
 * until both switches are extended.
 */
package com.clj.blesample.utils;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.VipIdentityEnum;

/**
 * 会员身份对应的卡片背景和图标
 */
public class VipUtil {

    public static int getVipCenterBg(VipIdentityEnum identity) {
        // Switching on a null enum throws NullPointerException, so callers must pass an identity.
        switch (identity) {
            case VIP_POWDER:
                return R.mipmap.vip_bg_fenmo;
            case VIP_USE_POWDER:
                return R.mipmap.vip_bg_yongfen;
            default:
                return R.mipmap.vip_bg_rencai;
        }
    }

    public static int getVipCenterIcon(VipIdentityEnum identity) {
        switch (identity) {
            case VIP_POWDER:
                return R.mipmap.icon_fenmo;
            case VIP_USE_POWDER:
                return R.mipmap.icon_yongfen;
            default:
                return R.mipmap.icon_rencai;
        }
    }
}
