/*
 * Reuses the registration form and its code request, changing only the type field so the code is
 * requested for a login password reset.
 */
package com.clj.blesample.view.login;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码页：与注册页同样的输入框（无设备号、邀请码），验证码类型不同
 */
public class ForgetViewModel extends RegViewModel {

    // type 3：重置登录密码
    @Override
    public JSONObject getCodeBody() {
        JSONObject body = super.getCodeBody();
        try {
            body.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
