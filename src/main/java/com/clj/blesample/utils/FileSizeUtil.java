/*
 * Formats a byte count with 1024 as the step, using two decimals from KB upward. For example, 512
 * gives "512B" and 1536 gives "1.50KB".
 */
package com.clj.blesample.utils;

import java.text.DecimalFormat;

public class FileSizeUtil {

    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            // 1024 * 1024 * 1024 equals 1073741824 and still fits in an int, so this bound does
            // not overflow.
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
