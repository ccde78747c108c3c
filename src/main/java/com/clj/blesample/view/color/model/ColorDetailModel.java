/*
 * Holds one color detail record as string fields, a storage mode and a list of nested
 * ColourListBean entries. Its getters and setters store and return values unchanged, with no
 * parsing, validation or copying. Both classes implement Serializable with fixed
 * serialVersionUIDs, so a model and its entries are serialized together.
 */
package com.clj.blesample.view.color.model;

import java.io.Serializable;
import java.util.List;

public class ColorDetailModel implements Serializable {
    /**
     * These codes are the values storageMode is meant to hold. They are not final, so reassigning
     * one changes what every stored mode number means, and the default that later instances pick
     * up.
     */
    public static int STORAGE_MODE_LOCAL = 1;
    public static int STORAGE_MODE_SERVER = 2;
    /**
     * Changing this value makes previously serialized ColorDetailModel data fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1530434369875704363L;
    /**
     * Nothing in this class assigns price, needBuy or share, and only haggleStatus has a setter.
     * These values come from same-package code or deserialization and otherwise stay null.
     */
    String price;
    String needBuy;
    String share;
    String haggleStatus;
    /**
     * New instances start in local mode (1). setStorageMode accepts any int without checking it
     * against the two constants.
     */
    private int storageMode = STORAGE_MODE_LOCAL;
    private String libId;
    private String id;
    private String name;
    private String rgb;
    private String l;
    private String a;
    private String b;
    private String exterior;
    private String remark;
    private String type;
    private String libName;
    private String recipeImgs;
    private String entityImgs;
    private String gloss;

    private String curUser;
    /**
     * Serializing the model also writes each list element, so ColourListBean must be Serializable
     * too. The list may be null.
     */
    private List<ColourListBean> colourList;

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getEntityImgs() {
        return entityImgs;
    }

    public void setEntityImgs(String entityImgs) {
        this.entityImgs = entityImgs;
    }

    public String getLibName() {
        return libName;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public String getExterior() {
        return exterior;
    }

    public void setExterior(String exterior) {
        this.exterior = exterior;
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

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getGloss() {
        return gloss;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }

    public String getCurUser() {
        return curUser;
    }

    public void setCurUser(String curUser) {
        this.curUser = curUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecipeImgs() {
        return recipeImgs;
    }

    public void setRecipeImgs(String recipeImgs) {
        this.recipeImgs = recipeImgs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<ColourListBean> getColourList() {
        return colourList;
    }

    public void setColourList(List<ColourListBean> colourList) {
        this.colourList = colourList;
    }

    public int getStorageMode() {
        return storageMode;
    }

    public void setStorageMode(int storageMode) {
        this.storageMode = storageMode;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getPrice() {
        return price;
    }

    public String getNeedBuy() {
        return needBuy;
    }

    public String getShare() {
        return share;
    }

    public String getHaggleStatus() {
        return haggleStatus;
    }

    public void setHaggleStatus(String haggleStatus) {
        this.haggleStatus = haggleStatus;
    }

    public static class ColourListBean implements Serializable {
        /**
         * Serialized entries stay readable only while this value is unchanged.
         */
        private static final long serialVersionUID = -6910870750608146618L;
        private String proportion;
        private String no;
        private String index;
        private String factory;

        /**
         * Leaves all four fields null.
         */
        public ColourListBean() {
        }

        /**
         * Parameters come in the order no, factory, proportion, index, which differs from the
         * field order. For example, new ColourListBean("3", "f", "20", "0") sets proportion to
         * "20" and index to "0".
         */
        public ColourListBean(String no, String factory, String proportion, String index) {
            this.no = no;
            this.factory = factory;
            this.proportion = proportion;
            this.index = index;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }
}
