package com.clj.blesample.view.bean;

/**
 * 类似于JOB人才
 */

public class JobExpectInfoBean {

    /**
     * industry : 1
     * salary : 10k
     * city : 长沙
     * id : 3
     * jobName : 中小学教育工作生
     */

    public String industry;
    public String salary;
    public String city;
    /**
     * id is an int here, while JobExpectationListDTO keeps id as a string.
     */
    public int id;
    public String jobName;
}
