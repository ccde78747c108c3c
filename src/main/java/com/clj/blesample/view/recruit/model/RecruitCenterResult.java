/*
 * Holds the recruitment list reply as a list of RecruitListBean entries, each a flat set of string
 * fields reachable only through getters.
 */
package com.clj.blesample.view.recruit.model;

import java.util.List;

/**
 * 招聘列表（api/content/recruit/list）
 */
public class RecruitCenterResult {

    /**
     * Returned as stored, with no copy and no empty default, so callers get null while it is
     * unset.
     */
    private List<RecruitListBean> recruitList;

    public List<RecruitListBean> getRecruitList() {
        return recruitList;
    }

    public static class RecruitListBean {
        /**
         * wages and salary are separate fields, and so are company and companyInfo. Every field is
         * a String, so numbers and times arrive as text.
         */
        private String id;
        private String name;
        private String remark;
        private String wages;
        private String time;
        private String city;
        private String company;
        private String companyInfo;
        private String salary;
        private String jobInfo;
        private String cellphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getWages() {
            return wages;
        }

        public String getTime() {
            return time;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public String getCompanyInfo() {
            return companyInfo;
        }

        public String getSalary() {
            return salary;
        }

        public String getJobInfo() {
            return jobInfo;
        }

        public String getCellphone() {
            return cellphone;
        }
    }
}
