/*
 * Plain data holder for a user's profile, with one getter and setter per field and no checks, so
 * any field may be null. MineModelView exposes it to data binding as a single observable property.
 */
package com.clj.blesample.view.mine.model;

/**
 * 个人资料：头像、昵称、性别（文字）、生日、邀请码
 */
public class MineInfo {
    private String img;
    private String nickName;
    private String six;
    private String birthday;
    private String inviteCode;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSix() {
        return six;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
