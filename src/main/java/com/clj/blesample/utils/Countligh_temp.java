/*
 * Supplies 31-point relative spectra from 400 to 700 nm for the six illuminant indices. The C
 * table is returned as stored. Planck radiation builds A. D50 to D75 are built from a colour
 * temperature through the daylight chromaticity formulas and the S0, S1 and S2 vectors. Every
 * array has the length of S0, which lets CountK and other callers multiply it element by element
 * with the matching tables.
 */
package com.clj.blesample.utils;

/**
 * 光源的相对光谱功率分布（400~700nm，每 10nm），光源序号同 MyMatchingInitRecipeActivity.types：
 * 0 A（2856K 普朗克辐射）、1 C、2 D50、3 D55、4 D65、5 D75（CIE 日光公式）。
 */
public class Countligh_temp {
    /**
     * The C table is returned itself, not a copy, so a caller that writes into the result changes
     * it for all later calls.
     */
    private static final double[] C = {63.3, 80.6, 98.1, 112.4, 121.5, 124, 123.1, 123.8, 123.9, 120.7, 112.1, 102.3, 96.9, 98, 102.1, 105.2, 105.3, 102.3, 97.8, 93.2, 89.7, 88.4, 88.1, 88, 87.8, 88.2, 87.9, 86.3, 84, 80.2, 76.3};
    // CIE 日光的三个特征向量 S0、S1、S2
    private static final double[] S0 = {94.8, 104.8, 105.9, 96.8, 113.9, 125.6, 125.5, 121.3, 121.3, 113.5, 113.1, 110.8, 106.5, 108.8, 105.3, 104.4, 100.0, 96.0, 95.1, 89.1, 90.5, 90.3, 88.4, 84.0, 85.1, 81.9, 82.6, 84.9, 81.3, 71.9, 74.3};
    private static final double[] S1 = {43.4, 46.3, 43.9, 37.1, 36.7, 35.9, 32.6, 27.9, 24.3, 20.1, 16.2, 13.2, 8.6, 6.1, 4.2, 1.9, 0.0, -1.6, -3.5, -3.5, -5.8, -7.2, -8.6, -9.5, -10.9, -10.7, -12.0, -14.0, -13.6, -12.0, -13.3};
    private static final double[] S2 = {-1.1, -0.5, -0.7, -1.2, -2.6, -2.9, -2.8, -2.6, -2.6, -1.8, -1.5, -1.3, -1.2, -1.0, -0.5, -0.3, 0.0, 0.2, 0.5, 2.1, 3.2, 4.1, 4.7, 5.1, 6.7, 7.3, 8.6, 9.8, 10.2, 8.3, 9.6};

    /**
     * Any index outside 0 to 5 throws instead of returning an empty spectrum.
     */
    public static double[] countligh_temp(int m_nGyType) {
        switch (m_nGyType) {
            case 0:
                return planck(2856);
            case 1:
                return C;
            case 2:
                return daylight(5003);
            case 3:
                return daylight(5503);
            case 4:
                return daylight(6504);
            case 5:
                return daylight(7504);
            default:
                throw new IllegalArgumentException("没有该光源的光谱数据：" + m_nGyType);
        }
    }

    /** 普朗克辐射体（CIE A 的定义式），560nm 处为 100 */
    private static double[] planck(double t) {
        // Sizing by S0 keeps this curve the same length as the tables, so element i is 400 + 10·i
        // nm.
        double[] s = new double[S0.length];
        for (int i = 0; i < s.length; i++) {
            double nm = 400 + 10 * i;
            // At nm = 560 both the wavelength ratio and the exponential ratio equal 1, so that
            // point is exactly 100 and the other points are relative to it.
            s[i] = 100 * Math.pow(560 / nm, 5) * (Math.exp(1.435e7 / (t * 560)) - 1) / (Math.exp(1.435e7 / (t * nm)) - 1);
        }
        return s;
    }

    /** CIE 日光：由相关色温求色品 x、y，再由 S0 + M1·S1 + M2·S2 合成 */
    private static double[] daylight(double t) {
        // The formula for x switches at 7000 K. For t = 6504 the first branch gives x ≈ 0.3127,
        // and the next line then gives y ≈ 0.3291.
        double x = t <= 7000 ? -4.6070e9 / (t * t * t) + 2.9678e6 / (t * t) + 0.09911e3 / t + 0.244063
                : -2.0064e9 / (t * t * t) + 1.9018e6 / (t * t) + 0.24748e3 / t + 0.237040;
        double y = -3.000 * x * x + 2.870 * x - 0.275;
        double m = 0.0241 + 0.2562 * x - 0.7341 * y;
        // M1 and M2 are rounded to three decimals before mixing. For t = 6504, M1 ≈ -0.295 and M2
        // ≈ -0.690.
        double m1 = Math.round((-1.3515 - 1.7703 * x + 5.9114 * y) / m * 1000) / 1000.0;
        double m2 = Math.round((0.0300 - 31.4424 * x + 30.0717 * y) / m * 1000) / 1000.0;
        double[] s = new double[S0.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = S0[i] + m1 * S1[i] + m2 * S2[i];
        }
        return s;
    }
}
