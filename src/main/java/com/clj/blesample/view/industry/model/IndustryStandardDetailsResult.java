/*
 * Response model for a standard's details page: title, content, collect flag, recommendation type
 * and related standards. The related standards use the same bean as the list, so one can be passed
 * straight to openStandard.
 */
package com.clj.blesample.view.industry.model;

import java.util.List;

public class IndustryStandardDetailsResult {

    private String title;
    private String content;
    /**
     * Kept as a String, so callers compare text rather than a boolean.
     */
    private String hasCollect;
    private String recommendType;
    private List<IndustryStandardListResult.StandardListBean> standardList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHasCollect() {
        return hasCollect;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public List<IndustryStandardListResult.StandardListBean> getStandardList() {
        return standardList;
    }
}
