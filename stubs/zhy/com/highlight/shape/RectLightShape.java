// Small replacement of HighLight (zhy.com.highlight, not served by any registry), for MaskActivity, which nothing opens: a rectangular hole.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class RectLightShape implements HighLight.LightShape {
    /**
     * Draws nothing, unlike HighLight, which draws rectF as the hole.
     */
    @Override
    public void shape(Canvas canvas, RectF rectF, Paint paint) {
    }
}
