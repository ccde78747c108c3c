/*
 * Read-only holder for one goods line of an order, with getters only. Price and number are kept as
 * strings, so callers must parse them before any arithmetic.
 */
package com.clj.blesample.view.shop.model;

/**
 * 订单中的商品
 */
public class Goods {
    private String goodsId;
    private String title;
    private String specs;
    private String price;
    private String number;
    private String img;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecs() {
        return specs;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getImg() {
        return img;
    }
}
