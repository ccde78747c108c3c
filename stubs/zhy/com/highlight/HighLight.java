// Small replacement of HighLight (zhy.com.highlight, not served by any registry), for MaskActivity, which nothing opens (MeFragment only names the type): shows nothing.
package zhy.com.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.interfaces.HighLightInterface;

public class HighLight {

    public HighLight(Context context) {
    }

    public HighLight autoRemove(boolean autoRemove) {
        return this;
    }

    public HighLight intercept(boolean intercept) {
        return this;
    }

    public HighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        return this;
    }

    public HighLight show() {
        return this;
    }

    public HighLight remove() {
        return this;
    }

    /** Where a tip goes. */
    public static class MarginInfo {
    }

    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface LightShape {
        void shape(Canvas canvas, RectF rectF, Paint paint);
    }
}
