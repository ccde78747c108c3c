/*
 * Reads and writes string settings through PreferencesUtils, one fixed key per setting. Each
 * getter supplies its own default, returned while the key has never been saved. Only the three
 * sample settings have setters here, each writing the key its getter reads.
 */
package com.clj.blesample.utils;

import android.content.Context;

public class MatchingSettingUtil {

    //mod 模式
    public static String getMatchingMode(Context context) {
        // Numeric-looking values, like the defaults "10" and "2" below, are still stored and
        // returned as strings.
        return PreferencesUtils.getString(context, "mymatching_mode", "SCI");
    }

    //mod 视角
    public static String getMatchingRadio(Context context) {
        return PreferencesUtils.getString(context, "mymatching_radio", "10");
    }

    //mod 光源
    public static String getMatchingType(Context context) {
        return PreferencesUtils.getString(context, "mymatching_type", "D65");
    }
    //mod 光源2
    public static String getMatchingType2(Context context) {
        return PreferencesUtils.getString(context, "mymatching_type2", "D65");
    }

    //mod 重复次数
    public static String getMatchingCount(Context context) {
        return PreferencesUtils.getString(context, "mymatching_count", "2");
    }

    //mod 要求
    public static String getMatchingYaoqiu(Context context) {
        return PreferencesUtils.getString(context, "mymatching_yaoqiu", "1");
    }

    public static String getMatchingTotal(Context context) {
        return PreferencesUtils.getString(context, "mymatching_total", "1000");
    }

    //mod 原样的名字儿
    public static String getMatchinginsIrumentSample(Context context) {
        // Unlike the settings above, this key has no "mymatching_" prefix; it must match what
        // saveMatchinginsIrumentSample writes.
        return PreferencesUtils.getString(context, "instrumentSample", "0");
    }
    public static String getMatchinginsColorCardSample(Context context) {
        return PreferencesUtils.getString(context, "colorCardSample", "0");
    }
    public static String getMatchinginsInputLabSample(Context context) {
        return PreferencesUtils.getString(context, "inputLabSample", "0");
    }
    public static void saveMatchinginsIrumentSample(Context context,String value) {
        // Writes the key read by getMatchinginsIrumentSample, which returns "0" until this is
        // first called.
        PreferencesUtils.putString(context, "instrumentSample", value);
    }
    public static void saveMatchinginsColorCardSample(Context context,String value) {
        PreferencesUtils.putString(context, "colorCardSample", value);

    }
    public static void saveMatchinginsInputLabSample(Context context,String value) {
        PreferencesUtils.putString(context, "inputLabSample", value);

    }

}
