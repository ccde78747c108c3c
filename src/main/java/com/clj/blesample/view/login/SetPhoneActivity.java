/*
 * Binds a phone number to an account reached through a token-based external login. startAct passes
 * the token, and the external profile arrives as a sticky UserInfo event. getCode requests a
 * verification code, and bindPhone posts the phone, code, profile fields and token. Both replies
 * come back to getHttpRes and are told apart by tag. After a successful bind, the reply's
 * hasBindPwd and new token decide the next step: SetPassWordActivity when no password exists yet,
 * otherwise a direct LoginManager login. Either way this screen then closes.
 */
package com.clj.blesample.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.android.utils.Logger;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.TimeCount;
import com.clj.blesample.utils.ToastUtils;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SetPhoneActivity extends BaseTitleActivity {
    /**
     * Written by startAct and read by initData; it has the same text as SetPassWordActivity's
     * token key but is a separate field.
     */
    protected static String KEY_PARAM_TOKEN = "KEY_PARAM_TOKEN";
    EditText edtPhone;
    EditText edtCode;
    TextView tvGetCode;
    Button btnOk;
    private String mWxToken;
    /**
     * Set only by onGetWxUserInfo. bindPhone dereferences it without a check, so the UserInfo
     * event must have been received before OK is tapped.
     */
    private UserInfo mUserInfo;
    private TimeCount timeCount;

    public static void startAct(Context context, String wxToken) {
        Intent activity = new Intent(context, SetPhoneActivity.class);
        activity.putExtra(KEY_PARAM_TOKEN, wxToken);
        context.startActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone);
        setTitle("绑定账号", true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(KEY_PARAM_TOKEN))
            mWxToken = extras.getString(KEY_PARAM_TOKEN);

        // Started only when a getCode reply reports success.
        timeCount = new TimeCount(60000, 1000, tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeCount.cancel();
        // cancel stops pending ticks, and onFinish then runs directly so the code view gets its
        // end-of-count handling even when the screen closes mid-count.
        timeCount.onFinish();
    }

    /**
     * As a sticky subscriber this still receives the last UserInfo posted before the activity
     * subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetWxUserInfo(UserInfo userInfo) {
        Logger.dd("JJ", "SetPhoneActivity onGetWxUserInfo");
        mUserInfo = userInfo;
    }

    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                bindPhone();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
        }
    }

    /**
     * Only the phone is checked. The body also sends type "1" and the token; a null token drops
     * that key under org.json.
     */
    private void getCode() {
        String phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(SetPhoneActivity.this, "手机号码不能为空！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cellphone", phone);
            jsonObject.put("type", "1");
            jsonObject.put("token", mWxToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(SetPhoneActivity.this, "http://203.0.113.1:9512/api/user/auth/getCode", jsonObject);
    }

    /**
     * Phone and code must be non-empty. The profile fields then come from mUserInfo.
     */
    private void bindPhone() {
        String phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(SetPhoneActivity.this, "手机号码不能为空！");
            return;
        }

        String code = edtCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(SetPhoneActivity.this, "验证码不能为空！");
            return;
        }
        String openId = mUserInfo.getOpenid();
        String nickName = mUserInfo.getName();
        String headUrl = mUserInfo.getImageUrl();
        int gender = mUserInfo.getGender();
        // Gender 1 maps to the first label; every other value, 0 included, maps to the second.
        String sex = gender == 1 ? "男" : "女";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cellphone", phone);
            jsonObject.put("code", code);
            jsonObject.put("openId", openId);
            jsonObject.put("nickName", nickName);
            jsonObject.put("sex", sex);
            // Country, province and city are always sent as empty strings.
            jsonObject.put("country", "");
            jsonObject.put("province", "");
            jsonObject.put("city", "");
            jsonObject.put("headUrl", headUrl);
            jsonObject.put("token", mWxToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(SetPhoneActivity.this, "http://203.0.113.1:9512/api/user/auth/bindPhone", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // A failed reply for either request only shows its message; the flow stays on this screen.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/user/auth/getCode")) {
            LogUtils.i("", "Constans.getCode : " + httpRes.getBizData());

            ToastUtils.showToast(this, httpRes.getMessage());
            timeCount.start();
        } else if (httpRes.getTag().equals("http://203.0.113.1:9512/api/user/auth/bindPhone")) {
            ToastUtils.showToast(this, httpRes.getMessage());

            // These defaults survive a parse failure. For example, if the reply lacks hasBindPwd,
            // getString throws, hasPwd stays false and jwt stays "", so SetPassWordActivity opens
            // with an empty token.
            String jwt = "";
            boolean hasPwd = false;
            try {
                JSONObject jsonObject = new JSONObject(httpRes.getBizData());
                String hasBindPwd = jsonObject.getString("hasBindPwd");
                // Only the exact string "1" counts as having a password; "0", "true" or "" all
                // lead to setting one.
                hasPwd = hasBindPwd.equals("1") ? true : false;
                jwt = jsonObject.getString("token");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!hasPwd) {
                SetPassWordActivity.startAct(mContext, jwt, edtPhone.getText().toString(), edtCode.getText().toString());
            } else {
                // An empty password is passed because the user never typed one on this screen.
                LoginManager.getInstance().loginSucceed(mContext, edtPhone.getText().toString(), "", jwt);
            }
            finish();
        }
    }
}
