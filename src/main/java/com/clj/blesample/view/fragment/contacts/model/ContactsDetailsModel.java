/*
 * Holds one contact card as mutable string fields, with getters for each field and setters for
 * most, so a screen can fill, edit and show a card. id, memberId and curStatus have getters only,
 * so none of this class's methods can change them.
 */
package com.clj.blesample.view.fragment.contacts.model;

/**
 * 名片详情（我的名片 myCard / 成员 memberInfo / 交换记录 recordInfo），tag 为取得它的请求
 */
public class ContactsDetailsModel {
    /**
     * Unlike the other fields, tag records where the card came from rather than what it says; set
     * it with setTag after the card is built.
     */
    private String tag;
    private String id;
    private String memberId;
    private String name;
    private String realName;
    private String img;
    private String cellphone;
    private String email;
    private String wechat;
    private String qq;
    private String company;
    private String jobPosition;
    private String dutyParagraph;
    private String city;
    private String companyAddress;
    private String business;
    private String remark;
    // 0待交换 1已交换 2已申请待对方同意交换 3对方拒绝交换 4主动交换名片待你同意 5你拒绝交换名片
    private String curStatus;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    /**
     * memberId is kept apart from id; this class reads each one separately and never compares
     * them.
     */
    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * realName sits beside name; neither getter falls back to the other when one is null.
     */
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the status code as a raw string, so callers compare it against the codes listed
     * above as strings such as "1", not as ints.
     */
    public String getCurStatus() {
        return curStatus;
    }
}
