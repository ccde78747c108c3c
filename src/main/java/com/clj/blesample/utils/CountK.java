/*
 * Computes the factor K for an illuminant (index as in Countligh_temp) and an observer: K scales
 * the sum of spectrum times ȳ so that a perfect reflector gets Y = 100.
 */
package com.clj.blesample.utils;

/**
 * 归一化系数 K = 100 / Σ S(λ)·ȳ(λ)：完全反射体的 Y 为 100。
 */
public class CountK {

    /** @param Degree_mode 0 = 10°，1 = 2° */
    public static double countK(int m_nGyType, int Degree_mode) {
        double[] light = Countligh_temp.countligh_temp(m_nGyType);
        double[] ybar = Degree_mode == 0 ? Contast2.yy_10 : Contast2.yy_2;
        double sum = 0;
        for (int i = 0; i < light.length; i++) {
            sum += light[i] * ybar[i];
        }
        return 100 / sum;
    }
}
