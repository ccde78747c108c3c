/*
 * Two-way bindable registration fields that build two JSON bodies. getBody holds the entered
 * fields for submission, and getCodeBody requests a type 0 code for the phone number.
 * ForgetViewModel overrides getCodeBody and changes only the type.
 */
package com.clj.blesample.view.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页（也用于修改登录密码、支付密码）：与输入框双向绑定
 */
public class RegViewModel extends BaseObservable {
    private String userName;
    private String pwd;
    private String repwd;
    private String deviceNo;
    private String inviteCode;
    private String code;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getRepwd() {
        return repwd;
    }

    public void setRepwd(String repwd) {
        this.repwd = repwd;
        notifyPropertyChanged(BR.repwd);
    }

    @Bindable
    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
        notifyPropertyChanged(BR.deviceNo);
    }

    @Bindable
    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        notifyPropertyChanged(BR.inviteCode);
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
     * Each field is sent as entered. JSONObject.put drops a key whose value is null, so an unset
     * deviceNo or inviteCode simply leaves its key out.
     */
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("userName", userName);
            body.put("pwd", pwd);
            body.put("deviceNo", deviceNo);
            body.put("inviteCode", inviteCode);
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    // type 0：注册
    public JSONObject getCodeBody() {
        // ForgetViewModel calls this and then overwrites type, so any key added here is also sent
        // for password resets.
        JSONObject body = new JSONObject();
        try {
            // userName is sent under the cellphone key.
            body.put("cellphone", userName);
            body.put("type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
