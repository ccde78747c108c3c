/*
 * A talent's details: description, permission, user info, and education, work and expectation
 * lists. Unlike the other details beans, it is not Serializable, so it cannot go through Java
 * serialization.
 */
package com.clj.blesample.view.bean;

import java.util.List;

/**
 * 详情
 */

public class TalentDetailBean {

    /**
     * educationList : [{"id":"1","endTime":"2017.06","education":"高中","schoolName":"清华大学","major":"历道","startTime":"2019.09"}]
     * des : 这是一条厉害的人，要好好爬且有眼力，不能有忧伤打倒我们的意志，奴隶3-5年
     * id : 8
     * permission : 0
     * workExperienceList : [{"id":"1","endTime":"2016.04","companyName":"北觉光电","post":"开发工程师","startTime":"2015.12"}]
     * jobExpectationList : [{"id":"1","industry":"电子/互联网/通信","salary":"8-10k","jobCity":"北京市,海淀区","jobName":"JAVA程序员"}]
     */

    public String des;
    public String id;
    /**
     * Held as an int; its meaning is not defined in this class.
     */
    public int permission;
    public UserInfoDTO userInfo;
    public List<EducationListDTO> educationList;
    public List<WorkExperienceListDTO> workExperienceList;
    public List<JobExpectationListDTO> jobExpectationList;
}
