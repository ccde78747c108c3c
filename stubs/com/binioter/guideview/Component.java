// Small replacement of GuideView (com.binioter:guideview, not served by any registry), for MaskActivity, which nothing opens: a view placed next to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int FIT_CENTER = 48;

    int ANCHOR_BOTTOM = 4;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
