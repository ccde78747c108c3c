// Small replacement of GuideView (com.binioter:guideview, not served by any registry): a mask over the window with a hole at the target and the components around it; a click dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private ViewGroup parent;
    private FrameLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        final float density = activity.getResources().getDisplayMetrics().density;
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mask = new FrameLayout(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
                RectF r = target(this);
                if (builder.graphStyle == 1) {
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                } else {
                    canvas.drawRoundRect(r, builder.corner, builder.corner, clear);
                }
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                RectF r = target(this);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    Component c = builder.components.get(i);
                    int w = child.getMeasuredWidth();
                    int h = child.getMeasuredHeight();
                    int anchor = c.getAnchor();
                    boolean beside = anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT;
                    float start = beside ? r.top : r.left;
                    float end = beside ? r.bottom - h : r.right - w;
                    float fit = c.getFitPosition() == Component.FIT_START ? start
                            : c.getFitPosition() == Component.FIT_END ? end : (start + end) / 2;
                    float x = anchor == Component.ANCHOR_LEFT ? r.left - w : anchor == Component.ANCHOR_RIGHT ? r.right : fit;
                    float y = anchor == Component.ANCHOR_TOP ? r.top - h : anchor == Component.ANCHOR_BOTTOM ? r.bottom
                            : anchor == Component.ANCHOR_OVER ? r.top : fit;
                    int cx = (int) (x + c.getXOffset() * density);
                    int cy = (int) (y + c.getYOffset() * density);
                    child.layout(cx, cy, cx + w, cy + h);
                }
            }
        };
        mask.setWillNotDraw(false);
        mask.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : builder.components) {
            mask.addView(c.getView(inflater), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mask.setClickable(!builder.outsideTouchable);
        parent = (ViewGroup) activity.getWindow().getDecorView();
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    private void dismiss() {
        if (mask == null) {
            return;
        }
        parent.removeView(mask);
        mask = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    /** The target's rectangle in the mask, grown by the paddings. */
    private RectF target(View in) {
        int[] origin = new int[2];
        int[] location = new int[2];
        in.getLocationInWindow(origin);
        builder.targetView.getLocationInWindow(location);
        float left = location[0] - origin[0];
        float top = location[1] - origin[1];
        return new RectF(left - builder.paddingLeft, top - builder.paddingTop,
                left + builder.targetView.getWidth() + builder.paddingRight, top + builder.targetView.getHeight() + builder.paddingBottom);
    }
}
