package com.clj.blesample.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityRegisterBinding;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.TimeCount;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity {
    RegViewModel viewModel;
    ActivityRegisterBinding binding;
    TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        viewModel = new RegViewModel();
        binding.setViewModel(viewModel);

        // The countdown is only created here; getHttpRes starts it once the server confirms a code
        // was sent, so a rejected request never locks the code view.
        timeCount = new TimeCount(60000, 1000, binding.tvCode);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone, password,
     * confirmation, match, code. For example, "abc" and "abd" both pass the empty checks but fail
     * the match, so nothing is sent.
     */
    void doReg() {

        if (TextUtils.isEmpty(viewModel.getUserName())) {
            ToastUtils.showToast(RegisterActivity.this, "手机号码不能为空！");
            return;
        }

        String data = viewModel.getPwd();
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showToast(RegisterActivity.this, "密码不能为空！");
            return;
        }

        String data1 = viewModel.getRepwd();
        if (TextUtils.isEmpty(data1)) {
            ToastUtils.showToast(RegisterActivity.this, "确认密码不能为空！");
            return;
        }

        // data cannot be null here, because TextUtils.isEmpty already rejected null and empty
        // values.
        if (!data.equals(data1)) {
            ToastUtils.showToast(RegisterActivity.this, "密码不一致！");
            return;
        }

        if (TextUtils.isEmpty(viewModel.getCode())) {
            ToastUtils.showToast(RegisterActivity.this, "验证码不能为空！");
            return;
        }

        HttpUtils.postJSONLoading(RegisterActivity.this, "http://203.0.113.1:9512/api/user/auth/reg", viewModel.getBody());
    }

    /**
     * Only the phone number is required to request a code; the request body comes from the view
     * model.
     */
    void getCode() {

        if (TextUtils.isEmpty(viewModel.getUserName())) {
            ToastUtils.showToast(RegisterActivity.this, "手机号码不能为空！");
            return;
        }
        HttpUtils.postJSONLoading(RegisterActivity.this, "http://203.0.113.1:9512/api/user/auth/getCode", viewModel.getCodeBody());


    }

    /**
     * Any failed reply only shows its message, whichever request it answers. Successful replies
     * whose tag matches neither endpoint are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/user/auth/getCode")) {
            LogUtils.i("", "Constans.getCode : " + httpRes.getBizData());
            ToastUtils.showToast(this, httpRes.getMessage());

            timeCount.start();
        }

        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/user/auth/reg")) {
            LogUtils.i("", "Constans.reg : " + httpRes.getBizData());

            // These values are read from the view model when the reply arrives, not taken from the
            // request that was sent.
            PreferencesUtils.putString(this, "userName", viewModel.getUserName());
            PreferencesUtils.putString(this, "passWord", viewModel.getPwd());

            // Posted before finish so other subscribers learn about the new account while this
            // screen closes.
            EventBus.getDefault().post(new RefreshMsg("LoginRefresh"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops pending ticks, and onFinish is then called directly so the timer's
        // end-of-count handling also runs when the screen closes mid-count.
        timeCount.cancel();
        timeCount.onFinish();
    }

    /**
     * Shared click handler that dispatches on view id; an id not listed here does nothing.
     */
    public void todo(final View view) {

        if (view.getId() == R.id.tv_code) {
            getCode();

        }
        if (view.getId() == R.id.bt_reg) {
            doReg();

        }
        if (view.getId() == R.id.bt_back) {
            finish();

        }

    }

}
