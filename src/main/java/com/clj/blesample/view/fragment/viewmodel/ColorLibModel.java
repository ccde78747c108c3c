/*
 * Holds one color library entry: display fields, share flags, a select flag and two counts. The
 * fields are package-private, so classes in this package can read and write them directly as well
 * as through the accessors.
 */
package com.clj.blesample.view.fragment.viewmodel;

/**
 * 色彩库
 */
public class ColorLibModel {
    String id;
    String name;
    String img;
    String remark;
    /**
     * type starts as an empty string instead of null, so getType returns null only after
     * setType(null) is called.
     */
    String type = "";
    String hasShare;
    String shareAuth;
    boolean select;
    int cardNum;
    int localStorageNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHasShare(String hasShare) {
        this.hasShare = hasShare;
    }

    //是否为分享库
    public boolean isShare() {
        // Only the exact string "1" counts as shared; null, "0" or any other value gives false.
        // hasShare has no getter apart from this method.
        return "1".equals(hasShare);
    }

    public String getShareAuth() {
        return shareAuth;
    }

    public void setShareAuth(String shareAuth) {
        this.shareAuth = shareAuth;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * cardNum can be set but has no getter in this class.
     */
    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public int getLocalStorageNum() {
        return localStorageNum;
    }

    public void setLocalStorageNum(int localStorageNum) {
        this.localStorageNum = localStorageNum;
    }
}
