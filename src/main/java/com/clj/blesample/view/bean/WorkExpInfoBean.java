/*
 * Holds one work-experience entry as public string fields plus an integer id.
 */
package com.clj.blesample.view.bean;

public class WorkExpInfoBean {
    public String salary;
    public String month;
    public String achievement;
    public String jobName;
    public String companyName;
    public String department;
    public String startTime;
    public String endTime;
    public int id;
}
