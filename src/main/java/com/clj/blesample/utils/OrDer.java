/*
 * Gets the reference white for an illuminant and observer by passing a flat 100% reflectance
 * curve, one value per ȳ entry, to the activity's XYZ calculation. Its result therefore uses the
 * same scaling as the sample values computed there.
 */
package com.clj.blesample.utils;

import com.clj.blesample.view.matching.MyMatchingInitRecipeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 光源与观察者的参考白 Xn、Yn、Zn：完全反射体（各波长 100%）按同样的方法算出的三刺激值。
 */
public class OrDer {

    public static List<Double> set_Illuminant_Observer(int m_nGyType, int Degree_mode) {
        List<Float> white = new ArrayList<>();
        for (int i = 0; i < Contast2.yy_2.length; i++) {
            white.add(100f);
        }
        return MyMatchingInitRecipeActivity.comuteXYZ(white, m_nGyType, Degree_mode);
    }
}
