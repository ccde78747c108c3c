/*
 * Sends measurement and Lab results to the device log endpoint. Each public method fixes the type
 * string and then uses the same JSON builder and post call.
 */
package com.clj.blesample.manager;

import android.app.Activity;
import android.content.Context;

import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测色仪操作日志上传（api/user/log/saveDeviceOperateLog）：{type, content}
 */
public class BluetoothDeviceOperaErrorHttpPostManager {

    public static void postMeasureOk(Context context, String msg) {
        post(context, "measureOk", msg);
    }

    public static void postMeasureError(Context context, String msg) {
        post(context, "measureError", msg);
    }

    public static void postLABOk(Context context, String msg) {
        post(context, "labOk", msg);
    }

    private static void post(Context context, String type, String msg) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("content", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // context must be an Activity, or the cast throws ClassCastException; the post is still
        // sent if building params failed.
        HttpUtils.postJSON((Activity) context, Constans.log_collect, params);
    }
}
