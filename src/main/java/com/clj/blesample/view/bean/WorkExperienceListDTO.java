/*
 * Carries a work-experience entry for list display, with its id kept as a string.
 */
package com.clj.blesample.view.bean;

public class WorkExperienceListDTO {
    public String companyName;
    public String startTime;
    public String endTime;
    public String jobName;
    public String  achievement;
    public String id;
}
