/*
 * Gson target for certification details; the two image fields are public and have no getters.
 */
package com.clj.blesample.view.account.model;

/**
 * 实名认证信息，img1 身份证人像面，img2 国徽面
 */
public class CertificationResult {
    private String realName;
    private String idNumber;
    public String img1;
    public String img2;

    public String getRealName() {
        return realName;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
