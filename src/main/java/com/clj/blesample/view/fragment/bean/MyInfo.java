/*
 * Serializable data holder for a user's profile, made of plain getter and setter pairs over string
 * and int fields. A few boolean helpers turn numeric or string codes into yes or no answers. Two
 * nested serializable DTOs carry the personal and enterprise certification results. Both helpers
 * that read the DTOs treat a missing one as not certified. Because the class and its DTOs are
 * Serializable, every field they hold must stay serializable as well.
 */
package com.clj.blesample.view.fragment.bean;

import java.io.Serializable;

public class MyInfo implements Serializable {
    /**
     * Fixed so that Java serialization keeps accepting earlier serialized instances after
     * compatible changes to the class; changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 4209284284682814685L;
    private String headImg;
    private String nickName;
    private String cellphone;
    private String bindDeviceNo;
    private String addressStatus;
    private String availableBalance;
    private String inviteCode;
    private String kfUrl;
    private String userType;
    /**
     * Role code read by isWorkersIdentity; as an int it defaults to 0 when never set, and that
     * check reads 0 as false.
     */
    private int isRecruiter;

    /**
     * Only the value 1 counts as submitted in isSubmitResume; the default 0 and every other value
     * count as not submitted.
     */
    private int submitResume;
    /**
     * Kept as a string; only getHasPayPwd reads it, and the class has no setter for it.
     */
    private String hasPayPwd;
    /**
     * Public with no accessors and may be null; the certification helpers check for null before
     * reading status.
     */
    public UserCertificationDTO userCertification;
    public EnterpriseCertificationDTO enterpriseCertification;
    private String birthday;
    private String sex;

    public boolean isWorkersIdentity() {
        // True only for exactly 2; for example 1, or the default 0, gives false.
        return isRecruiter==2;
    }

    public boolean isSubmitResume() {
        return submitResume==1;
    }

    public boolean isFinishUserCertification() {
        // Short-circuits on null, so a missing certification object reads as not passed instead of
        // throwing.
        return userCertification != null && userCertification.status == 2;
    }

    public boolean isFinishEnterpriseCertification() {
        return enterpriseCertification != null && enterpriseCertification.status == 2;
    }

    public int getIsRecruiter() {
        return isRecruiter;
    }

    public void setIsRecruiter(int isRecruiter) {
        this.isRecruiter = isRecruiter;
    }

    public int getSubmitResume() {
        return submitResume;
    }

    public void setSubmitResume(int submitResume) {
        this.submitResume = submitResume;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getBindDeviceNo() {
        return bindDeviceNo;
    }

    public void setBindDeviceNo(String bindDeviceNo) {
        this.bindDeviceNo = bindDeviceNo;
    }

    public String getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(String addressStatus) {
        this.addressStatus = addressStatus;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getKfUrl() {
        return kfUrl;
    }

    public void setKfUrl(String kfUrl) {
        this.kfUrl = kfUrl;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean getHasPayPwd() {
        // Putting the constant first makes a null field return false; any value other than the
        // exact string "1" also returns false.
        return "1".equals(hasPayPwd);
    }

    @Override
    public String toString() {
        // Leaves out hasPayPwd, birthday, sex and both certification objects, so log output built
        // from it will not show them.
        return "MyInfo{" +
                "headImg='" + headImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", bindDeviceNo='" + bindDeviceNo + '\'' +
                ", addressStatus='" + addressStatus + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", kfUrl='" + kfUrl + '\'' +
                ", userType='" + userType + '\'' +
                ", isRecruiter=" + isRecruiter +
                ", submitResume=" + submitResume +
                '}';
    }

    /**
     * Personal certification result; its fields are public and written directly, and an unset
     * status defaults to 0.
     */
    public static class UserCertificationDTO implements Serializable {
        private static final long serialVersionUID = 3523532723035489339L;
        /**
         * realName : string
         * idNumber : string
         * status : 0
         * des : string
         */

        public String realName;
        public String idNumber;
        public int status; // 状态 0认证失败 1待审核  2通过
        public String des;

    }
    public static class EnterpriseCertificationDTO implements Serializable {
        private static final long serialVersionUID = -8541250767726175205L;
        /**
         * enterpriseName : string   //企业简称
         * status : 0
         * des : string
         */

        public String enterpriseName;
        public int status; // 状态 0认证失败 1待审核  2通过
        public String des;

    }
}
