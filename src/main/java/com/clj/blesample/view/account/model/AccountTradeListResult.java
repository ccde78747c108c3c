/*
 * Gson target for the trade list response; fields are filled by name from the JSON.
 */
package com.clj.blesample.view.account.model;

import java.util.List;

/**
 * 交易明细
 */
public class AccountTradeListResult {
    /**
     * Left null when the response has no tradeList key.
     */
    private List<TradeListBean> tradeList;

    public List<TradeListBean> getTradeList() {
        return tradeList;
    }

    public static class TradeListBean {
        private String title;
        private String time;
        private String amount;
        /**
         * Kept as a string, so the type is tested as text: "0" rather than 0.
         */
        private String type; // 0 支出 其他 收入

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }
    }
}
