package com.clj.blesample.view.bean;

/** 颗粒度多方式购买枚举类  */
public enum VipTalentBuyEnum {
    /** 解锁当前 **/
    UNLOCK_CUR_TALENT,
    /** 全部解锁 **/
    UNLOCK_YEAR,
}
