/*
 * One product spec option: id, name, image, stock and price, all strings with getters only.
 */
package com.clj.blesample.view.shop.model;

/**
 * 商品规格
 */
public class Specs {
    private String id;
    private String name;
    private String img;
    /**
     * stock is a string, so comparing it to a quantity, such as "3" against 5, needs parsing
     * first.
     */
    private String stock;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }
}
