/*
 * Changes the account's cellphone number. The user types a new number, requests a verification
 * code for it, and submits it with that code and the current number. onClick handles the taps,
 * while getCode and the submit branch check the fields and post JSON through HttpUtils. The
 * replies arrive as HttpRes events in getHttpRes and are matched by request tag. The sticky MyInfo
 * subscriber getModel fills mMyInfo, which supplies the old number. On success the new number is
 * saved as the stored user name, a RefreshMsg is broadcast, and the screen closes.
 */
package com.clj.blesample.view.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.TimeCount;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_old_phone)
    EditText et_old_phone;

    TimeCount timeCount;
    MyInfo mMyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);

        // Counts 60 s in 1 s steps on the code TextView; it starts only after a successful code
        // reply.
        timeCount = new TimeCount(60 * 1000, 1000, tv_code);

        // mMyInfo is assigned only in getModel; while it is null the old-number field stays empty.
        if (mMyInfo != null) {
            et_old_phone.setText(mMyInfo.getCellphone());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.bt_summit:
                // Both fields are trimmed before the check, so input made only of spaces counts as
                // empty.
                String cellphone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(cellphone)) {
                    ToastUtils.showToast(UpdatePhoneActivity.this, "新手机号码不能为空！");
                    return;
                }
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(UpdatePhoneActivity.this, "验证码不能为空！");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    // The old number comes from the profile event, not from et_old_phone, so edits
                    // to that field are not sent.
                    jsonObject.put("oldPhone", mMyInfo.getCellphone());
                    jsonObject.put("cellphone", cellphone);
                    jsonObject.put("code", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpUtils.postJSONLoadingOK(UpdatePhoneActivity.this, "http://203.0.113.10:9512/api/my/baseInfo/updatePhone", jsonObject);
                break;
        }
    }

    void getCode() {
        // The new number is checked here too because the code request is made for it; type "2" is
        // sent, where the pay-password screen sends "4".
        String cellphone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.showToast(UpdatePhoneActivity.this, "新手机号码不能为空！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cellphone", cellphone);
            jsonObject.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/getCode", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // A failed reply of any tag only shows the server message and skips both branches.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/user/auth/getCode")) {
            LogUtils.i("", "Constans.getCode : " + httpRes.getBizData());
            ToastUtils.showToast(this, httpRes.getMessage());

            timeCount.start();
        }

        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/updatePhone")) {
            LogUtils.i("", "Constans.edit_phone : " + httpRes.getBizData());
            // The stored "userName" is read from et_phone when the reply arrives, not taken from
            // the value that was submitted; the RefreshMsg carries this request's tag for other
            // subscribers.
            PreferencesUtils.putString(this, "userName", et_phone.getText().toString().trim());
            EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/my/baseInfo/updatePhone"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops the ticking, and onFinish is then called directly, so the countdown's end
        // work runs even when the screen closes early.
        timeCount.cancel();
        timeCount.onFinish();
    }

    /**
     * Sticky subscriber: on registration EventBus hands over the last posted sticky MyInfo, and
     * later posts arrive on the main thread, each one replacing mMyInfo.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getModel(MyInfo info) {
        mMyInfo = info;
    }
}
