/*
 * Gives the 5 dp item gap of a two-column staggered list in pixels.
 */
package com.clj.blesample.utils;

import android.content.Context;

/**
 * 两列瀑布流列表的尺寸
 */
public class BuyerShowListUtil {

    private BuyerShowListUtil() {
    }

    /** 列表项之间的间隔（px） */
    public static int getListWHGap(Context context) {
        return ScreenTools.dip2px(context, 5);
    }
}
