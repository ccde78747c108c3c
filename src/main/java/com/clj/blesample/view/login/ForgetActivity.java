package com.clj.blesample.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityForgetBinding;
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

public class ForgetActivity extends BaseActivity {

    ForgetViewModel viewModel;
    ActivityForgetBinding binding;
    TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget);
        viewModel = new ForgetViewModel();
        // Prefills the phone number with the last saved login name, so the user usually only types
        // the new password and the code.
        viewModel.setUserName(PreferencesUtils.getString(this, "userName"));
        binding.setViewModel(viewModel);
        // 60000 ms in total with 1000 ms ticks, which gives 60 one-second steps on the code
        // button.
        timeCount = new TimeCount(60000, 1000, binding.tvCode);//获取验证码计时器
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with its own toast. For
     * example, pwd "abc" with repwd "abd" fails the equality check, so no request is sent even if
     * the code is also empty.
     */
    void doReset() {
        if (TextUtils.isEmpty(viewModel.getUserName())) {
            ToastUtils.showToast(this, "手机号码不能为空！");
            return;
        }
        String pwd = viewModel.getPwd();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, "密码不能为空！");
            return;
        }
        String repwd = viewModel.getRepwd();
        if (TextUtils.isEmpty(repwd)) {
            ToastUtils.showToast(this, "确认密码不能为空！");
            return;
        }
        if (!pwd.equals(repwd)) {
            ToastUtils.showToast(this, "密码不一致！");
            return;
        }
        if (TextUtils.isEmpty(viewModel.getCode())) {
            ToastUtils.showToast(this, "验证码不能为空！");
            return;
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/resetPwd", viewModel.getBody());//重置密码
    }

    void getCode() {
        if (TextUtils.isEmpty(viewModel.getUserName())) {
            ToastUtils.showToast(this, "手机号码不能为空！");
            return;
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/getCode", viewModel.getCodeBody());//获取验证码
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply only shows the server message, and neither branch below runs.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/auth/getCode")) {
            LogUtils.i("", "Constans.getCode : " + res.getBizData());
            ToastUtils.showToast(this, res.getMessage());//提示下信息
            timeCount.start();//开始计时获取验证码
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/auth/resetPwd")) {
            LogUtils.i("", "Constans.forget : " + res.getBizData());
            // Stores the new password so the login screen, refreshed by the message posted next,
            // shows working credentials.
            PreferencesUtils.putString(this, "userName", viewModel.getUserName());
            PreferencesUtils.putString(this, "passWord", viewModel.getPwd());
            EventBus.getDefault().post(new RefreshMsg("LoginRefresh"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onFinish is called directly after cancel so the end-of-countdown step still runs when
        // the screen closes mid-count.
        timeCount.cancel();
        timeCount.onFinish();
    }

    public void todo(View view) {
        if (view.getId() == R.id.tv_code) {
            getCode();//获取验证码
        }
        if (view.getId() == R.id.bt_reset) {
            doReset();//重置密码
        }
        if (view.getId() == R.id.bt_back) {
            finish();
        }
    }
}
