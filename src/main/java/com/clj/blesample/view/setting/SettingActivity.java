/*
 * Settings menu that opens the password, phone and payment-password screens and logs out.
 * onViewClicked dispatches on view id. The logout button only posts a request, and getHttpRes
 * completes the logout when the reply carrying the logout tag comes back.
 */
package com.clj.blesample.view.setting;

import android.os.Bundle;
import android.view.View;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.login.LoginManager;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 设置：修改登录密码、修改手机号、支付密码，退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_update_pwd:
                startActivity(UpdatePwdActivity.class);
                break;
            case R.id.tv_update_phone:
                startActivity(UpdatePhoneActivity.class);
                break;
            case R.id.tv_update_pay_pwd:
                startActivity(UpdatePayPwdActivity.class);
                break;
            case R.id.bt_logout:
                // Sends an empty JSON body; nothing changes locally until the reply reaches
                // getHttpRes.
                HttpUtils.postJSONLoading(this, Constans.logout, new JSONObject());
                break;
        }
    }

    // 服务器应答与否都在本机退出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Matching by tag keeps replies to other requests from triggering the logout.
        if (Constans.logout.equals(res.getTag())) {
            LoginManager.getInstance().logout(this);
            finish();
        }
    }
}
