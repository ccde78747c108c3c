/*
 * Mutable holder for one list of ColourListBean entries; the list stays null until setList is
 * called.
 */
package com.clj.blesample.view.color.model;

import java.util.List;

public class ColourListBeanWrap {
    List<ColorDetailModel.ColourListBean> list;

    public List<ColorDetailModel.ColourListBean> getList() {
        return list;
    }

    public void setList(List<ColorDetailModel.ColourListBean> list) {
        this.list = list;
    }
}
