/*
 * Process-wide holder for login state kept in preferences, where the presence of a token defines
 * being logged in. loginSucceed stores the credentials and opens the home screen. The clear and
 * logout methods drop the token and broadcast events that other screens react to.
 */
package com.clj.blesample.view.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.login.model.RefreshMsg;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 用户管理类
 * 1.保存用户信息
 * 2.提供 用户登陆后流程
 * 3.提供 user 相关信息
 */

public class LoginManager {


    private static LoginManager instance;

    /**
     * Lazily created and synchronized so that concurrent first calls still share one instance.
     */
    public synchronized static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The context must be an AppCompatActivity, because refreshMyInfo casts it before requesting
     * the profile.
     */
    public void loginSucceed(Context context, String username, String pwd, String token) {
        PreferencesUtils.putString(context, "userName", username);
        PreferencesUtils.putString(context, "passWord", pwd);
        PreferencesUtils.putString(context, "token", token);
        refreshMyInfo(context);
        context.startActivity(new Intent(context, Index2Activity .class));
    }

    private void refreshMyInfo(Context context) {
        JSONObject obj = new JSONObject();

        // Sends an empty JSON object as the body.
        HttpUtils.postJSONLoading((AppCompatActivity) context, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", obj);//获取个人信息
    }

    public boolean getIsLogin(Context context) {
        String token = PreferencesUtils.getString(context, "token", null);
        LogUtils.i("JJ", "getIsLogin : " + !TextUtils.isEmpty(token));
        // Null and empty both count as logged out, so clearing with either "" or null has the same
        // effect here.
        return !TextUtils.isEmpty(token);
    }

    public boolean needLogin(Context context) {
        if (!getIsLogin(context)) {
            // Posts a plain String event, so only subscribers that take a String receive it.
            EventBus.getDefault().post("token_invalid");
            return true;
        } else {
            return false;
        }
    }

    public void cleanAccount(Context context) {
        PreferencesUtils.putString(context, "userName", "");
        PreferencesUtils.putString(context, "passWord", "");
        PreferencesUtils.putString(context, "token", "");
        // The token is first set to "" and then to null by logout, and both read as logged out.
        logout(context);
    }

    public void cleanToken(Context context) {
        PreferencesUtils.putString(context, "token", null);
        LogUtils.i("JJ", "cleanToken");
    }

    public void logout(Context context) {
        PreferencesUtils.putString(context, "token", null);
        PreferencesUtils.putString(context, "BindDeviceNo", null);
        EventBus.getDefault().post(new RefreshMsg("loginout"));
    }
}
