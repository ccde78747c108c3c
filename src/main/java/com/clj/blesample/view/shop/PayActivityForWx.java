/*
 * Pays an order described by a WxOrderBean, either from the account balance or through WeChat Pay,
 * under a 24-hour countdown. startAct puts the bean in the intent, onCreate reads it back, and
 * onCreate also requests account info. That reply fills mMyInfo and switches the choice to WeChat
 * when the balance can't cover the price. WeChat requests are built from the bean's fields and
 * sent to the SDK directly. Balance payments go to the server after a confirm dialog, and on
 * success getHttpRes posts a pay BaseResp with errCode 0. Both paths end in onResp.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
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
import com.clj.blesample.utils.MD5Utils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.component.TipView;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.powder.PowderPayResultActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class PayActivityForWx extends BaseActivity {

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
    @BindView(R.id.bt_summit)
    Button btSummit;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_pay_account)
    RelativeLayout rlPayAccount;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rlPayWx;

    MyInfo mMyInfo;

    @BindView(R.id.tv_order_des)
    TextView tvOrderDes;
    /**
     * Intent extra key for the serialized WxOrderBean: startAct writes it and onCreate reads it.
     */
    static protected String PARAM_WX_ORDER_BEAN = "PARAM_WX_ORDER_BEAN";
    /**
     * Set once in onCreate. price must parse as a float for the balance checks, and orderNo,
     * appId, partnerId and prepayId feed the payment requests.
     */
    WxOrderBean mWxOrderBean;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, or 24 hours, which fits in an int. It is used as the
     * countdown length.
     */
    private int LAST_TIME = 24 * 60 * 60 * 1000;
    /**
     * Ticks once a second and rewrites tip with the time left. Finishing does nothing, so the page
     * stays open after the countdown ends.
     */
    CountDownTimer timer = new CountDownTimer(LAST_TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tip.setTv_content("请在" + CommonUtils.generateTime(millisUntilFinished) + "内完成支付");
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * The bean travels as a Serializable extra, since onCreate reads it with getSerializable.
     */
    public static void startAct(Context cxt, WxOrderBean wxOrderBean) {
        Intent intent = new Intent(cxt, PayActivityForWx.class);
        intent.putExtra(PARAM_WX_ORDER_BEAN, wxOrderBean);
        cxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_wx);

        // With no extras or no key, mWxOrderBean stays null, and the resultType check below
        // dereferences it. The activity must therefore be launched with the bean, as startAct
        // does.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PARAM_WX_ORDER_BEAN))
                mWxOrderBean = (WxOrderBean) bundle.getSerializable(PARAM_WX_ORDER_BEAN);
        }

        tip.setTv_title("待付款");
        tip.setTv_content("请在20:18:20内完成支付");
        tip.setIv_icon(0);
        timer.start();
        // Only PowderMarketItem orders write a title into tvOrderDes; other orders keep whatever
        // the layout shows.
        if (mWxOrderBean.resultType == PayResultActivity.ResultType.PowderMarketItem) {
            tvOrderDes.setText(mWxOrderBean.powderMarketTitle);
        }
        // The info request is asynchronous, so until its reply arrives the balance option reports
        // insufficient balance.
        getInfo();

        tvAmount.setText(mWxOrderBean.price);
    }


    /**
     * Handles both real WeChat responses and the one getHttpRes posts after a balance payment. On
     * errCode 0, PowderMarketItem orders open PowderPayResultActivity and every other order opens
     * PayResultActivity with the bean's result type, order number and phone, and then this screen
     * closes. On -1, -2 or any other code a toast is shown and the screen stays open, so the user
     * can try again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                if (mWxOrderBean.resultType == PayResultActivity.ResultType.PowderMarketItem) {
                    PowderPayResultActivity.startAct(mContext, resp.errCode);
                } else {
                    PayResultActivity.startAct(mContext, mWxOrderBean.resultType, mWxOrderBean.orderNo, resp.errCode, mWxOrderBean.phone);
                }
                finish();
            } else if (resp.errCode == -1) {
                ToastUtils.showToast(PayActivityForWx.this, "支付失败");
            } else if (resp.errCode == -2) {
                ToastUtils.showToast(PayActivityForWx.this, "支付取消");
            } else {
                ToastUtils.showToast(PayActivityForWx.this, "支付 errCode:" + resp.errCode);
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.bt_summit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_summit:
                // For example, a balance of "120.00" against a price of "99.00" gives 120.0 ≥
                // 99.0, so the confirm dialog opens. Only its OK button sends the payInAvailable
                // request, whose reply is handled in getHttpRes.
                if (cbAccountpay.isChecked()) {
                    if (mMyInfo == null) {
                        ToastUtils.showToast(mContext, "余额不足");
                        return;
                    }
                    Float amountAv = Float.parseFloat(mMyInfo.getAvailableBalance());
                    Float amountF = Float.parseFloat(mWxOrderBean.price);
                    if (amountAv < amountF) {
                        ToastUtils.showToast(mContext, "余额不足");
                        return;
                    }
                    //余额支付
                    MessageDialog.show(this, "提示", "确定支付吗？", "确定")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("orderNo", mWxOrderBean.orderNo);
                                        // Only the order number is sent; the server side decides
                                        // the amount to charge.
                                        HttpUtils.postJSON(PayActivityForWx.this, "http://203.0.113.10:9512/api/order/info/payInAvailable", jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                } else if (cbWxpay.isChecked()) {
                    //微信支付
                    PayReq req = new PayReq();
                    // The request is filled from the bean's appId, partnerId and prepayId.
                    // nonceStr is an MD5 digest of "wxpay" plus the current milliseconds, so it
                    // differs on each tap.
                    req.appId = mWxOrderBean.appId;
                    req.partnerId = mWxOrderBean.partnerId;
                    req.prepayId = mWxOrderBean.prepayId;
                    req.nonceStr = MD5Utils.digest("wxpay" + System.currentTimeMillis());
                    // The timestamp is in whole seconds, because integer division drops the
                    // remainder: 1,000,000,999 ms / 1000 gives "1000000".
                    req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                    req.packageValue = "Sign=WXPay";
                    req.sign = "YOUR_WX_APP_ID";
                    req.extData = "app data"; // optional
                    // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    IWXAPI wxapi = AppInitManager.getInstance().getIWXAPI();
                    // The result returns as a BaseResp event to onResp. If neither box is checked,
                    // submit does nothing.
                    wxapi.sendReq(req);
                }
                break;
        }
    }


    /**
     * A failed response shows the server's message and stops. An info reply stores mMyInfo and
     * shows the balance. For example, a balance of 10.0 against a price of 25.5 unchecks balance
     * and checks WeChat; when the balance covers the price, the boxes are left as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(PayActivityForWx.this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")) {
            Gson gson = new Gson();
            mMyInfo = gson.fromJson(httpRes.getBizData(), MyInfo.class);
            tvAccount.setText("（剩余￥" + mMyInfo.getAvailableBalance() + "）");

            // balance can't cover the price: switch to WeChat pay
            if (Float.parseFloat(mMyInfo.getAvailableBalance()) < Float.parseFloat(mWxOrderBean.price)) {
                cbAccountpay.setChecked(false);
                cbWxpay.setChecked(true);
            }

        } else if (httpRes.getTag().equals("http://203.0.113.10:9512/api/order/info/payInAvailable")) {
            // Reloads account info so the reduced balance can be shown, then builds a pay-type
            // BaseResp with errCode 0 and posts it to EventBus, so onResp takes the same success
            // path a WeChat payment would.
            getInfo();
            BaseResp resp = new BaseResp() {
                @Override
                public boolean checkArgs() {
                    return false;
                }

                @Override
                public int getType() {
                    return ConstantsAPI.COMMAND_PAY_BY_WX;
                }
            };
            resp.errCode = 0;
            EventBus.getDefault().post(resp);
        }
    }


    /**
     * Called from onCreate and after a balance payment. Its reply is handled in getHttpRes under
     * the info URL tag.
     */
    public void getInfo() {
        HttpUtils.postJSON(PayActivityForWx.this, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", new JSONObject());
    }

    /**
     * Row taps are mutually exclusive. The balance row first checks mMyInfo and the price, and
     * leaves the selection unchanged if the balance is short or not yet loaded.
     */
    @OnClick({R.id.rl_pay_account, R.id.rl_pay_wx})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.cb_accountpay:
            case R.id.rl_pay_account:
                if (mMyInfo == null) {
                    ToastUtils.showToast(mContext, "余额不足");
                    return;
                }
                Float amountAv = Float.parseFloat(mMyInfo.getAvailableBalance());
                Float amountF = Float.parseFloat(mWxOrderBean.price);
                if (amountAv < amountF) {
                    ToastUtils.showToast(mContext, "余额不足");
                    return;
                }
                cbAccountpay.setChecked(true);
                cbWxpay.setChecked(false);
                break;
            case R.id.cb_wxpay:
            case R.id.rl_pay_wx:
                cbAccountpay.setChecked(false);
                cbWxpay.setChecked(true);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks from touching tip once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
