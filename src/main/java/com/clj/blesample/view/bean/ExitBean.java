/*
 * Holds a single name value, with a getter and a setter.
 */
package com.clj.blesample.view.bean;

/**
 * 退出登录
 */

public class ExitBean {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
