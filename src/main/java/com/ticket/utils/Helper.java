/*
 * Converts between request parameters and server replies. postData returns the given params, or an
 * empty JSONObject for null. getResponse turns a reply body into an HttpRes.
 */
package com.ticket.utils;

import android.content.Context;

import org.json.JSONObject;

/**
 * 请求体与服务器应答的转换
 * 应答格式：{"status":true,"message":"...","bizData":...}
 */
public class Helper {

    public static Object postData(Context context, JSONObject params) {
        return params == null ? new JSONObject() : params;
    }

    public static HttpRes getResponse(String body) {
        HttpRes res = new HttpRes();
        try {
            JSONObject obj = new JSONObject(body);
            res.setStatus(obj.optBoolean("status"));
            res.setMessage(obj.optString("message"));
            Object bizData = obj.opt("bizData");
            // bizData is kept as raw JSON text; for example, {"bizData":{"a":1}} gives "{"a":1}",
            // while a missing value or JSON null gives null.
            res.setBizData(bizData == null || bizData == JSONObject.NULL ? null : bizData.toString());
        } catch (Exception e) {
            res.setStatus(false);
            res.setMessage("数据解析失败");
        }
        return res;
    }
}
