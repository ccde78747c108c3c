package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 详成工作信息
 */

public class JobInfoDTO implements Serializable {
    /**
     * The fixed serialVersionUID matters because RecruitDetailBean, which is Serializable, holds
     * this type.
     */
    private static final long serialVersionUID = -7492376609422461900L;
    /**
     * education : 本科
     * salary : 9-11k
     * number : 2人
     * experience : 3-5年
     * city : 北京市-北京市-北京市-海淀区
     * id : 1
     * jobName : 后台开发
     */

    public String education;
    public String salary;
    public String number;
    public String experience;
    /**
     * city joins its parts with hyphens, e.g. "北京市-北京市-北京市-海淀区", not with commas.
     */
    public String city;
    public String id;
    public String jobName;
    public String jobRequirement;//职位要求
    public String status; //状态 0，上架 1，下架
}
