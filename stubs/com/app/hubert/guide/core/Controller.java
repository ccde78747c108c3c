// Small replacement of NewbieGuide (not served by any registry): puts the pages one after another over the anchor (a FrameLayout) or the window.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Controller {
    private final Builder builder;
    private final ViewGroup parent;
    private View current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        parent = builder.anchor instanceof FrameLayout ? (ViewGroup) builder.anchor
                : (ViewGroup) builder.activity.getWindow().getDecorView();
    }

    /** Without alwaysShow a label's guide is shown once. */
    void show() {
        SharedPreferences sp = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!builder.alwaysShow && sp.getBoolean(builder.label, false)) {
            return;
        }
        sp.edit().putBoolean(builder.label, true).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    /** Past the last page the guide is removed. */
    public void showPage(int position) {
        if (position >= builder.pages.size()) {
            remove();
            return;
        }
        if (current != null) {
            parent.removeView(current);
        }
        index = position;
        current = builder.pages.get(position).createLayout(builder.activity, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(index + 1);
            }
        });
        parent.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (current == null) {
            return;
        }
        parent.removeView(current);
        current = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
