/*
 * Read-only holder for one recruitment detail reply: five string fields plus a nested CompanyBean
 * with id, name and remark, all exposed through getters only.
 */
package com.clj.blesample.view.recruit.model;

/**
 * 招聘详情（api/content/recruit/info）
 */
public class RecruitCenterDetailsResult {

    /**
     * No field has an initializer or setter, so each getter returns null unless something fills
     * the private fields.
     */
    private String salary;
    private String companyInfo;
    private String jobInfo;
    private String linkphone;
    private String hasCollect;
    private CompanyBean company;

    public String getSalary() {
        return salary;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getHasCollect() {
        return hasCollect;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public static class CompanyBean {
        private String id;
        private String name;
        private String remark;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
