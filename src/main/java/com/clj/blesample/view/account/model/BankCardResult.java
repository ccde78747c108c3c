/*
 * Gson target for a bound bank card; the private fields are filled from JSON keys of the same
 * names, including branceName.
 */
package com.clj.blesample.view.account.model;

/**
 * 绑定的银行卡
 */
public class BankCardResult {
    private String id;
    private String bankName;
    private String branceName;
    private String bankNumber;
    private String realName;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranceName() {
        return branceName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getRealName() {
        return realName;
    }
}
