package com.clj.blesample.view.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码页：与输入框双向绑定
 */
public class ForgetViewModel extends BaseObservable {
    private String userName;
    private String pwd;
    private String repwd;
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
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("userName", userName);
            body.put("pwd", pwd);
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    // type 3：重置登录密码
    public JSONObject getCodeBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("cellphone", userName);
            body.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
