/*
 * Plain holder for three unread-message values kept as strings.
 */
package com.clj.blesample.view.fragment.bean;

public class UnreadBean {
    public String recruit;//招聘消息
    public String news;//最新消息
    public String flea;//跳蚤消息
}
