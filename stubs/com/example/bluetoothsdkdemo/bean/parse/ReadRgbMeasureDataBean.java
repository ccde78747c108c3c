package com.example.bluetoothsdkdemo.bean.parse;

import java.util.Locale;

/** Stand-in for the colour meter SDK's sRGB value of a reading (made by DataParse from L*a*b*). */
public class ReadRgbMeasureDataBean {
    private final int r;
    private final int g;
    private final int b;

    public ReadRgbMeasureDataBean(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public String toHexColor() {
        return String.format("#%02X%02X%02X", r, g, b);
    }

    public int toIntColor() {
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    public String getModelStr() {
        return String.format(Locale.US, "R:%d G:%d B:%d", r, g, b);
    }

    public String toString2() {
        return "RGB " + toHexColor();
    }
}
