// Small replacement of NewbieGuide (not served by any registry): a highlighted view.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape {
        RECTANGLE, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }
}
