/*
 * Data holder for one raw material record; every field is a string except the selection flag. id,
 * imgs and time have getters only, so code outside the class can change only number, type,
 * factory, price, remark and the selection flag.
 */
package com.clj.blesample.view.srclib.model;

/**
 * 原材料：编号、分类（1..7）、厂家、价格、备注、图片（";" 分隔）
 */
public class SrcLibModel {
    private String id;
    private String no;
    private String type;
    private String factory;
    private String price;
    private String remark;
    private String imgs;
    private String time;
    /**
     * Boxed, so getSelect returns null until setSelect has been called, and unboxing it before
     * then throws NullPointerException.
     */
    private Boolean select;

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgs() {
        return imgs;
    }

    public String getTime() {
        return time;
    }

    public Boolean getSelect() {
        return select;
    }

    /**
     * Takes a primitive, so the flag can never be set back to null.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
