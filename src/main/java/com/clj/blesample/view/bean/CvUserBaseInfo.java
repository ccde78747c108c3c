package com.clj.blesample.view.bean;

/**
 * Per the sample, unset values arrive as the text 未填写 rather than null, so empty checks alone do
 * not catch them.
 */
public class CvUserBaseInfo {

    /**
     * cellphone : 未填写
     * birthday : 未填写
     * id : 1
     * workTime : 未填写
     * sex : 未填写
     * city : 未填写
     * identity : 0
     * userName : 未填写
     */

    public String cellphone;
    public String birthday;
    public String id;
    public String workTime;
    public String sex;
    public String city;
    public String identity;
    public String userName;
    public String headUrl;
}
