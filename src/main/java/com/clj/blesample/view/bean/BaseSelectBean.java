/*
 * A selectable filter option with mutable index, text and selected flag, Serializable so lists can
 * be serialized together with their selection state.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 筛选项：id 为在列表中的序号
 */
public class BaseSelectBean implements Serializable {

    /**
     * Fixed at 1 so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String itemText;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
