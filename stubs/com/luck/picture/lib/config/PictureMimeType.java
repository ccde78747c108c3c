package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's media types (the app picks images only). */
public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
