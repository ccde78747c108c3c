/*
 * Opens the page for a deeplink string through Router, using the context passed to the
 * constructor. Null or empty links are ignored.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.text.TextUtils;

import com.chenenyu.router.Router;

/**
 * 推送带来的 deeplink（如 "main"、"app://flealistinfo?id=3"）交给 Router 打开对应页面
 */
public class RouterDeeplinkManager {
    private Context mContext;

    public RouterDeeplinkManager(Context context) {
        mContext = context;
    }

    public void toActivity(String deeplink) {
        if (TextUtils.isEmpty(deeplink)) {
            return;
        }
        // The stored context is used, so it must still be valid when a link arrives.
        Router.build(deeplink).go(mContext);
    }
}
