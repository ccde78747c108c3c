// Small replacement of youth Banner 1.x (not served by any registry).
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity. */
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
