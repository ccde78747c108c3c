/*
 * Gson target for account totals. The amounts are kept as strings, so they are shown exactly as
 * the server formats them and no arithmetic is done on them here.
 */
package com.clj.blesample.view.account.model;

/**
 * 我的账户：可提现余额、累计收入、已提现、冻结金额
 */
public class MyAccountResult {
    private String availableBalance;
    private String totalIncome;
    private String cashAmount;
    private String frozenAmount;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }
}
