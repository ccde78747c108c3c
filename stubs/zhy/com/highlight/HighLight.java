// Small replacement of HighLight (zhy.com.highlight, not served by any registry): a mask over the activity with holes at the highlighted views and a tip layout beside each.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;

public class HighLight {
    private final Activity activity;
    private final List<Item> items = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean intercept = true;
    private HighLightInterface.OnLayoutCallback onLayoutCallback;
    private HighLightInterface.OnClickCallback clickCallback;
    private ViewGroup parent;
    private FrameLayout mask;

    public HighLight(Context context) {
        activity = (Activity) context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** True: the mask takes the touches (and the clicks); false: they reach the activity. */
    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        onLayoutCallback = callback;
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        clickCallback = callback;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        items.add(new Item(activity.findViewById(viewId), decorLayoutId, onPosCallback, lightShape));
        return this;
    }

    public HighLight show() {
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mask = new FrameLayout(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(0xcc000000);
                for (Item item : items) {
                    item.shape.shape(canvas, item.rect(this), clear);
                }
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                for (int i = 0; i < getChildCount(); i++) {
                    View tip = getChildAt(i);
                    RectF r = items.get(i).rect(this);
                    MarginInfo info = new MarginInfo();
                    items.get(i).pos.getPos(getWidth() - r.right, getHeight() - r.bottom, r, info);
                    int x = (int) info.leftMargin;
                    int y = (int) info.topMargin;
                    tip.layout(x, y, x + tip.getMeasuredWidth(), y + tip.getMeasuredHeight());
                }
                if (onLayoutCallback != null) {
                    onLayoutCallback.onLayouted();
                }
            }
        };
        mask.setWillNotDraw(false);
        mask.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        for (Item item : items) {
            mask.addView(LayoutInflater.from(activity).inflate(item.decorLayoutId, mask, false));
        }
        if (intercept) {
            mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallback != null) {
                        clickCallback.onClick();
                    }
                    if (autoRemove) {
                        remove();
                    }
                }
            });
        }
        parent = (ViewGroup) activity.getWindow().getDecorView();
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public HighLight remove() {
        if (mask != null) {
            parent.removeView(mask);
            mask = null;
        }
        return this;
    }

    private static class Item {
        final View view;
        final int decorLayoutId;
        final OnPosCallback pos;
        final LightShape shape;

        Item(View view, int decorLayoutId, OnPosCallback pos, LightShape shape) {
            this.view = view;
            this.decorLayoutId = decorLayoutId;
            this.pos = pos;
            this.shape = shape;
        }

        RectF rect(View in) {
            int[] origin = new int[2];
            int[] location = new int[2];
            in.getLocationInWindow(origin);
            view.getLocationInWindow(location);
            float left = location[0] - origin[0];
            float top = location[1] - origin[1];
            return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        }
    }

    /** Where a tip goes, in the mask. */
    public static class MarginInfo {
        public float leftMargin;
        public float topMargin;
    }

    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface LightShape {
        void shape(Canvas canvas, RectF rectF, Paint paint);
    }
}
