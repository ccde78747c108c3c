/*
 * Shows a string with a line drawn through it.
 */
package com.clj.blesample.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtil {

    /**
     * 中间划线的文字（原价）
     */
    public static void formatCenterDeleteLineText(TextView textView, String text) {
        textView.setText(text);
        // setFlags replaces all existing paint flags, so anti-aliasing is set again next to
        // strike-through.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
