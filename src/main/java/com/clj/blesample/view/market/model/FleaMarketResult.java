/*
 * Response model for the second-hand list, plus a helper that inserts an advertisement
 * placeholder. Each FleaMarketListBean carries a ListUIType that stays NORMAL for parsed items and
 * is AD only for the placeholder built in getADFleaMarketList, so rows can be told apart with
 * getListUIType.
 */
package com.clj.blesample.view.market.model;

import java.util.ArrayList;
import java.util.List;

public class FleaMarketResult {

    private List<FleaMarketListBean> fleaMarketList;

    public List<FleaMarketListBean> getFleaMarketList() {
        return fleaMarketList;
    }

    /**
     * 列表第二格插入一个广告位
     */
    public static List<FleaMarketListBean> getADFleaMarketList(List<FleaMarketListBean> list) {
        // Copies the input, so the caller's list is left unchanged; a null list throws
        // NullPointerException.
        List<FleaMarketListBean> result = new ArrayList<>(list);
        FleaMarketListBean ad = new FleaMarketListBean();
        ad.listUIType = FleaMarketListBean.ListUIType.AD;
        // Math.min keeps the index in range. An empty list gets the ad at 0, and a list of three
        // gets it at 1, giving item, ad, item, item.
        result.add(Math.min(1, result.size()), ad);
        return result;
    }

    public static class FleaMarketListBean {

        public enum ListUIType {NORMAL, AD}

        /**
         * Gson skips transient fields, so parsing never touches this field and parsed items keep
         * the NORMAL default.
         */
        private transient ListUIType listUIType = ListUIType.NORMAL;
        private String id;
        private String img;
        private String title;
        private String price;
        private String number;
        private String newdegree;
        private String cellphone;

        public ListUIType getListUIType() {
            return listUIType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setNewdegree(String newdegree) {
            this.newdegree = newdegree;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }
    }
}
