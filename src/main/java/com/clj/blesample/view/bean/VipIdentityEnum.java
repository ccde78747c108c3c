/*
 * Order matters: VipInfoBean.getVipIdentity maps id by ordinal.
 */
package com.clj.blesample.view.bean;

public enum VipIdentityEnum {
    NONE,
    VIP_POWDER,
    VIP_USE_POWDER,
    VIP_TALENT;
}
