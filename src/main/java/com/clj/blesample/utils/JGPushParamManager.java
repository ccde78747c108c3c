/*
 * Handles a tap on a push notification by reading a JSON payload from the launching Intent. It
 * pulls out a message id, title, text, extras and a numeric source code, and assembles them into a
 * multi-line summary. getInstance lazily creates one shared instance under a lock. All output goes
 * through LogUtils, which prints only when its debug flag is on.
 */
package com.clj.blesample.utils;

import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JGPushParamManager {
    private static JGPushParamManager instance;
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";


    public static synchronized  JGPushParamManager getInstance() {
        if (instance == null) {
            instance = new JGPushParamManager();
        }
        return instance;
    }



    /**
     * 处理通知点击：从 Intent 的 data 或 Extra 中键名为 JMessageExtra 的 String 中读取推送内容
     */
    public void handleOpenClick(Intent intent) {
        LogUtils.i(TAG, "用户点击打开了通知");
        //消息数据
        String content = null;
        //从全局的启动Intent中获取数据
        if (null != intent.getData()) {
            content = intent.getData().toString();
        }
        if (TextUtils.isEmpty(content) && intent.getExtras() != null) {
            content = intent.getExtras().getString("JMessageExtra");
        }

        LogUtils.i(TAG, "msg content is " + content);
        if (TextUtils.isEmpty(content)) {
            // Without a payload there is nothing to parse, so the method stops after logging.
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);


            // optString and optInt return empty text or 0 for absent keys, so a payload missing
            // fields still parses, and a missing source code maps to the name for 0.
            String msgId = jsonObject.optString(KEY_MSGID);

            // Narrowing to byte keeps the low 8 bits: 2 stays 2, and 258 also becomes 2.
            byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            //极光方式即0   华为方式即2
            String title = jsonObject.optString(KEY_TITLE);
            String contentString = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);

            StringBuilder result = new StringBuilder();
            result.append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(contentString)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(getPushSDKName(whichPushSDK));

        } catch (JSONException e) {
            // Malformed JSON only produces a warning; the caller sees no error.
            LogUtils.w(TAG, "parse notification error");
        }
    }


    /**
     * Maps codes 0 through 5 and 8 to fixed names; any other code, such as 6 or -1, keeps the
     * initial value, the same as 0.
     */
    private String getPushSDKName(byte whichPushSDK) {
        String name = "jpush";
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
        }

        return name;
    }
}
