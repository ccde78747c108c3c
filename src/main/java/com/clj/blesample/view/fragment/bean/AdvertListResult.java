/*
 * Gson model for the home page carousel ad list: a list of ListBean entries whose string codes
 * decide what tapping an ad opens. Values stay exactly as the server sent them. Nothing here
 * converts or checks them.
 */
package com.clj.blesample.view.fragment.bean;

import java.util.List;

/**
 * 首页轮播广告 api/content/ad/list
 */
public class AdvertListResult {
    /**
     * Null rather than empty when the reply has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;//"0" 打开模块列表，否则打开该条详情
        private String title;
        private String imgUrl;
        private String requestType;//"1" 应用内，其它为网页
        private String moduleType;//1 招聘 2 法律法规 3 行业标准 4 找色灵 5 纸艺图库
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getUrl() {
            return url;
        }
    }
}
