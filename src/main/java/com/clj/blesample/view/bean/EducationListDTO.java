package com.clj.blesample.view.bean;

public class EducationListDTO {
    /**
     * id : 1
     * startTime : 2019.09
     * endTime : 2017.06
     * education : 高中
     * major : 历道
     * schoolName : 清华大学
     */

    public String id;
    /**
     * Times stay as text. Nothing here checks that startTime comes before endTime.
     */
    public String startTime;
    public String endTime;
    public String education;
    public String major;
    public String schoolName;
}
