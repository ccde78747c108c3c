// Small replacement of Kongzue DialogV3 (not served by any registry): the shared part of its dialogs.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;

public abstract class BaseDialog {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public enum ALIGN {
        DEFAULT, BOTTOM
    }

    protected final AppCompatActivity context;
    protected boolean cancelable = true;
    protected OnDismissListener onDismissListener;
    private Dialog dialog;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            dialog = create();
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                }
            });
            dialog.show();
        }
    };

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
    }

    /** Builds the platform dialog when it is shown. */
    protected abstract Dialog create();

    /** Shows on the next main-loop turn, as the library's fragment does, so the setters chained after show() apply. */
    public void show() {
        HANDLER.removeCallbacks(showRunnable);
        HANDLER.post(showRunnable);
    }

    public void doDismiss() {
        HANDLER.removeCallbacks(showRunnable);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A button: the listener runs, and the dialog closes unless it returns true. */
    protected void onButton(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }
}
