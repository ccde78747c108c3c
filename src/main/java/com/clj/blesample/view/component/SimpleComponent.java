/*
 * Guide-overlay component that inflates a fixed hint layout and places it below the highlighted
 * view, centered, with x offset 0 and y offset 10.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.clj.blesample.R;

/**
 * 新手引导的提示视图，放在高亮控件下方
 */
public class SimpleComponent implements Component {

    public SimpleComponent(Context context) {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with a null parent, so no parent layout params are applied.
        return inflater.inflate(R.layout.layer_guide_01, null);
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
