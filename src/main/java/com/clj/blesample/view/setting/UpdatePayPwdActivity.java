package com.clj.blesample.view.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityUpdatePayPwdBinding;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.TimeCount;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.login.RegViewModel;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePayPwdActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;

    ActivityUpdatePayPwdBinding binding;
    /**
     * Holds the password and confirmation text bound to the layout; doReg reads both from here,
     * not from views.
     */
    RegViewModel viewModel;
    TimeCount timeCount;
    MyInfo mMyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_pay_pwd);
        viewModel = new RegViewModel();
        binding.setViewModel(viewModel);

        // Runs for 60 000 ms in 1 000 ms steps and is tied to the binding's tvCode view; it starts
        // only after the server confirms a code request.
        timeCount = new TimeCount(60 * 1000, 1000, binding.tvCode);

        // The profile comes from the shared MyInfoManager; if it is null the user-name field is
        // left unset.
        mMyInfo = MyInfoManager.getInstance().getMyInfo();
        if (mMyInfo != null) {
            viewModel.setUserName(mMyInfo.getCellphone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // A failed reply of any tag only shows the server message, and neither branch below runs.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        // Replies are matched against the exact request string used as their tag, so these strings
        // must stay identical to the ones passed to HttpUtils.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/user/auth/getCode")) {
            LogUtils.i("", "Constans.getCode : " + httpRes.getBizData());
            ToastUtils.showToast(this, httpRes.getMessage());
            timeCount.start();
        }

        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/updatePwd")) {
            // Sends the profile reload and finishes at once without waiting for it; this handler
            // has no branch for that reply's tag.
            refreshMyInfo();
            finish();
        }
    }

    private void refreshMyInfo() {
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", new JSONObject());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops the ticking, and onFinish is then called directly, so TimeCount's
        // end-of-countdown work also runs when the screen closes early.
        timeCount.cancel();
        timeCount.onFinish();
    }

    /**
     * These are separate ifs, but a view has one id, so at most one action runs per tap.
     */
    public void todo(View view) {
        if (view.getId() == R.id.tv_code) {
            getCode();
        }

        if (view.getId() == R.id.bt_reg) {
            doReg();
        }

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    void doReg() {
        String pwd = viewModel.getPwd();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, "密码不能为空！");
            return;
        }
        // Only length is checked: "12345" is rejected, and "123456" or any longer string passes
        // whatever its characters are.
        if (pwd.length() < 6) {
            ToastUtils.showToast(this, "密码个数要是6位数字！");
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
        String code = et_code.getText().toString();
        // The code is not trimmed, so a code made only of spaces passes this check.
        if ("".equals(code)) {
            ToastUtils.showToast(this, "验证码不能为空！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("pwd", pwd);
            // Sends type "2", while UpdatePwdActivity sends "1" to the same path.
            jsonObject.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/my/baseInfo/updatePwd", jsonObject);
    }

    void getCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Relies on mMyInfo from onCreate, and the code is requested for the stored number,
            // not a typed one; type "4" here against "3" in UpdatePwdActivity.
            jsonObject.put("cellphone", mMyInfo.getCellphone());
            jsonObject.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/getCode", jsonObject);
    }
}
