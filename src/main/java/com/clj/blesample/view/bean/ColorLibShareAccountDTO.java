package com.clj.blesample.view.bean;

/**
 * 成员
 */

public class ColorLibShareAccountDTO {
    /**
     * cellphone : 151
     */

    public String cellphone;
}
