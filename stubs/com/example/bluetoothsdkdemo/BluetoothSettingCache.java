package com.example.bluetoothsdkdemo;

import android.content.Context;
import android.content.SharedPreferences;

import com.clj.blesample.MyApplication;
import com.example.bluetoothsdkdemo.bean.DisplayParam;
import com.example.bluetoothsdkdemo.bean.ToleranceBean;

/**
 * Stand-in for the colour meter SDK's settings cache: the numbers in SharedPreferences, the display settings and
 * the tolerance as the one row (id 1) of their greenDAO tables.
 */
public class BluetoothSettingCache {
    private static final BluetoothSettingCache INSTANCE = new BluetoothSettingCache();
    private static final long ROW_ID = 1L;

    public static BluetoothSettingCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences("bluetooth_setting", Context.MODE_PRIVATE);
    }

    private int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    private void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    private float getFloat(Context context, String key) {
        return sp(context).getFloat(key, 1.0f);
    }

    private void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    public int getMeasureModeIndex(Context context) {
        return getInt(context, "MeasureModeIndex", 0);
    }

    public void saveMeasureModeIndex(Context context, int index) {
        putInt(context, "MeasureModeIndex", index);
    }

    public int getLightSoureceIndex(Context context) {
        return getInt(context, "LightSoureceIndex", 4);
    }

    public void saveLightSoureceIndex(Context context, int index) {
        putInt(context, "LightSoureceIndex", index);
    }

    public int getSecondLightSourceIndex(Context context) {
        return getInt(context, "SecondLightSourceIndex", 4);
    }

    public void saveSecondLightSourceIndex(Context context, int index) {
        putInt(context, "SecondLightSourceIndex", index);
    }

    public int getAngleIndex(Context context) {
        return getInt(context, "AngleIndex", 1);
    }

    public void saveAngleIndex(Context context, int index) {
        putInt(context, "AngleIndex", index);
    }

    public int getSecondAngleIndex(Context context) {
        return getInt(context, "SecondAngleIndex", 1);
    }

    public void saveSecondAngleIndex(Context context, int index) {
        putInt(context, "SecondAngleIndex", index);
    }

    public int getColorSpaceIndex(Context context) {
        return getInt(context, "ColorSpaceIndex", 0);
    }

    public void saveColorSpaceIndex(Context context, int index) {
        putInt(context, "ColorSpaceIndex", index);
    }

    public int getColorDiffIndex(Context context) {
        return getInt(context, "ColorDiffIndex", 0);
    }

    public void saveColorDiffIndex(Context context, int index) {
        putInt(context, "ColorDiffIndex", index);
    }

    /** Minutes until the meter switches itself off. */
    public int getAutoOffTime(Context context) {
        return getInt(context, "AutoOffTime", 30);
    }

    /** Seconds of display backlight. */
    public int getBackLightTime(Context context) {
        return getInt(context, "BackLightTime", 60);
    }

    public int getCMC_l(Context context) {
        return getInt(context, "CMC_l", 2);
    }

    public void saveCMC_l(Context context, int value) {
        putInt(context, "CMC_l", value);
    }

    public int getCMC_c(Context context) {
        return getInt(context, "CMC_c", 1);
    }

    public void saveCMC_c(Context context, int value) {
        putInt(context, "CMC_c", value);
    }

    public int getCIE_94_KL(Context context) {
        return getInt(context, "CIE_94_KL", 1);
    }

    public void saveCIE_94_KL(Context context, int value) {
        putInt(context, "CIE_94_KL", value);
    }

    public int getCIE_94_KC(Context context) {
        return getInt(context, "CIE_94_KC", 1);
    }

    public void saveCIE_94_KC(Context context, int value) {
        putInt(context, "CIE_94_KC", value);
    }

    public int getCIE_94_KH(Context context) {
        return getInt(context, "CIE_94_KH", 1);
    }

    public void saveCIE_94_KH(Context context, int value) {
        putInt(context, "CIE_94_KH", value);
    }

    public int getCIE_00_KL(Context context) {
        return getInt(context, "CIE_00_KL", 1);
    }

    public void saveCIE_00_KL(Context context, int value) {
        putInt(context, "CIE_00_KL", value);
    }

    public int getCIE_00_KC(Context context) {
        return getInt(context, "CIE_00_KC", 1);
    }

    public void saveCIE_00_KC(Context context, int value) {
        putInt(context, "CIE_00_KC", value);
    }

    public int getCIE_00_KH(Context context) {
        return getInt(context, "CIE_00_KH", 1);
    }

    public void saveCIE_00_KH(Context context, int value) {
        putInt(context, "CIE_00_KH", value);
    }

    public float getCIEDE2000_dL(Context context) {
        return getFloat(context, "CIEDE2000_dL");
    }

    public void saveCIEDE2000_dL(Context context, float value) {
        putFloat(context, "CIEDE2000_dL", value);
    }

    public float getCIEDE2000_dC(Context context) {
        return getFloat(context, "CIEDE2000_dC");
    }

    public void saveCIEDE2000_dC(Context context, float value) {
        putFloat(context, "CIEDE2000_dC", value);
    }

    public float getCIEDE2000_dH(Context context) {
        return getFloat(context, "CIEDE2000_dH");
    }

    public void saveCIEDE2000_dH(Context context, float value) {
        putFloat(context, "CIEDE2000_dH", value);
    }

    /** The saved tolerance, or null before the first save. */
    public ToleranceBean getToleranceBean(Context context) {
        return MyApplication.getDaoSession().getToleranceBeanDao().load(ROW_ID);
    }

    public void saveToleranceBean(Context context, ToleranceBean toleranceBean) {
        toleranceBean.setId(ROW_ID);
        MyApplication.getDaoSession().getToleranceBeanDao().insertOrReplace(toleranceBean);
    }

    public void saveDisplayParam(Context context, DisplayParam displayParam) {
        displayParam.setId(ROW_ID);
        MyApplication.getDaoSession().getDisplayParamDao().insertOrReplace(displayParam);
    }
}
