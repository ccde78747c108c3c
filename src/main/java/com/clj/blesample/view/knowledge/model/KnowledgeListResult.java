/*
 * Response model for the knowledge list. Each KnowledgeListBean holds an id, a title and search
 * text, with setters for all three so a bean can also be filled in code.
 */
package com.clj.blesample.view.knowledge.model;

import java.util.List;

public class KnowledgeListResult {

    private List<KnowledgeListBean> knowledgeList;

    public List<KnowledgeListBean> getKnowledgeList() {
        return knowledgeList;
    }

    public static class KnowledgeListBean {
        private String id;
        private String title;
        private String searchStr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSearchStr(String searchStr) {
            this.searchStr = searchStr;
        }
    }
}
