// Small replacement of HighLight (zhy.com.highlight, not served by any registry), for MaskActivity, which nothing opens: a tip to the right of the view.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class OnRightPosCallback implements HighLight.OnPosCallback {

    public OnRightPosCallback(float offset) {
    }

    /**
     * Sets nothing, unlike HighLight, which places the tip right of rectF.
     */
    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
    }
}
