/*
 * Short toasts that are skipped for a null context or empty message; the tagged overload logs the
 * tag and message first and then delegates to the plain one.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used so the toast does not keep a reference to the calling
        // activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param tag 出错的请求，记入日志
     */
    public static void showToast(Context context, String msg, String tag) {
        LogUtils.i("ToastUtils", tag + " : " + msg);
        showToast(context, msg);
    }
}
