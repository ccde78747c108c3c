/*
 * Describes one toner in a formula: a numeric type code plus uid, colour, share, name and code
 * strings, with getters only.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 配方中的一种色粉：type 0 白色、1 基料、2 黑色、3 彩色；ratio 为占比
 */
public class MyMatchFormulaBean implements Serializable {
    private int type;
    private String uid;
    private String rgb;
    /**
     * ratio is a string and must be parsed before shares are summed or compared.
     */
    private String ratio;
    private String name;
    private String code;

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getRgb() {
        return rgb;
    }

    public String getRatio() {
        return ratio;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
