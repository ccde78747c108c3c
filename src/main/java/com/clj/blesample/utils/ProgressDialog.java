/*
 * Shows a centered loading dialog with a message, an animated icon and a cancel button. The dialog
 * is built on the first show and reused until dismiss releases it, so the next show builds a fresh
 * one with the new message. The back key and outside taps do not close it. Only dismiss, or the
 * cancel button when a callback is set, does.
 */
package com.clj.blesample.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;

public class ProgressDialog {
    MyProgressDialog progressDialog;
    CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        public void cancle();
    }

    public void show(String msg, Context mContext) {
        if (progressDialog == null) {
            // msg is applied only while building, so calling show again before dismiss keeps the
            // old text.
            progressDialog = new MyProgressDialog(mContext, R.style.CustomProgressDialog);
            progressDialog.setContentView(R.layout.hb_prodialog_load);
            progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            TextView tv = progressDialog.findViewById(R.id.tv_msg);
            if (tv != null) {
                tv.setText(msg);
            }
            TextView cancle = progressDialog.findViewById(R.id.tv_cancle);
            cancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        // The dialog is dismissed before the callback runs; with no callback set,
                        // the button does nothing.
                        dismiss();
                        mCallBack.cancle();
                    }
                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            // The message view's left compound drawable is cast to AnimationDrawable and started.
            AnimationDrawable drawable = (AnimationDrawable) tv.getCompoundDrawables()[0];
            drawable.start();
        }
        progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public class MyProgressDialog extends Dialog {
        public MyProgressDialog(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key so it cannot close the dialog.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
    }
}
