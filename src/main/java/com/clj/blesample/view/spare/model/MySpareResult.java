/*
 * Gson-style model of the my-idle list reply: fleaMarketList holds the items, and every item field
 * is kept as the string sent, with no parsing.
 */
package com.clj.blesample.view.spare.model;

import java.util.List;

public class MySpareResult {

    /**
     * Null when the reply lacks the key; MySpareActivity passes it on unchanged.
     */
    private List<FleaMarketListBean> fleaMarketList;

    public List<FleaMarketListBean> getFleaMarketList() {
        return fleaMarketList;
    }

    /**
     * Each instance is posted as a sticky event on a row tap and read by MySpareDetailsActivity.
     */
    public static class FleaMarketListBean {
        private String id;
        private String title;
        private String number;
        /**
         * Displayed as-is after a prefix ("¥" for price, "数量" for number); it is never converted
         * to a number.
         */
        private String price;
        private String newdegree;
        private String img;
        private String remark;
        /** 1 审核中 2 已上架 3 审核失败 其它 已下架 */
        private String status;
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getNewdegree() {
            return newdegree;
        }

        public String getImg() {
            return img;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
