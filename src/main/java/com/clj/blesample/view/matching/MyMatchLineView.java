/*
 * Draws a grid, optional wavelength labels along the bottom, and a polyline of values scaled
 * between minValue and maxValue. Each setter stores its value and calls invalidate, so onDraw
 * always repaints from the current state. The curve is skipped until at least two values are set
 * and the min and max differ.
 */
package com.clj.blesample.view.matching;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 光谱曲线（400~700nm 的反射率）：网格、波长刻度与一条折线
 */
public class MyMatchLineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numberLine;
    private int bottomCount;
    private float minValue;
    private float maxValue = 100;
    private float[] values;

    public MyMatchLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setTextSize(24);
    }

    public void setCurrentColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** 横纵网格线的数目 */
    public void setNumberLine(int numberLine) {
        this.numberLine = numberLine;
        invalidate();
    }

    public void setBorderWidth(float width) {
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxVlaue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** 底部波长刻度的数目 */
    public void setBottomCount(int bottomCount) {
        this.bottomCount = bottomCount;
        invalidate();
    }

    public void setValue(float[] values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The labels take a strip of text size plus 4 px at the bottom. With text size 24, a 400
        // px tall view plots into 372 px.
        float bottom = bottomCount > 0 ? getHeight() - gridPaint.getTextSize() - 4 : getHeight();
        for (int i = 0; i <= numberLine; i++) {
            float y = bottom * i / Math.max(numberLine, 1);
            // Width times i is divided as ints, so vertical lines fall on whole pixels: width 1000
            // with 3 lines gives 0, 333, 666 and 1000. Math.max stops a zero count from dividing
            // by zero.
            float x = getWidth() * i / Math.max(numberLine, 1);
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
            canvas.drawLine(x, 0, x, bottom, gridPaint);
        }
        for (int i = 0; i < bottomCount; i++) {
            float x = (getWidth() - gridPaint.getTextSize() * 2) * i / Math.max(bottomCount - 1, 1);
            // Labels run from 400 to 700 in integer steps, so bottomCount 4 gives 400, 500, 600
            // and 700. x leaves two text sizes free on the right so the last label fits.
            canvas.drawText(String.valueOf(400 + 300 * i / Math.max(bottomCount - 1, 1)), x, getHeight() - 2, gridPaint);
        }
        // Fewer than two points would divide by zero for x, and equal min and max would do the
        // same for y.
        if (values == null || values.length < 2 || maxValue == minValue) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float x = getWidth() * i / (float) (values.length - 1);
            // minValue maps to the plot bottom and maxValue to the top. With a range of 0 to 100
            // and bottom 372, a value of 25 lands at y 279.
            float y = bottom - bottom * (values[i] - minValue) / (maxValue - minValue);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
