/*
 * Holds display-only VIP info. The numeric status and id are turned into enums by their ordinal
 * position.
 */
package com.clj.blesample.view.bean;

/**
 * VIP 会员信息, 仅用于展示
 */

public class VipInfoBean {

    /**
     * status : 1
     * id : 3
     * name : 高级会员
     * endTime : 2018--509
     */

    public int status;
    public int id;
    public String name;
    public String endTime;

    /**
     * status must be between 0 and 2. Example: 1 gives NORMAL.
     */
    public VipStatusEnum getVipStatus() {
        return VipStatusEnum.values()[status];
    }

    /**
     * id must be between 0 and 3; 3 gives VIP_TALENT.
     */
    public VipIdentityEnum getVipIdentity() {
        return VipIdentityEnum.values()[id];
    }
}
