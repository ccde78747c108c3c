/*
 * Checks an 18-character mainland ID number. The regex checks its form, then a weighted sum of the
 * first 17 digits modulo 11 must pick the same check character as the last one.
 */
package com.clj.blesample.utils;

/**
 * 身份证号校验
 */
public class FileOperate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 位身份证号：前 17 位数字，末位为按加权和算出的校验码（0-9 或 X）
     */
    public static boolean validator(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES: remainder 0 expects '1', and remainder 2 expects 'X'.
        // A lowercase x is accepted through toUpperCase.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idNumber.charAt(17));
    }
}
