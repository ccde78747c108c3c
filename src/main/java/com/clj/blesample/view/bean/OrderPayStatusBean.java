package com.clj.blesample.view.bean;

/**
 * 支付状态
 */

public class OrderPayStatusBean {

    /**
     * des : success
     * status : -1
     */

    public String des;
    /**
     * status is a string that can be negative, e.g. "-1"; compare it as text or parse it first.
     */
    public String status;
}
