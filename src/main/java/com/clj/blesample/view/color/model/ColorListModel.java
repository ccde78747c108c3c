/*
 * Mutable row model for a color list, holding names and codes, three string color components,
 * image references, selection, visibility and edit flags, and difference values. Most members are
 * plain accessors, but two methods derive their answer instead of reading a field.
 * isStorageModeLocal compares storageMode with ColorDetailModel's local code, and isLightColor
 * recomputes lightness from the rgb string on every call. The two constructors fill different
 * subsets of fields, leaving the rest at Java defaults (null, false, 0).
 */
package com.clj.blesample.view.color.model;

import android.graphics.Color;

import com.clj.blesample.utils.CommonUtils;

public class ColorListModel {
    String id;
    String value;
    String name;
    String code;
    String lstring;
    String astring;
    String bstring;
    String img;
    boolean select;
    /**
     * Stored as a short, so an int above 32767 wraps when cast; for example, (short) 40000 is
     * -25536.
     */
    short standardNum;
    String rgb;
    String libId;
    String cardId;
    String libName;
    String de;
    String deL;
    String deA;
    String deB;
    String time;
    boolean show;
    String entityImgs;
    String recipeImgs;
    /**
     * isEdit, canEdit and editAble are three separate fields. setEdit and isEdit touch only
     * isEdit, and canEdit has no accessor in this class.
     */
    boolean isEdit;
    int canEdit;
    boolean lightColor;
    /**
     * The Java default of 0 matches neither storage code, unlike ColorDetailModel, whose default
     * is local.
     */
    int storageMode;

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    boolean editAble;

    /**
     * A model built with either constructor has storageMode 0, so this returns false until
     * setStorageMode(1) is called.
     */
    public boolean isStorageModeLocal() {
        return ColorDetailModel.STORAGE_MODE_LOCAL == storageMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLstring() {
        return lstring;
    }

    public void setLstring(String lstring) {
        this.lstring = lstring;
    }

    public String getAstring() {
        return astring;
    }

    public void setAstring(String astring) {
        this.astring = astring;
    }

    public String getBstring() {
        return bstring;
    }

    public void setBstring(String bstring) {
        this.bstring = bstring;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStorageMode() {
        return storageMode;
    }

    public void setStorageMode(int storageMode) {
        this.storageMode = storageMode;
    }

    public String getEntityImgs() {
        return entityImgs;
    }

    public void setEntityImgs(String entityImgs) {
        this.entityImgs = entityImgs;
    }

    public String getRecipeImgs() {
        return recipeImgs;
    }

    public void setRecipeImgs(String recipeImgs) {
        this.recipeImgs = recipeImgs;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public ColorListModel() {

    }

    /**
     * Leaves id, rgb, select and every other unlisted field at its default; value is the third
     * argument here, after code.
     */
    public ColorListModel(String name, String code, String value, String lstring, String astring, String bstring, String img) {
        this.name = name;
        this.code = code;
        this.value = value;
        this.lstring = lstring;
        this.astring = astring;
        this.bstring = bstring;
        this.img = img;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Sets select along with the name and color components, while code, value and img stay null.
     */
    public ColorListModel(String name, boolean select, String lstring, String astring, String bstring) {
        this.name = name;
        this.select = select;
        this.lstring = lstring;
        this.astring = astring;
        this.bstring = bstring;

    }

    public short getStandardNum() {
        return standardNum;
    }

    public void setStandardNum(short standardNum) {
        this.standardNum = standardNum;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getLibName() {
        return libName;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public String getDe() {
        return de;
    }

    public void setDe(String de) {
        this.de = de;
    }

    /**
     * Computed from rgb on each call rather than read from the lightColor field. Color.parseColor
     * is reached only when CommonUtils.isRgb accepts the string, and any string it rejects yields
     * false.
     */
    public boolean isLightColor() {
        if (CommonUtils.isRgb(getRgb())) {
            return CommonUtils.isLightColor(Color.parseColor(getRgb()));
        } else return false;
    }

    public String getDeL() {
        return deL;
    }

    public void setDeL(String deL) {
        this.deL = deL;
    }

    public String getDeA() {
        return deA;
    }

    public void setDeA(String deA) {
        this.deA = deA;
    }

    public String getDeB() {
        return deB;
    }

    public void setDeB(String deB) {
        this.deB = deB;
    }

    public void setLightColor(boolean lightColor) {
        this.lightColor = lightColor;
    }
}
