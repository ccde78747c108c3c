/*
 * Plain event payload whose public tag is set once in the constructor.
 */
package com.clj.blesample.view.login.model;

/**
 * 刷新消息，tag 为发出的页面或请求
 */
public class RefreshMsg {

    public String tag;

    public RefreshMsg(String tag) {
        this.tag = tag;
    }
}
