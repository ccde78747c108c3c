/*
 * Holds one library id string, set at construction and replaceable through setLibId.
 */
package com.clj.blesample.view.color.model;

public class ColorLibId {
    String libId;

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public ColorLibId(String libId) {
        this.libId = libId;
    }
}
