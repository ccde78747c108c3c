/*
 * Response model wrapping the list of standards. Each StandardListBean holds an id, a title and
 * search text, and openStandard posts it to the details screen.
 */
package com.clj.blesample.view.industry.model;

import java.util.List;

public class IndustryStandardListResult {

    private List<StandardListBean> standardList;

    public List<StandardListBean> getStandardList() {
        return standardList;
    }

    public static class StandardListBean {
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

        public void setSearchStr(String searchStr) {
            this.searchStr = searchStr;
        }
    }
}
