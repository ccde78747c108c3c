/*
 * Pairs one formula row with its position. The row starts as a fresh empty bean, so
 * getColourListBean returns non-null unless setColourListBean is given null.
 */
package com.clj.blesample.view.color.model;

/**
 * 配方行及其位置（-1 为新增）
 */
public class ColourListBeanData {
    int pos = -1;
    ColorDetailModel.ColourListBean colourListBean = new ColorDetailModel.ColourListBean();

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public ColorDetailModel.ColourListBean getColourListBean() {
        return colourListBean;
    }

    public void setColourListBean(ColorDetailModel.ColourListBean colourListBean) {
        this.colourListBean = colourListBean;
    }
}
