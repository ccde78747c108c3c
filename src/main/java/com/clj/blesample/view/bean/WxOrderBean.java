/*
 * Serializable holder for order and payment identifiers, with price and title text and the payment
 * result type.
 */
package com.clj.blesample.view.bean;

import com.clj.blesample.view.shop.PayResultActivity;

import java.io.Serializable;

public class WxOrderBean implements Serializable {

    private static final long serialVersionUID = 4825688844799556116L;

    public String appId;
    public String orderId;
    public String partnerId;
    public String prepayId;
    public String phone;
    public String orderNo;

    public String price;
    public  String  powderMarketTitle;
    /**
     * Stays at Other until a caller assigns a result type.
     */
    public  PayResultActivity.ResultType resultType = PayResultActivity.ResultType.Other;
}
