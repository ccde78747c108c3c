/*
 * Shows the pending payment for one order and lets the user pay from the account balance or
 * through WeChat Pay. On create it starts a 20-minute countdown in the tip view, posts a user-info
 * request and reads the order id, number and amount from the inherited mParam fields. Server
 * replies arrive as EventBus HttpRes events, and getHttpRes routes each one by comparing its tag
 * with the URL that was posted. The WeChat SDK's pay reply arrives separately as a BaseResp.
 * Balance payment needs the user info to have loaded first, and both payment paths end by opening
 * PayResultActivity and closing this screen.
 */
package com.clj.blesample.view.shop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.AppInitManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.component.TipView;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.shop.model.WXPay;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class PayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tip)
    TipView tip;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.cb_accountpay)
    CheckBox cbAccountpay;
    @BindView(R.id.cb_wxpay)
    CheckBox cbWxpay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.bt_summit)
    Button btSummit;
    /**
     * The "0.00" default is overwritten in onCreate by mParam3, which is later parsed with
     * Float.parseFloat, so a non-numeric value there would throw NumberFormatException.
     */
    String orderId, orderNo, amount = "0.00";
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_pay_account)
    RelativeLayout rlPayAccount;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rlPayWx;
    @BindView(R.id.rl_pay_al)
    RelativeLayout rlPayAl;
    /**
     * Stays null until the getInfo reply is handled in getHttpRes, and balance payment is refused
     * while it is null.
     */
    MyInfo mMyInfo;
    /**
     * Runs for 20 * 60 * 1000 = 1,200,000 ms and ticks every 1000 ms, each tick rewriting the tip
     * content with the formatted remaining time.
     */
    CountDownTimer timer = new CountDownTimer(20 * 60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tip.setTv_content("请在" + CommonUtils.generateTime(millisUntilFinished) + "内完成支付");
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        tip.setTv_title("待付款");
        // This fixed text is only visible until the first tick replaces it.
        tip.setTv_content("请在20:18:20内完成支付");
        tip.setIv_icon(0);
        timer.start();
        // The reply is handled in getHttpRes under this exact URL as its tag and fills mMyInfo and
        // the balance label.
        HttpUtils.postJSON(PayActivity.this, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", new JSONObject());

        orderId = mParam1;
        orderNo = mParam2;
        amount = mParam3;
        tvAmount.setText(amount);
    }


    /**
     * Runs on the main thread and reacts only to WeChat pay replies, passing the SDK's errCode
     * unchanged to the result screen before closing this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errorCode = resp.errCode;
            int errCode = resp.errCode;
            int result = resp.errCode;
            PayResultActivity.startAct(mContext, PayResultActivity.ResultType.Other, orderNo, resp.errCode, "");
            finish();
        }
    }


    @OnClick({R.id.iv_back, R.id.bt_summit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_summit:
                try {
                    JSONObject json = new JSONObject();
                    // Both payment endpoints receive this same body, which carries only the order
                    // number.
                    json.put("orderNo", orderNo);
                    // These checks are independent ifs, so the request that is sent depends on
                    // which boxes are checked; onViewClicked2 checks exactly one box per row
                    // click.
                    if (cbAccountpay.isChecked()) {
                        if (mMyInfo == null) {
                            ToastUtils.showToast(mContext, "余额不足");
                            return;
                        }
                        // Example: a balance of "10.50" and an amount of "12.00" give 10.5 < 12.0,
                        // so the toast is shown and no request is sent.
                        Float amountAv = Float.parseFloat(mMyInfo.getAvailableBalance());
                        Float amountF = Float.parseFloat(amount);
                        if (amountAv < amountF) {
                            ToastUtils.showToast(mContext, "余额不足");
                            return;
                        }
                        // A successful reply is handled in getHttpRes, which opens the result
                        // screen with code 0.
                        HttpUtils.postJSONLoading(PayActivity.this, "http://203.0.113.10:9512/api/order/info/payInAvailable", json);
                    }
                    if (cbWxpay.isChecked()) {
                        // The reply carries the WXPay data, which getHttpRes hands to the WeChat
                        // API.
                        HttpUtils.postJSONLoading(PayActivity.this, "http://203.0.113.10:9512//api/wx/pay/index", json);
                    }
                    if (cbAlipay.isChecked()) {
                        //aliPay

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // A failed reply shows the server message and skips the tag routing entirely.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(PayActivity.this, httpRes.getMessage());
            return;
        }
        // Tags must match the posted URL strings character for character, or the reply is silently
        // ignored.
        if (httpRes.getTag().equals("http://203.0.113.10:9512//api/wx/pay/index")) {
            Gson gson = new Gson();
            WXPay wXPay = gson.fromJson(httpRes.getBizData(), WXPay.class);
            IWXAPI wxapi = AppInitManager.getInstance().getIWXAPI();
            // WeChat's answer to this request comes back later as a BaseResp through onResp.
            wxapi.sendReq(wXPay.getPayData());
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/order/info/payInAvailable")) {
            // Passes 0 in the same argument that onResp fills with the WeChat errCode.
            PayResultActivity.startAct(mContext, PayResultActivity.ResultType.Other, orderNo, 0, "");
            finish();
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")) {
            Gson gson = new Gson();
            mMyInfo = gson.fromJson(httpRes.getBizData(), MyInfo.class);
            tvAccount.setText("（剩余￥" + mMyInfo.getAvailableBalance() + "）");
        }
    }

    /**
     * Row clicks behave like a radio group, and the account row repeats the balance check, so it
     * cannot be selected before the info loads or when the balance is below the amount.
     */
    @OnClick({R.id.rl_pay_account, R.id.rl_pay_wx, R.id.rl_pay_al})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_account:
                if (mMyInfo == null) {
                    ToastUtils.showToast(mContext, "余额不足");
                    return;
                }
                Float amountAv = Float.parseFloat(mMyInfo.getAvailableBalance());
                Float amountF = Float.parseFloat(amount);
                if (amountAv < amountF) {
                    ToastUtils.showToast(mContext, "余额不足");
                    return;
                }
                cbAccountpay.setChecked(true);
                cbWxpay.setChecked(false);
                cbAlipay.setChecked(false);
                break;
            case R.id.rl_pay_wx:
                cbAccountpay.setChecked(false);
                cbWxpay.setChecked(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.rl_pay_al:
                cbAccountpay.setChecked(false);
                cbWxpay.setChecked(false);
                cbAlipay.setChecked(true);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the tip view after destroy, and nulling the field
        // makes a repeated call a no-op.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
