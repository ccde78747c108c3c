// Small replacement of Kongzue DialogV3 (not served by any registry): the one "please wait" dialog, shown and dismissed statically.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;
    private final String message;

    private WaitDialog(AppCompatActivity context, String message) {
        super(context);
        this.message = message;
        cancelable = false;
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        dismiss();
        current = new WaitDialog(context, message);
        current.show();
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
            current = null;
        }
    }

    @Override
    protected Dialog create() {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }
}
