// Small replacement of NewbieGuide (not served by any registry): one page: a dimmed layer with holes over the highlighted views, and the page's layout.
package com.app.hubert.guide.model;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLights.add(new HighLight(view, HighLight.Shape.RECTANGLE, 0, 0, null));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    /** A click on one of the ids goes to the next page. */
    public GuidePage setLayoutRes(int layoutResId, int... clickToDismissIds) {
        this.layoutResId = layoutResId;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    /** Only Index1Fragment.showNewbieGuide, which nothing calls, sets it: the layer keeps its one colour. */
    public GuidePage setBackgroundColor(int backgroundColor) {
        // The argument is ignored here. In NewbieGuide it sets the mask colour, but this stub's
        // onDraw always uses 0xb2000000.
        return this;
    }

    /** The page's view; a click on its background goes to the next page too. */
    public View createLayout(Activity activity, Controller controller, View.OnClickListener next) {
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        FrameLayout layout = new FrameLayout(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(0xb2000000);
                int[] origin = new int[2];
                int[] location = new int[2];
                getLocationInWindow(origin);
                for (HighLight h : highLights) {
                    h.view.getLocationInWindow(location);
                    RectF rect = new RectF(location[0] - origin[0] - h.padding, location[1] - origin[1] - h.padding,
                            location[0] - origin[0] + h.view.getWidth() + h.padding, location[1] - origin[1] + h.view.getHeight() + h.padding);
                    float round = h.shape == HighLight.Shape.ROUND_RECTANGLE ? h.round : 0;
                    canvas.drawRoundRect(rect, round, round, clear);
                    if (h.options != null && h.options.onHighlightDrewListener != null) {
                        h.options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
                    }
                }
            }
        };
        layout.setWillNotDraw(false);
        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        layout.setOnClickListener(next);
        if (layoutResId != 0) {
            View view = LayoutInflater.from(activity).inflate(layoutResId, layout, false);
            layout.addView(view);
            for (int id : clickToDismissIds) {
                view.findViewById(id).setOnClickListener(next);
            }
            if (onLayoutInflatedListener != null) {
                onLayoutInflatedListener.onLayoutInflated(view, controller);
            }
        }
        return layout;
    }
}
