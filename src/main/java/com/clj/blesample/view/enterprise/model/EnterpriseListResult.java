/*
 * Gson model for an enterprise list reply: a companyList of CompanyListBean entries, each with one
 * enterprise's contact, location and detail fields. The same bean is parsed from the detail reply
 * and passed between screens as a sticky event. The transient fields distanceStr and
 * enterpriseListType are skipped by Gson and only filled in by app code after parsing.
 */
package com.clj.blesample.view.enterprise.model;

import java.util.List;

public class EnterpriseListResult {

    /**
     * Null when the reply has no companyList key, because Gson leaves missing fields unset.
     */
    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public static class CompanyListBean {
        private String id;
        private String name;
        private String address;
        private String cellphone;
        private String remark;
        private String img;
        /**
         * Latitude and longitude arrive as strings and must be parsed before any distance
         * calculation.
         */
        private String lat;
        private String lon;
        /** 详情 */
        private String linkman;
        private String url;
        private String content;
        private String recommendType;
        /**
         * transient, so Gson neither reads nor writes it. It starts null on every parsed bean
         * until setDistanceStr is called.
         */
        private transient String distanceStr;
        /**
         * Also transient, so it is never taken from or sent to the server. It is set only through
         * setEnterpriseListType.
         */
        private transient EnterpriseListType enterpriseListType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImg() {
            return img;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public void setDistanceStr(String distanceStr) {
            this.distanceStr = distanceStr;
        }

        public void setEnterpriseListType(EnterpriseListType enterpriseListType) {
            this.enterpriseListType = enterpriseListType;
        }
    }
}
