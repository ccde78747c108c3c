package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 教育经历
 */

public class EduExpInfoBean implements Serializable{

    private static final long serialVersionUID = 4244411291459634990L;
    /**
     * id : 7
     * startTime : 2017.04
     * endTime : 2018.04
     * education : 高中
     * major : 无
     * isUnified : 0
     * schoolName : xxx学校
     */

    public int id;
    /**
     * startTime and endTime are year.month text, e.g. "2017.04".
     */
    public String startTime;
    public String endTime;
    public String education;
    public String major;
    public int isUnified; //0：否，1：是
    public String schoolName;
}
