/*
 * Login screen offering password login, SMS-code login and WeChat authorization. mLoginType
 * decides which of the first two dologin validates and sends, and changeLoginType swaps the
 * visible input rows to match. Server replies arrive through getHttpRes, which tells them apart by
 * comparing the reply tag with each request URL. A successful login hands off to LoginManager
 * before the screen closes. The WeChat path is two chained callbacks: authorize stores the access
 * token in mWxToken, then getWeChatUserInfo fetches the profile and passes the token and the
 * profile on to the phone-binding screen.
 */
package com.clj.blesample.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.wechat.Wechat;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityLoginBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.TimeCount;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.kongzue.dialog.v3.WaitDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginViewModel.CallBack{
    // 账号登录
    private final int LOGIN_TYPE_ACCOUNT = 0;
    // 验证码登录
    private final int LOGIN_TYPE_CODE = 1;
    private int mLoginType = LOGIN_TYPE_ACCOUNT;

    LoginViewModel viewModel;
    /**
     * Set by the authorize callback and read later by getWeChatUserInfo, so the two WeChat steps
     * must run in that order.
     */
    private String mWxToken;
    TextView tv_get_code;
    TimeCount timeCount;
    RelativeLayout rl_pw;
    RelativeLayout rl_code;
    TextView tv_account_login;
    TextView tv_code_login;
    EditText edt_code;
    View v_account_flag;
    View v_code_flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The saved name and password prefill the form, so after a reset or an earlier login the
        // user can log in with one tap.
        viewModel = new LoginViewModel(PreferencesUtils.getString(this, "userName"), PreferencesUtils.getString(this, "passWord"));
        activityLoginBinding.setViewModel(viewModel);
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Log.i("mydata",viewModel.getUsername());
            }
        });
        viewModel.setCallBack(this);
        // The code button counts down 60 seconds in 1-second ticks once the server confirms a code
        // was sent.
        timeCount = new TimeCount(60000, 1000, tv_get_code);//倒计时
    }

    /**
     * The account is required in both modes. Password mode then requires the password, and code
     * mode requires the text in edt_code. Any empty field shows a toast and returns before the
     * keyboard is hidden or a request is sent. If mLoginType held any other value, nothing would
     * be sent.
     */
    void dologin() {
        if (TextUtils.isEmpty(viewModel.getUsername())) {
            ToastUtils.showToast(this, "账号不能为空！");//提示用户
            return;
        }
        if (mLoginType == LOGIN_TYPE_ACCOUNT) {
            if (TextUtils.isEmpty(viewModel.getPassword())) {
                ToastUtils.showToast(this, "密码不能为空！");//提示用户
                return;
            }
            hideKeyBoard((EditText) findViewById(R.id.edt_pw));
            HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/login", viewModel.getLoginBody());//进行登录
        } else if (mLoginType == LOGIN_TYPE_CODE) {
            // The code is read straight from the EditText rather than from the view model, and the
            // same field is cleared whenever a new code is requested.
            if (TextUtils.isEmpty(edt_code.getText().toString())) {
                ToastUtils.showToast(this, "验证码不能为空！");//提示用户
                return;
            }
            hideKeyBoard(edt_code);
            HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/loginByCode", viewModel.getLoginByCodeBody());//进行登录
        }

    }

    void getCode() {
        if (TextUtils.isEmpty(viewModel.getUsername())) {
            ToastUtils.showToast(this, "手机号码不能为空！");
            return;
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/auth/getCode", viewModel.getCodeBody());//获取验证码
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Failures go to CommonUtils.getIsToast and end here, so neither login nor the countdown
        // is affected.
        if (!res.isStatus()) {
            CommonUtils.getIsToast(this,res);//提示用户信息
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/auth/login")) {
            LogUtils.i("", "Constans.login");
            // Both login routes reply the same way: the view model pulls the token from the
            // reply's business data, and it is stored together with the typed name.
            loginSucceed(viewModel.getUsername(), viewModel.getToken(res.getBizData()));
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/auth/loginByCode")) {
            LogUtils.i("", "Constans.loginByCode");
            loginSucceed(viewModel.getUsername(), viewModel.getToken(res.getBizData()));
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/auth/getCode")) {
            LogUtils.i("", "Constans.getCode : " + res.getBizData());
            ToastUtils.showToast(this, res.getMessage());
            // The countdown starts only after the server accepts the request, not when the button
            // is tapped.
            timeCount.start();
        }

    }

    /**
     * Hides the keyboard before every close, including the close after a successful login or the
     * WeChat hand-off.
     */
    @Override
    public void finish() {
        hideKeyBoard((EditText) findViewById(R.id.edt_username));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeCount.cancel();
        timeCount.onFinish();
    }

    private void loginSucceed(String username, String token) {
        // In code mode, the password saved here is whatever the view model holds at that moment.
        // LoginManager starts the home screen before this activity finishes.
        LoginManager.getInstance().loginSucceed(mContext,username,viewModel.getPassword(),token);
        finish();
    }


    /**
     * Dispatches every click by view id. The ids are checked one after another, so with distinct
     * ids each tap matches at most one branch.
     */
    @Override
    public void todo(View view) {
        if (view.getId() == R.id.button) {
            dologin();
        }
        if (view.getId() == R.id.res) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
        if (view.getId() == R.id.tv_forget) {
            startActivity(new Intent(this, ForgetActivity.class));
        }

        if(view.getId() == R.id.img_wechat){
            this.loginByWechat();
        }

        if (view.getId() == R.id.iv_back) {
            finish();
        }

        if (view.getId() == R.id.tv_account_login) {
            mLoginType = LOGIN_TYPE_ACCOUNT;
            changeLoginType();
        }

        if (view.getId() == R.id.tv_code_login) {
            mLoginType = LOGIN_TYPE_CODE;
            changeLoginType();
        }

        if (view.getId() == R.id.tv_get_code) {
            // Clears any earlier code before asking for a new one, so a stale code is not sent
            // with the next login.
            edt_code.setText("");
            getCode();//获取验证码
        }
    }

    /**
     * Posted by the reset screen after a successful reset, this reloads the saved name and
     * password into the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsg(RefreshMsg msg) {
        if ("LoginRefresh".equals(msg.tag)) {
            viewModel.setUsername(PreferencesUtils.getString(this, "userName"));
            viewModel.setPassword(PreferencesUtils.getString(this, "passWord"));
        }
    }

    /*=== 微信授权登录 ===*/
    private void loginByWechat(){
        // The wait dialog is dismissed in the error and cancel callbacks. On success it is
        // dismissed just before the profile request opens its own dialog.
        WaitDialog.show(this,"微信授权中..");
        JShareInterface.authorize(Wechat.Name, new AuthListener() {
            String toastMsg = "";
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Logger.dd("JJ","onComplete:" + platform + ",action:" + action + ",data:"+data);
                // Only action 1 with an AccessTokenInfo reply stores the token and moves on to the
                // profile step.
                if (action == 1) {//授权
                    if (data instanceof AccessTokenInfo) {        //授权信息
                        AccessTokenInfo tokenInfo = (AccessTokenInfo) data;
                        mWxToken = tokenInfo.getToken();//token
                        long expriesTime = tokenInfo.getExpiresIn();//token有效期
                        String openid = tokenInfo.getOpenid();//openid

                        Logger.dd("JJ","openid:" + openid + ",expiration:" + expriesTime);
                        WaitDialog.dismiss();

                        // The profile request is chained here so it runs only after mWxToken has
                        // been set.
                        getWeChatUserInfo();//获取微信用户信息
                    }
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                WaitDialog.dismiss();
                if (action == 1) {//授权
                    toastMsg = "授权失败";
                    ToastUtils.showToast(mContext,toastMsg);
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Logger.dd("JJ","onCancel:" + platform + ",action:" + action);
                WaitDialog.dismiss();
                if (action == 1) {
                    toastMsg = "取消授权";
                    ToastUtils.showToast(mContext,toastMsg);
                }
            }
        });
    }

    private void getWeChatUserInfo(){
        WaitDialog.show(this,"微信授权中..");
        JShareInterface.getUserInfo(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Logger.dd("JJ","onComplete:" + platform + ",action:" + action + ",data:"+data);
                // Only action 8 with a UserInfo reply continues, and the fields read below are
                // only logged.
                if (action == 8) {//获取用户信息
                    if (data instanceof  UserInfo) {
                        UserInfo userInfo = (UserInfo) data;
                        String openid = userInfo.getOpenid();//openid
                        String nickname = userInfo.getName();//昵称
                        String headImg = userInfo.getImageUrl();//头像
                        int sex = userInfo.getGender();//性别
                        String originDataStr = data.getOriginData();//originData
                        Logger.dd("JJ","openid:" + openid + ",name:" + nickname + ",gender:" + sex + ",imageUrl:" + headImg);
                        Logger.dd("JJ","WeChatUserInfo originData:" + originDataStr);
                        WaitDialog.dismiss();

                        // The token is passed through startAct. The profile is posted as a sticky
                        // event, which EventBus keeps and delivers to subscribers that register
                        // later, so the new screen can read it after it starts.
                        SetPhoneActivity.startAct(mContext,mWxToken);
                        EventBus.getDefault().postSticky(userInfo);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                Logger.dd("JJ","onError:" + platform + ",action:" + action + ",error:" + error);
                WaitDialog.dismiss();
                if (action == 8) {
                    ToastUtils.showToast(mContext,"获取个人信息失败");
                }

            }

            @Override
            public void onCancel(Platform platform, int action) {
                Logger.dd("JJ","onCancel:" + platform + ",action:" + action);
                WaitDialog.dismiss();
                if (action == 8) {
                    ToastUtils.showToast(mContext,"取消获取个人信息");
                }
            }
        });
    }

    /**
     * Keeps the tab labels, underline markers and input rows in step with mLoginType. The active
     * tab is black with its marker shown, the other is gray with its marker gone, and only the row
     * for the chosen mode (password or code) is visible.
     */
    private void changeLoginType() {
        if (mLoginType == LOGIN_TYPE_ACCOUNT) {
            tv_account_login.setTextColor(getResources().getColor(R.color.black));
            tv_code_login.setTextColor(getResources().getColor(R.color.gray));
            v_account_flag.setVisibility(View.VISIBLE);
            v_code_flag.setVisibility(View.GONE);
            rl_pw.setVisibility(View.VISIBLE);
            rl_code.setVisibility(View.GONE);
        } else if (mLoginType == LOGIN_TYPE_CODE) {
            tv_account_login.setTextColor(getResources().getColor(R.color.gray));
            tv_code_login.setTextColor(getResources().getColor(R.color.black));
            v_account_flag.setVisibility(View.GONE);
            v_code_flag.setVisibility(View.VISIBLE);
            rl_pw.setVisibility(View.GONE);
            rl_code.setVisibility(View.VISIBLE);
        }
    }

}
