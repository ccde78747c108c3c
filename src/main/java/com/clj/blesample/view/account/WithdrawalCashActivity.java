/*
 * Runs the cash-withdrawal screen. Each onResume fires three lookups, for the available balance,
 * the bound bank card and the real-name certification record. getHttpRes matches each response by
 * its tag and passes it to a setter that updates the views or the isNeedCentify flag. A withdraw
 * click checks the typed amount against the shown balance and the card state, then opens a
 * certification prompt, a pay-password prompt or the password popup. Once the password is fully
 * typed, submitCash sends the amount, bankId and password, and a successful submit opens the
 * success screen.
 */
package com.clj.blesample.view.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.EventKeysUtil;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PayPsdInputView;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.model.BankCardResult;
import com.clj.blesample.view.account.model.CertificationResult;
import com.clj.blesample.view.account.model.MyAccountResult;
import com.clj.blesample.view.setting.UpdatePayPwdActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalCashActivity extends BaseActivity {

    /**
     * Built on the first showInputPayPswPopup call and reused after that. The close button and
     * inputFinished both dismiss it, and its dismiss listener restores the window alpha.
     */
    PopupWindow popInputPayPsw;
    /**
     * Parses the bizData strings of responses into the result models. It is created in onCreate,
     * so getHttpRes relies on onCreate having run.
     */
    Gson gs;

    /**
     * The view fields below are assigned by WithdrawalCashActivity_ViewBinding. setBankCardDetails
     * always toggles ll_card and tv_set_card together, showing one and hiding the other.
     */
    LinearLayout ll_card;

    TextView tv_supplement;

    TextView tv_bank;

    /**
     * Holds the available balance as text, written by setDetails. onClick parses it as the
     * withdrawal limit and copies it for "withdraw all".
     */
    TextView tv_money;

    RoundImageView iv_icon;

    /**
     * Its visibility acts as the "no card bound" flag that onClick checks before it allows a
     * withdrawal.
     */
    TextView tv_set_card;

    EditText et_money;


    ImageView iv_select;

    /**
     * Also the anchor view that the password popup is shown against.
     */
    Button bt_withdraw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);

        gs = new Gson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three lookups run again on every resume, so returning from the certification,
        // pay-password or card screens reloads the balance, card and certification state.
        getAccountInfo();

        getBankCardData();

        getCertificationInfo();
    }

    /**
     * Finishes this screen when the certification-success key arrives as a String event; any other
     * String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCertifySuccess(String event) {
        if (event.equals(EventKeysUtil.EVENT_KEY_CERTIFY_SUCCESS)) {
            finish();
        }
    }

    /**
     * setCertificationDetails overwrites this flag. Until that response arrives, a withdraw click
     * shows the certification prompt.
     */
    private boolean isNeedCentify = true;  //是否需要实名认证 true 需要 false 不用 有信息就不用 没有 需要 默认需要
    /**
     * Card id sent with submitCash. It stays empty until setBankCardDetails receives a complete
     * card.
     */
    private String bankId = "";

    /**
     * Handles clicks from the five views wired in the binding class. The withdraw case runs its
     * checks in order and returns at the first one that fails.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all_out:
                // Copies the displayed balance text as it is into the amount field.
                et_money.setText(tv_money.getText().toString());
                break;
            case R.id.bt_withdraw:
                String amount = et_money.getText().toString().trim();
                // The amount was trimmed first, so input made only of spaces also counts as empty
                // here.
                if ("".equals(amount)) {
                    ToastUtils.showToast(this, "提现金额为空");
                    return;
                }

                try {
                    // Both sides are parsed as floats. For example, amount "100.5" against balance
                    // "100.00" shows the over-balance toast. Non-numeric text on either side lands
                    // in the catch and shows the format toast.
                    if (Float.parseFloat(amount) > Float.parseFloat(tv_money.getText().toString())) {
                        ToastUtils.showToast(this, "提现金额不能超过可提现余额！");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "提现金额格式不正确");
                    return;
                }


                // A visible tv_set_card means setBankCardDetails found no complete card, so the
                // withdrawal is blocked until a card is set.
                if (tv_set_card.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast(this, "请设置提现银行卡！");
                    return;
                }


                // Certification is checked before the pay password. Only a certified user whose
                // profile reports a pay password reaches the password popup.
                if (isNeedCentify) {
                    showCentifyDialog();
                } else {
                    if (!MyInfoManager.getInstance().getMyInfo().getHasPayPwd()) {
                        showPayPwdDialog();
                    } else {
                        showInputPayPswPopup();
                    }
                }

                break;
            case R.id.tv_set_card:
                // The card-binding screen opens only when showBankCardDialog returns false.
                if (!CertificationManager.showBankCardDialog(this)) {
                    WithBankCardActivity.startAct(this);
                }
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, WithdrawalRecordActivity.class));
                break;
        }
    }

    /**
     * Prompts for real-name certification: OK opens CertificationActivity and cancel hides the
     * soft keyboard.
     */
    private void showCentifyDialog() {
        MessageDialog.show(this, "提示", "为了您的资金安全，\n" + "提现前请先完成实名认证",
                "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                startActivity(new Intent(WithdrawalCashActivity.this, CertificationActivity.class));
                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                KeyboardUtils.hideSoftKeyboard(WithdrawalCashActivity.this);
                return false;
            }
        });
    }

    /**
     * Same prompt shape as showCentifyDialog, except that OK opens UpdatePayPwdActivity so the
     * user can set a pay password.
     */
    private void showPayPwdDialog() {
        MessageDialog.show(this, "提示", "为了您的资金安全，\n" + "提现前请先设置您的交易密码",
                "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                startActivity(new Intent(WithdrawalCashActivity.this, UpdatePayPwdActivity.class));

                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                KeyboardUtils.hideSoftKeyboard(WithdrawalCashActivity.this);

                return false;
            }
        });
    }

    /**
     * Posts an empty JSON body. The response comes back to getHttpRes under the certification tag
     * and feeds setCertificationDetails.
     */
    private void getCertificationInfo() {
        JSONObject object = new JSONObject();

        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/user/material/myCertification", object);
    }

    /**
     * Inflated once and kept, so the same PayPsdInputView and close button are set up again on
     * each showing.
     */
    View inputPayPswView;

    /**
     * Shows the password popup centred and raised by 100dp, anchored on bt_withdraw. The window
     * stays dimmed to half alpha until the popup is dismissed.
     */
    public void showInputPayPswPopup() {
        if (inputPayPswView == null) {
            inputPayPswView = LayoutInflater.from(WithdrawalCashActivity.this).inflate(R.layout.pop_input_pay_psw, null);
        }


        ImageView iv_input_pay_psw_close = inputPayPswView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payview = inputPayPswView.findViewById(R.id.payview);

        // Clears digits left over from an earlier showing, because the view is reused.
        payview.cleanPsd();
        KeyboardUtils.toggleSoftInput(WithdrawalCashActivity.this);

        // Listeners are set again on every call. Each call replaces the previous listener rather
        // than adding another one.
        iv_input_pay_psw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popInputPayPsw.dismiss();
            }
        });

        // The compare target is an empty string. Only inputFinished acts; the other two callbacks
        // just log.
        payview.setComparePassword("", new PayPsdInputView.onPasswordListener() {

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                Log.e("mydata", "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                Log.e("mydata", "密碼想同");
            }

            @Override
            public void inputFinished(String inputPsd) {
                Log.e("mydata", "密碼输入完毕");


                // Dismissing first restores the window alpha, through the dismiss listener, before
                // the delayed submit runs.
                popInputPayPsw.dismiss();

                submitCash(inputPsd);
            }
        });

        ScreenTools.setBackgroundAlpha(WithdrawalCashActivity.this, 0.5f);

        // The first call builds the window at 80% of the screen width with focusable set. Later
        // calls just show the same window again.
        if (popInputPayPsw != null) {
            popInputPayPsw.showAtLocation(bt_withdraw, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            popInputPayPsw = new PopupWindow(inputPayPswView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popInputPayPsw.setAnimationStyle(R.style.Animation);
            popInputPayPsw.setTouchable(true);
            popInputPayPsw.setOutsideTouchable(false);
            popInputPayPsw.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

            popInputPayPsw.showAtLocation(bt_withdraw, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }

        // Set on each call after showing, so each dismissal resets the alpha once.
        popInputPayPsw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenTools.setBackgroundAlpha(WithdrawalCashActivity.this, 1f);

            }
        });
    }


    /**
     * The request is built one second later. The amount is read from et_money at that moment, not
     * when the password was finished, and bankId is whatever setBankCardDetails last stored.
     */
    private void submitCash(String inputPsd) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                try {
                    object.put("amount", et_money.getText().toString().trim());
                    object.put("bankId", bankId);
                    object.put("payPwd", inputPsd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Unlike the lookups, this request goes through postJSONLoading. Its success
                // response opens WithdrawalCashSuccessActivity.
                HttpUtils.postJSONLoading(WithdrawalCashActivity.this, "http://203.0.113.1:9512/api/user/account/submitCash", object);
            }
        }, 1000);

    }

    public void getAccountInfo() {
        JSONObject object = new JSONObject();

        // Empty body; the response sets tv_money through setDetails.
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/user/account/info", object);
    }

    /**
     * Receives HttpRes events on the main thread. A failed response of any tag only shows its
     * message. Successful responses are matched by tag against the same URL strings the request
     * methods post to, and each matching branch parses bizData with Gson before passing it to its
     * setter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.1:9512/api/user/account/info")) {
            LogUtils.i("", "Constans.account_info : " + res.getBizData());

            MyAccountResult result = gs.fromJson(res.getBizData(), MyAccountResult.class);
            setDetails(result);
        }

        if (res.getTag().equals("http://203.0.113.1:9512/api/user/material/myBankCard")) {
            LogUtils.i("", "Constans.bankcard_info : " + res.getBizData());

            BankCardResult result = gs.fromJson(res.getBizData(), BankCardResult.class);
            setBankCardDetails(result);
        }

        if (res.getTag().equals("http://203.0.113.1:9512/api/user/material/myCertification")) {
            LogUtils.i("", "Constans.certification_info : " + res.getBizData());

            CertificationResult result = gs.fromJson(res.getBizData(), CertificationResult.class);
            setCertificationDetails(result);
        }

        if (res.getTag().equals("http://203.0.113.1:9512/api/user/account/submitCash")) {
            LogUtils.i("", "Constans.account_submitcash : " + res.getBizData());

            // The success screen is opened on top; this activity is not finished here.
            startActivity(new Intent(this, WithdrawalCashSuccessActivity.class));
        }
    }

    private void setCertificationDetails(CertificationResult result) {
        String realName = result.getRealName();
        String idNumber = result.getIdNumber();
        // Certification counts as done only when both the name and the ID number are non-empty.
        // For example, a name with an empty ID number keeps isNeedCentify true.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idNumber)) {
            isNeedCentify = true;
        } else {
            isNeedCentify = false;
        }
    }

    private void setBankCardDetails(BankCardResult result) {

        String bankName = result.getBankName();
        String bankNumber = result.getBankNumber();
        String realName = result.getRealName();

        // Bank name, number and holder name must all be non-empty. Otherwise the card block is
        // hidden and tv_set_card is shown, which onClick treats as "no card".
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankNumber) || TextUtils.isEmpty(realName)) {
            tv_set_card.setVisibility(View.VISIBLE);
            ll_card.setVisibility(View.GONE);

        } else {
            tv_bank.setText(bankName);

            String showBcNum = bankNumber;
            // Numbers longer than 12 characters are grouped 4-4-4-rest, so 1234567890123456
            // becomes "1234 5678 9012 3456". Numbers of 12 characters or fewer are shown
            // unchanged.
            if (bankNumber.length() > 12) {
                showBcNum = bankNumber.substring(0, 4) + " " + bankNumber.substring(4, 8)
                        + " " + bankNumber.substring(8, 12) + " " + bankNumber.substring(12, bankNumber.length());
            }

            tv_supplement.setText(realName + "\t\t" + showBcNum);
            // Only a complete card updates bankId; an incomplete card leaves any earlier id in
            // place.
            bankId = result.getId();

            tv_set_card.setVisibility(View.GONE);
            ll_card.setVisibility(View.VISIBLE);

        }


    }

    private void setDetails(MyAccountResult result) {
        // The balance string is shown as received, and onClick later parses this text as a float.
        tv_money.setText(result.getAvailableBalance());

    }

    private void getBankCardData() {
        JSONObject object = new JSONObject();

        // Empty body; the response is handled by setBankCardDetails.
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/user/material/myBankCard", object);
    }
}
