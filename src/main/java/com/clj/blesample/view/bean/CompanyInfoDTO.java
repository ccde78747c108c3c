package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 公司信息
 */

public class CompanyInfoDTO implements Serializable {

    /**
     * This class must stay Serializable because RecruitDetailBean, which is Serializable, holds
     * it.
     */
    private static final long serialVersionUID = -3658502692503109920L;

    /**
     * imgs : null
     * demoNum : 某某个企业大大大大
     * welfare : 补充意外保险
     * goods : 粉末
     * output : 4000~5000吨/天
     * latitude : 29.97387
     * longitude : 106.350539
     * produceNum : 2500000
     */

    public String address;
    public String imgs;
    public String demoNum;
    public String welfare;
    public String goods;
    public String cellphone;
    public String output;
    /**
     * latitude and longitude are strings, e.g. "29.97387"; parse them before use as coordinates.
     */
    public String latitude;
    public String longitude;
    public String produceNum;

}
