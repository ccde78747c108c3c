/*
 * Base dialog that inflates its layout in the constructor, using the CommonDialog style unless one
 * is given. It then lets the subclass wire the views and adjust the window attributes. The
 * remaining methods are thin wrappers over Dialog and window settings.
 */
package com.clj.blesample.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.clj.blesample.R;

/**
 * 对话框基类：构造时加载布局，调 initView 与 initDialogAttributes
 */
public abstract class BaseCommonDialog extends Dialog {
    protected Context mContext;

    public BaseCommonDialog(Context context, int layoutRes) {
        this(context, layoutRes, R.style.CommonDialog);
    }

    public BaseCommonDialog(Context context, int layoutRes, int styleRes) {
        super(context, styleRes);
        mContext = context;
        // Inflating with a null parent drops the layout params declared on the layout's root
        // element. The size comes from the window attributes instead.
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(view);
        // initView runs inside the superclass constructor, before the subclass's own field
        // initializers. Fields it sets may be overwritten by those initializers, and fields it
        // reads are still default values.
        initView(view);
        // Subclasses receive the window's current attributes and apply their changes through
        // setDialogParams.
        initDialogAttributes(getWindow().getAttributes());
    }

    public abstract void initView(View view);

    public abstract void initDialogAttributes(WindowManager.LayoutParams params);

    public void setDialogParams(WindowManager.LayoutParams params) {
        getWindow().setAttributes(params);
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setDialogCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /** 屏幕宽度 */
    public int getDialogNormalWidth() {
        // Returns the full screen width in pixels, for example 1080, which subclasses can scale to
        // size the dialog.
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Dismisses only when the dialog is showing, so calling it on a hidden dialog does nothing.
     */
    public void destroy() {
        if (isShowing()) {
            dismiss();
        }
    }
}
