/*
 * Read-only holder for a list of past tracking lookups, each with a number and a name; historyList
 * is null until filled.
 */
package com.clj.blesample.view.ems.model;

import java.util.List;

public class EmsResult {

    private List<HistoryListBean> historyList;

    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public static class HistoryListBean {
        private String number;
        private String name;

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }
    }
}
