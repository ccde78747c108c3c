/*
 * Plain mutable holder for three string ids, all null until set. The fields are package-private,
 * so classes in this package can also read and write them directly.
 */
package com.clj.blesample.view.color.model;

/**
 * 打开颜色详情/编辑时传递的 id
 */
public class ColorListModelIDs {
    String id;
    String cardId;
    String libId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }
}
