/*
 * Holds one member as private strings with getters only. Nothing in this class sets them, and
 * every value, phone included, stays a string with no parsing or formatting.
 */
package com.clj.blesample.view.fragment.viewmodel;

/**
 * 通讯录成员
 */
public class UserModel {
    private String id;
    private String name;
    private String img;
    private String phone;
    private String jobPosition;
    private String business;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPhone() {
        return phone;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getBusiness() {
        return business;
    }
}
