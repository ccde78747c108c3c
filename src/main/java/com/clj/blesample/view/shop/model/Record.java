/*
 * One entry of a negotiation history: time, user name, text content and an image string. All are
 * strings exposed through getters only.
 */
package com.clj.blesample.view.shop.model;

/**
 * 协商历史的一条记录
 */
public class Record {
    private String time;
    private String userName;
    private String content;
    private String img;

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
