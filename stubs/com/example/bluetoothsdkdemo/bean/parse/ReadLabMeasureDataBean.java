package com.example.bluetoothsdkdemo.bean.parse;

import java.util.Arrays;
import java.util.Locale;

/** Stand-in for the colour meter SDK's L*a*b* reading. */
public class ReadLabMeasureDataBean {
    private float[] lab;

    public ReadLabMeasureDataBean() {
    }

    public ReadLabMeasureDataBean(float[] lab) {
        this.lab = lab;
    }

    public float[] getLab() {
        return lab;
    }

    public void setLab(float[] lab) {
        this.lab = lab;
    }

    public String toString2() {
        return String.format(Locale.US, "L*:%.2f a*:%.2f b*:%.2f", lab[0], lab[1], lab[2]);
    }

    @Override
    public String toString() {
        return "ReadLabMeasureDataBean{lab=" + Arrays.toString(lab) + "}";
    }
}
