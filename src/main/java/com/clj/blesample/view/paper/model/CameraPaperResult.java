/*
 * Holds a parsed list of matched papers; each has an id, an image reference and a similarity kept
 * as text rather than a number. Only the id has a setter, so it is the one value that can be
 * changed after parsing.
 */
package com.clj.blesample.view.paper.model;

import java.util.List;

/**
 * 纸艺图库：按照片找到的纸样
 */
public class CameraPaperResult {
    private List<PaperListBean> paperList;

    public List<PaperListBean> getPaperList() {
        return paperList;
    }

    public static class PaperListBean {
        private String id;
        private String img;
        private String similarity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public String getSimilarity() {
            return similarity;
        }
    }
}
