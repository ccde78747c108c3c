/*
 * Combines the job, company and user details with a collect flag. All three nested types are
 * Serializable, as this class requires.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 详情
 */

public class RecruitDetailBean implements Serializable{

    private static final long serialVersionUID = -5136749956403441508L;
    /**
     * hasCollect : 0
     * jobInfo : {"education":"本科","salary":"9-11k","number":"2人","experience":"3-5年","city":"北京市-北京市-北京市-海淀区","id":"1","jobName":"后台开发"}
     * recommendType :
     * id : 1
     */

    public int hasCollect;
    /**
     * JobInfoDTO is Serializable, so this object serializes along with the outer one.
     */
    public JobInfoDTO jobInfo;
    public String recommendType;
    public UserInfoDTOX userInfo;
    public String id;
    public CompanyInfoDTO companyInfo;
}
