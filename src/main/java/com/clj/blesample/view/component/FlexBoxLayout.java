/*
 * Thin subclass of OrderLayout that only opens setters for the inherited horizontal and vertical
 * spacing fields, leaving measuring and wrapping to the parent class.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.util.AttributeSet;

import com.clj.blesample.utils.OrderLayout;

/**
 * 自动换行的流式布局，间距可设
 */
public class FlexBoxLayout extends OrderLayout {

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpace(int space) {
        horizontalSpace = space;
    }

    public void setVerticalSpace(int space) {
        verticalSpace = space;
    }
}
