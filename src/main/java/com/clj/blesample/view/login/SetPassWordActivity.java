/*
 * Sets the password for an account that has just had a phone bound. startAct passes a token, phone
 * and code as Intent extras, and initData copies them into fields. The password fields and the OK
 * button are assigned by SetPassWordActivity_ViewBinding, which also routes button clicks to
 * onClickEvent. doReg checks the two entries and posts the password with the token. When the reply
 * reports success, getHttpRes passes the phone, the entered password and the token to LoginManager
 * and closes the screen.
 */
package com.clj.blesample.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//设置密码
public class SetPassWordActivity extends BaseTitleActivity {
    /**
     * startAct writes these keys and initData reads them, so the two must use the same strings.
     */
    protected static String KEY_PARAM_TOKEN = "KEY_PARAM_TOKEN";
    protected static String KEY_PARAM_PHONE = "KEY_PARAM_PHONE";
    protected static String KEY_PARAM_CODE = "KEY_PARAM_CODE";
    EditText tvPw1;
    EditText tvPw2;
    Button btnOk;
    /**
     * Filled only from the launching Intent; a missing extra leaves its field null.
     */
    private String mToken;
    private String mPhone;
    private String mCode;

    /**
     * Packs the three values under the KEY_PARAM_* keys that initData reads back.
     */
    public static void startAct(Context context, String token, String phone, String code) {
        Intent activity = new Intent(context, SetPassWordActivity.class);
        activity.putExtra(KEY_PARAM_TOKEN, token);
        activity.putExtra(KEY_PARAM_PHONE, phone);
        activity.putExtra(KEY_PARAM_CODE, code);
        context.startActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass_word);
    }

    @Override
    protected void initView() {

    }


    /**
     * Each key is checked on its own, so a launch that omits one extra still picks up the others.
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(KEY_PARAM_TOKEN))
                mToken = extras.getString(KEY_PARAM_TOKEN);

            if (extras.containsKey(KEY_PARAM_PHONE))
                mPhone = extras.getString(KEY_PARAM_PHONE);

            if (extras.containsKey(KEY_PARAM_CODE))
                mCode = extras.getString(KEY_PARAM_CODE);

        }

    }

    /**
     * Only the OK button is handled; other ids fall through the switch.
     */
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                doReg();
                break;
        }
    }

    /**
     * Both empty checks show the same message; only a mismatch gets its own. With "123" and "124",
     * both pass the empty checks and the mismatch toast stops the request.
     */
    private void doReg() {
        String data = tvPw1.getText().toString();
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showToast(SetPassWordActivity.this, "密码不能为空！");
            return;
        }

        String data1 = tvPw2.getText().toString();
        if (TextUtils.isEmpty(data1)) {
            ToastUtils.showToast(SetPassWordActivity.this, "密码不能为空！");
            return;
        }

        if (!data.equals(data1)) {
            ToastUtils.showToast(SetPassWordActivity.this, "两次输入的密码不一致");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pwd", data);
            // With org.json, putting a null value removes the key, so a null mToken means the body
            // has no token field.
            jsonObject.put("token", mToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(SetPassWordActivity.this, "http://203.0.113.1:9512/api/user/auth/bindPwd", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }

        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/user/auth/bindPwd")) {

            // The password is read again from tvPw1 when the reply arrives, so it reflects the
            // field's current text.
            LoginManager.getInstance().loginSucceed(mContext, mPhone, tvPw1.getText().toString(), mToken);
            finish();
        }


    }


}
