/*
 * Response model for the information list. Each NewsListBean carries an item's id, type, link,
 * title, count, time and image, all as strings.
 */
package com.clj.blesample.view.industry.model;

import java.util.List;

public class IndustryInforResult {

    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * There are no setters, so each field keeps whatever the parsed response supplied, and a key
     * missing from the response leaves its field null.
     */
    public static class NewsListBean {
        private String id;
        /** "0" 站内资讯，其它为外部网页 */
        private String type;
        private String url;
        private String title;
        private String count;
        private String time;
        private String img;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public String getImg() {
            return img;
        }
    }
}
