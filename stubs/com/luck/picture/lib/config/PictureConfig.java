package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's request code. */
public class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
