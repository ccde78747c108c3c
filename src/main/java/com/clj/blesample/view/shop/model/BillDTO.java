/*
 * Serializable holder for invoice details: invoice title, taxpayer number, email, company address
 * and phone, bank, account and mobile number, all public strings.
 */
package com.clj.blesample.view.shop.model;

import java.io.Serializable;

public class BillDTO implements Serializable {
    private static final long serialVersionUID = 1157776432744606951L;
    public String invoiceName;//	发票抬头
    public String invoiceCode;//	纳税人识别码
    public String email;//	邮箱
    public String companyAddress;//	公司地址
    public String companyPhone;//	公司电话号码
    public String bank;//	开户银行
    public String bankAccount;//	开户账户
    public String cellphone;//	手机号码

}
