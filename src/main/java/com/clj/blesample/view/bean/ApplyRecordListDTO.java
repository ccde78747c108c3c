/*
 * Carries one job-application record from the server: per the class comment, the recruit-prefixed
 * fields describe the position applied for and the rest describe the applicant.
 */
package com.clj.blesample.view.bean;

/**
 * 职位申请记录：申请的职位 + 申请人
 */
public class ApplyRecordListDTO {

    /**
     * Fields have only getters, so they are filled reflectively and stay null when the server
     * omits them.
     */
    private String id;
    private String recruitJobName;
    private String recruitSalary;
    private String recruitExperience;
    private String recruitEducation;
    private String recruitCity;
    /**
     * number, age and the salary fields are strings, so callers must parse them before any
     * arithmetic or comparison.
     */
    private String number;
    private String userName;
    private String jobStatus;
    private String headUrl;
    private String experience;
    private String age;
    private String workCity;
    private String school;
    private String education;
    /**
     * recruitSalary and salary, like recruitCity and jobCity, are distinct fields that nothing
     * here links, so show the one that matches the side being displayed.
     */
    private String des;
    private String jobName;
    private String salary;
    private String jobCity;

    public String getId() {
        return id;
    }

    public String getRecruitJobName() {
        return recruitJobName;
    }

    public String getRecruitSalary() {
        return recruitSalary;
    }

    public String getRecruitExperience() {
        return recruitExperience;
    }

    public String getRecruitEducation() {
        return recruitEducation;
    }

    public String getRecruitCity() {
        return recruitCity;
    }

    public String getNumber() {
        return number;
    }

    public String getUserName() {
        return userName;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getExperience() {
        return experience;
    }

    public String getAge() {
        return age;
    }

    public String getWorkCity() {
        return workCity;
    }

    public String getSchool() {
        return school;
    }

    public String getEducation() {
        return education;
    }

    public String getDes() {
        return des;
    }

    public String getJobName() {
        return jobName;
    }

    public String getSalary() {
        return salary;
    }

    public String getJobCity() {
        return jobCity;
    }
}
