package com.clj.blesample.view.bean;

/**
 * 成员个人信息
 */

public class UserInfoDTO {
    /**
     * age : 23
     * city : 北京市,海淀区
     * jobName : 求知前端
     * jobStatus : 正在找工作
     * experience : 工作3-5年
     * sex : 男
     * headUrl : 未填写
     * userName : 大米
     * education : 本科
     */

    public String age;
    public String city;
    public String jobName;
    /**
     * jobStatus is display text here, e.g. "正在找工作", while TalentLibRecordListDTO keeps it as an
     * int.
     */
    public String jobStatus;
    public String experience;
    public String sex;
    public String headUrl;
    public String cellphone;
    public String userName;
    public String education;
    public String company;

}
