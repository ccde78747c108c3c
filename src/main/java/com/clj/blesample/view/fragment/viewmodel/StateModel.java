/*
 * Holds the read-only fields of one community post. getImgUrls returns the raw joined string, so
 * callers split it themselves and must handle null or empty values.
 */
package com.clj.blesample.view.fragment.viewmodel;

/**
 * 通讯录社区动态，imgUrls 以 ; 分隔
 */
public class StateModel {
    private String name;
    private String img;
    private String time;
    private String content;
    private String imgUrls;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrls() {
        return imgUrls;
    }
}
