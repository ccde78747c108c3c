/*
 * Holds the WeChat IWXAPI created from the application context. newInstance replaces the stored
 * instance on every call, and getInstance returns null until newInstance has run. init registers
 * the app with that API.
 */
package com.clj.blesample.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用启动时的初始化（首页 newInstance 传入 Context）；微信 API 由此取得
 */
public class AppInitManager {

    private static AppInitManager instance;
    private final IWXAPI mIWXAPI;

    private AppInitManager(Context context) {
        mIWXAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
    }

    public static AppInitManager newInstance(Context context) {
        instance = new AppInitManager(context);
        return instance;
    }

    public static AppInitManager getInstance() {
        return instance;
    }

    public void init() {
        mIWXAPI.registerApp(null);
    }

    public IWXAPI getIWXAPI() {
        return mIWXAPI;
    }
}
