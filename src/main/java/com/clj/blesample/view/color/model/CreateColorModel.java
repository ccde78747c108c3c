/*
 * Mutable holder for one measured color to be saved: a name, a remark, three separately stored
 * components l, a and b, an rgb value and a library id. All are kept as strings with plain getters
 * and setters and no checks, so a field left unset stays null.
 */
package com.clj.blesample.view.color.model;

/**
 * 保存测量颜色 api/color/card/insert
 */
public class CreateColorModel {
    /**
     * Fields are package-private, so code in the same package can read or write them without the
     * setters.
     */
    String name;
    String remark;
    String l;
    String a;
    String b;
    String rgb;
    String libId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }
}
