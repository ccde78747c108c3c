/*
 * A read-only label text with a checked flag, filled by reflection.
 */
package com.clj.blesample.view.bean;

/**
 * 标签：文字和是否选中
 */
public class Tag {

    private String txt;
    private boolean check;

    public String getTxt() {
        return txt;
    }

    public boolean isCheck() {
        return check;
    }
}
