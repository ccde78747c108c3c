package com.example.bluetoothsdkdemo.encode;

import com.example.bluetoothsdkdemo.bean.parse.ReadLabMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadRgbMeasureDataBean;

/** Stand-in for the colour meter SDK's data conversions: CIE L*a*b* (D65, 2°) to sRGB. */
public class DataParse {

    public static ReadRgbMeasureDataBean labToReadRgbMeasureDataBean(ReadLabMeasureDataBean bean) {
        float[] lab = bean.getLab();
        double fy = (lab[0] + 16) / 116.0;
        double x = 0.95047 * labInverse(fy + lab[1] / 500.0);
        double y = labInverse(fy);
        double z = 1.08883 * labInverse(fy - lab[2] / 200.0);
        return new ReadRgbMeasureDataBean(
                toSrgb(3.2404542 * x - 1.5371385 * y - 0.4985314 * z),
                toSrgb(-0.9692660 * x + 1.8760108 * y + 0.0415560 * z),
                toSrgb(0.0556434 * x - 0.2040259 * y + 1.0572252 * z));
    }

    /** The inverse of CIE f: relative X/Xn, Y/Yn or Z/Zn from fx, fy or fz. */
    public static double labInverse(double t) {
        return t > 6 / 29.0 ? t * t * t : 3 * (6 / 29.0) * (6 / 29.0) * (t - 4 / 29.0);
    }

    private static int toSrgb(double linear) {
        double c = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, c)) * 255);
    }
}
