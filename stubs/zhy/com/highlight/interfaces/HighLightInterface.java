// Small replacement of HighLight (zhy.com.highlight, not served by any registry).
package zhy.com.highlight.interfaces;

public interface HighLightInterface {
    interface OnLayoutCallback {
        void onLayouted();
    }

    interface OnClickCallback {
        void onClick();
    }
}
