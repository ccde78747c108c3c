package com.clj.blesample.utils;

/**
 * MD5 摘要（十六进制小写）
 */
public class MD5Utils {

    public static String digest(String s) {
        return UpdateDialog.stringToMD5(s);
    }
}
