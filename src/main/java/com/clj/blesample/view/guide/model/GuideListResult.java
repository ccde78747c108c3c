/*
 * Holds a list of guide entries, each carrying an id, a title and detail content; only getters
 * exist, so no code here assigns any of these fields.
 */
package com.clj.blesample.view.guide.model;

import java.util.List;

public class GuideListResult {

    private List<GuideListBean> guideList;

    public List<GuideListBean> getGuideList() {
        return guideList;
    }

    public static class GuideListBean {
        private String id;
        private String title;
        /** 详情 */
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
