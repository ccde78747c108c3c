/*
 * Company profile data. Every field is a string, including coordinates, capital and dates, so
 * callers parse them before using them as numbers.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 公司信息
 */

public class PowderCompanyInfoBean implements Serializable{

    /**
     * A fixed id keeps serialized instances readable while its fields stay compatible.
     */
    private static final long serialVersionUID = -4992090959068656455L;

    public String name;
    public String linkphone;
    public String status;
    public String address;
    public String linkMan;
    public String img;
    public String createdTime;
    public String updateTime;
    public String id;
    public String summary;
    public String registerOffice;
    public String approvalDate;
    public String companyType;
    public String registerNumber;
    public String registerStatus;
    public String taxpayerNumber;
    public String staffSize;
    public String englishName;
    public String establishTime;
    public String registerCapital;
    public String businessTerm;
    public String paidCapital;
    public String intelligence;
    public String insuredPerson;
    public String provinceAndCity;
    public String industry;
    public String remark;
    public String creditCode;
    public String businessScope;
    public String websiteUrl;
    public String emails;
    public String legalPerson;
    public String longitude;
    public String latitude;
    public String enterpriseCode;

}
