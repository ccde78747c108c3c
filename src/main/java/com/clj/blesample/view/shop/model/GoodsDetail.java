/*
 * Product detail data: names and text, a price string, a saleType code, presale data, and lists of
 * Banner media and Specs options. Only goodsId has a setter, so everything else is read-only
 * through this class.
 */
package com.clj.blesample.view.shop.model;

import java.util.List;

/**
 * 商品详情（saleType 2：预售）
 */
public class GoodsDetail {
    private String goodsId;
    private String goodsName;
    private String des;
    private String content;
    /**
     * saleType is a String, so a presale check must compare against "2", not the int 2.
     */
    private String saleType;
    /**
     * price is a String, so it must be parsed before comparing or adding amounts.
     */
    private String price;
    private Presell presell;
    /**
     * Entries may be images or videos, told apart by Banner.isVideo.
     */
    private List<Banner> bannerList;
    /**
     * Each Specs carries its own price and stock, separate from the price field above.
     */
    private List<Specs> specsList;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getDes() {
        return des;
    }

    public String getContent() {
        return content;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getPrice() {
        return price;
    }

    public Presell getPresell() {
        return presell;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<Specs> getSpecsList() {
        return specsList;
    }
}
