/*
 * Holds the login form's username, password and code for two-way binding and turns them into JSON
 * request bodies: one for password login, one for code login and one for requesting a code.
 * getToken reads the token back from a login reply. Clicks go to a CallBack that must be set
 * before the first click, since callBack starts null.
 */
package com.clj.blesample.view.login;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页：账号、密码、验证码（与输入框双向绑定），点击交给 CallBack
 */
public class LoginViewModel extends BaseObservable {
    private String username;
    private String password;
    private String code;
    private CallBack callBack;

    public LoginViewModel(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    /**
     * Reads the fields as they are at call time. Android's JSONObject.put removes the key when the
     * value is null, so an empty field leaves its key out instead of sending null.
     */
    public JSONObject getLoginBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("userName", username);
            body.put("pwd", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    public JSONObject getLoginByCodeBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("userName", username);
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    // type 5：验证码登录
    public JSONObject getCodeBody() {
        JSONObject body = new JSONObject();
        try {
            // The same username value is sent as the cellphone.
            body.put("cellphone", username);
            body.put("type", "5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /** 登录应答 {"token":...} 中的 token */
    public String getToken(String bizData) {
        try {
            // Malformed text or a missing token makes this return null, so callers must check the
            // result before using it.
            return new JSONObject(bizData).getString("token");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onClick(View view) {
        callBack.todo(view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void todo(View view);
    }
}
