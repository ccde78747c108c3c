// Small replacement of GuideView (com.binioter:guideview, not served by any registry), for MaskActivity, which nothing opens: shows nothing.
package com.binioter.guideview;

import android.app.Activity;

public class Guide {

    public void show(Activity activity) {
    }
}
