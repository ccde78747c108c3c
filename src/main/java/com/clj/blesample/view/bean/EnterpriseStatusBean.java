/*
 * Holds the result of a submitted review: a description, a status string and the submitted company
 * details. The outer class is not Serializable but CompanyInfoBean is, so only the nested details
 * can go through Java serialization on their own. The status is kept as a string, and its values
 * are not defined here.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 提交审核信息
 */

public class EnterpriseStatusBean {
    private String des;
    /**
     * Nested record of the submitted company data, with accessors.
     */
    private CompanyInfoBean companyInfo;
    private String status;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    //审核信息
    public static class CompanyInfoBean implements Serializable {

        /**
         * A fixed id keeps serialized CompanyInfoBean data readable while its fields stay
         * compatible.
         */
        private static final long serialVersionUID = -3762510808854850651L;
        /**
         * name : 北京它公司
         * time : 2018-06-20
         * img2 : image2
         * img3 : image3
         * code : 201806200015
         * idNumber : 123
         * img1 : image1
         * realName : 世界五百强企业
         * scale : 人
         * type : 小于500
         * capital : 500000
         * img : image
         */

        public String name;
        public String time;
        public String img2;
        public String img3;
        public String code;
        /**
         * Not in the sample data above, so it stays null unless supplied.
         */
        public String address;
        public String idNumber;
        public String img1;
        public String realName;
        public String scale;
        public String type;
        public String capital;
        public String img;

    }
}
