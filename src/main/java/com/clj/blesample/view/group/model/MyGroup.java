/*
 * Holds one team member as read-only strings. amount, userCount and level stay strings, so callers
 * must parse them before any arithmetic or comparison.
 */
package com.clj.blesample.view.group.model;

/**
 * 我的团队成员：昵称、加入时间、贡献金额、邀请人数、等级 1-3
 */
public class MyGroup {
    private String nickName;
    private String time;
    private String amount;
    private String userCount;
    private String level;

    public String getNickName() {
        return nickName;
    }

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getLevel() {
        return level;
    }
}
