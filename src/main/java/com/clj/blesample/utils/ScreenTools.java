/*
 * Screen helpers: dp-to-pixel conversion, navigation bar height from the system dimension
 * resource, window width, and window dimming.
 */
package com.clj.blesample.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenTools {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.5, 5 dp gives
        // 7.5 + 0.5 = 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 底部导航栏高度，0 表示没有导航栏 */
    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such resource, which leads to the 0
        // result.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getWindowsWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** 弹窗时改变页面背景透明度 */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha applies to the whole window, for example 0.5 to dim it. The caller must set 1f
        // again when the popup closes.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
