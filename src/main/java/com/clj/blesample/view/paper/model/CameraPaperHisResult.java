/*
 * Holds a parsed response listing past searches; each entry has an id and a time kept as text, and
 * historyList is null when the response has no such list.
 */
package com.clj.blesample.view.paper.model;

import java.util.List;

/**
 * 纸艺图库：查找历史
 */
public class CameraPaperHisResult {
    private List<HistoryListBean> historyList;

    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public static class HistoryListBean {
        private String id;
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }
    }
}
