/*
 * Carries one recipe as RecipeDetailsActivity shows it: name, remark, totals and the ingredient
 * rows. The whole object is passed on to the editor. Every value is a string, so totals and prices
 * are text, not numbers.
 */
package com.clj.blesample.view.recipe.model;

import java.util.List;

/**
 * 配方详情
 */
public class RecipeDetailsResult {
    private String id;
    private String name;
    private String remark;
    private String totalAmount;
    private String totalScale;
    private String imgs;
    private List<DataListBean> dataList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalScale() {
        return totalScale;
    }

    public String getImgs() {
        return imgs;
    }

    /**
     * May be null; RecipeDetailsActivity checks for this before filling its list.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * 一行原料：编号、重量、单价、金额、备注
     */
    public static class DataListBean {
        /**
         * All five row values are writable because RecipeItemViewModel builds a new row from its
         * fields on submit. When the amount is computed there, it already has two decimals.
         */
        private String no;
        private String scale;
        private String unitPrice;
        private String amount;
        private String remark;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
