/*
 * ViewPager that wraps both touch entry points in a catch for IllegalArgumentException; a failed
 * event is then reported as neither intercepted nor consumed, and the pager carries on with later
 * events.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager：多点触控时 pointerIndex out of range 的异常不再让应用崩溃
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * Only the inflation constructor exists, so the view is created from layout XML.
     */
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports the event as not consumed instead of letting the exception
            // escape.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
