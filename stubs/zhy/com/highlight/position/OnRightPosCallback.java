// Small replacement of HighLight (zhy.com.highlight, not served by any registry): the tip goes to the right of the highlighted view, offset by the given pixels.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class OnRightPosCallback implements HighLight.OnPosCallback {
    private final float offset;

    public OnRightPosCallback(float offset) {
        this.offset = offset;
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.right + offset;
        marginInfo.topMargin = rectF.top;
    }
}
