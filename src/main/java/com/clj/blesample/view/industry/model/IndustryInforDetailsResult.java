/*
 * Response model for an information article's details: its content, a recommendation type, and
 * related items that reuse the news list bean.
 */
package com.clj.blesample.view.industry.model;

import java.util.List;

public class IndustryInforDetailsResult {

    private String content;
    private String recommendType;
    private List<IndustryInforResult.NewsListBean> newsList;

    public String getContent() {
        return content;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public List<IndustryInforResult.NewsListBean> getNewsList() {
        return newsList;
    }
}
