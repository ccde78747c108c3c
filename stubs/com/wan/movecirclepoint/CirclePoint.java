// Small replacement of CirclePoint (com.wan.movecirclepoint, not served by any registry): a row of page dots with a point that follows the pager's scroll.
package com.wan.movecirclepoint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CirclePoint extends View {
    /** The app's only pager has two pages. */
    private static final int COUNT = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;

    public CirclePoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position + positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float step = radius * 4;
        float start = (getWidth() - step * (COUNT - 1)) / 2;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(start + i * step, radius, radius, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(start + position * step, radius, radius, paint);
    }
}
