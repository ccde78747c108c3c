package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector's picked file. */
public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
