package com.clj.blesample.view.bean;

/**
 * 意向
 */

public class JobExpectationListDTO {
    /**
     * id : 1
     * jobName : JAVA程序员
     * industry : 电子/互联网/通信
     * salary : 8-10k
     * jobCity : 北京市,海淀区
     */

    public String id;
    public String jobName;
    public String industry;
    public String salary;
    /**
     * jobCity is comma-joined text, e.g. "北京市,海淀区".
     */
    public String jobCity;
}
