// Small replacement of youth Banner 1.x (not served by any registry): the page animation the app names, a plain fade.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = Fade.class;

    /** A page fades as it slides out. */
    public static class Fade implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1 - Math.min(1, Math.abs(position)));
        }
    }
}
