/*
 * Describes a membership package: name, id, description, one gift entry and the list of purchase
 * options. Every value is kept as a string, including prices, durations and rebates, so callers
 * parse them before doing any arithmetic.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购买会员的来包
 */

public class BuyVipPackBean implements Serializable{
    /**
     * A fixed id keeps Java serialization of this class stable while its fields stay compatible.
     */
    private static final long serialVersionUID = -6763043882734966363L;

    /**
     * name : 粉末分享专享套餐
     * id : 6
     * des : 开通成功后，即可免费赠送2个粉末分享账号
     * buyList : [{"id":6,"price":"9800","originalPrice":"12000","time":"3","rebate":"8.17","giftMember":"2","recommend":"推荐"},{"id":11,"price":"3700","originalPrice":"4000","time":"1","rebate":"9.25","giftMember":"1","recommend":null}]
     * give : {"img":"牡丹花","content":"\t春暖花开","title":"牡丹","type":"a"}
     */

    public String name;
    public String id;
    public String des;
    /**
     * GiveDTO and BuyListDTO implement Serializable themselves, as serializing this object also
     * writes its nested fields.
     */
    public GiveDTO give;
    public List<BuyListDTO> buyList;

    public static class GiveDTO implements Serializable {
        private static final long serialVersionUID = -7464822596972960095L;
        /**
         * img : 牡丹花
         * content : 	春暖花开
         * title : 牡丹
         * type : a
         */

        public String img;
        public String content;
        public String title;
        /**
         * Per its comment, "a" means normal and "b" means cover.
         */
        public String type;//a-普通，b-封面

    }

    public static class BuyListDTO implements Serializable {
        private static final long serialVersionUID = -2676668887621632085L;
        /**
         * id : 6
         * price : 9800
         * originalPrice : 12000
         * time : 3
         * rebate : 8.17
         * giftMember : 2
         * recommend : 推荐
         */

        public String id;
        public String price;
        public String originalPrice;
        public String time;
        public String rebate;
        public String giftMember;
        public String recommend;
        /**
         * Client-side flag for the chosen option. It is not in the sample data, so it stays false
         * unless something sets it.
         */
        public boolean isSelected;

    }
}
