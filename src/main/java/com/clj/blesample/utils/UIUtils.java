/*
 * Shows a popup directly above an anchor view and shakes its content sideways to draw attention.
 */
package com.clj.blesample.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class UIUtils {

    /**
     * 在 anchor 上方显示提示，并左右晃动几次
     */
    public static void showTopTipsPopMovingLR(Context context, PopupWindow popupWindow, View anchor) {
        View content = popupWindow.getContentView();
        // The content has not been laid out yet, so it is measured without limits to learn its
        // height before positioning.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Moving up by the anchor's height plus the popup's height puts the popup's bottom edge at
        // the anchor's top edge.
        popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        ObjectAnimator animator = ObjectAnimator.ofFloat(content, "translationX", 0, ScreenTools.dip2px(context, 10));
        animator.setDuration(400);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Seven repeats with REVERSE give eight runs of 400 ms (3.2 s); the count is even, so the
        // content ends back at translationX 0.
        animator.setRepeatCount(7);
        animator.start();
    }
}
