// Small replacement of GuideView (com.binioter:guideview, not served by any registry), for MaskActivity, which nothing opens: the settings it calls, kept nowhere.
package com.binioter.guideview;

import android.view.View;

public class GuideBuilder {

    public GuideBuilder setTargetView(View targetView) {
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean touchable) {
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        return this;
    }

    public GuideBuilder setHighTargetPaddingBottom(int padding) {
        return this;
    }

    public GuideBuilder setHighTargetPaddingLeft(int padding) {
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int padding) {
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int padding) {
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        return this;
    }

    /**
     * Returns a bare Guide whose show does nothing, whereas the library's createGuide hands its
     * Guide the collected settings and components.
     */
    public Guide createGuide() {
        return new Guide();
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
