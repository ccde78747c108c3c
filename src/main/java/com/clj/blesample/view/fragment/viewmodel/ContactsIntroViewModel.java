/*
 * Carries the address book summary as strings. The member and community counts stay strings, so
 * callers must parse them if they need numbers.
 */
package com.clj.blesample.view.fragment.viewmodel;

/**
 * 通讯录简介（book/info），userStatus 为我的加入状态：0 未加入 1 成员 2 审核中 3 被拒绝
 */
public class ContactsIntroViewModel {
    private String name;
    private String memberNum;
    private String communityNum;
    private String remark;
    private String userStatus;

    public String getName() {
        return name;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public String getCommunityNum() {
        return communityNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * This is the only setter, so userStatus is the one field a screen can update in place.
     */
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
