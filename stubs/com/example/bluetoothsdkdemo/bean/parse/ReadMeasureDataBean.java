package com.example.bluetoothsdkdemo.bean.parse;

import java.util.Arrays;

/** Stand-in for the colour meter SDK's full reading: L*a*b* and the reflectance spectrum (%, 400-700 nm every 10 nm). */
public class ReadMeasureDataBean {
    private final float[] labData;
    private final float[] data;

    public ReadMeasureDataBean(float[] labData, float[] data) {
        this.labData = labData;
        this.data = data;
    }

    public float[] getLabData() {
        return labData;
    }

    public float[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ReadMeasureDataBean{labData=" + Arrays.toString(labData) + ", data=" + Arrays.toString(data) + "}";
    }
}
