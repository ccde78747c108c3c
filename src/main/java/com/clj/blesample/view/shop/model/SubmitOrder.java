/*
 * Request body for placing an order. Callers fill it through setters, and only totalAmount can be
 * read back. All values, including number, freight and totalAmount, are carried as strings.
 */
package com.clj.blesample.view.shop.model;

/**
 * 提交订单的请求（字段名即请求参数名）
 */
public class SubmitOrder {
    private String goodsId;
    private String specsId;
    private String number;
    private String freight;
    /**
     * Set by the caller as given; nothing here computes it from number and freight.
     */
    private String totalAmount;
    private String cellphone;
    private String receiver;
    private String address;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * The only getter, so totalAmount is the one value callers can read back after filling the
     * request.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
