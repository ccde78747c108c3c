/*
 * Shows a bank-card binding form. Each resume posts two queries, and getHttpRes routes the replies
 * by tag. setDetails fills and locks the form when a card is already bound.
 * setCertificationDetails prefills the holder name or prompts for identity verification.
 * Submitting checks four fields, posts them through saveInfo, and closes the screen after a
 * success dialog. The view fields are assigned by the separate binding class, so they stay null
 * until that binding runs.
 */
package com.clj.blesample.view.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.EventKeysUtil;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.model.BankCardResult;
import com.clj.blesample.view.account.model.CertificationResult;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WithBankCardActivity extends BaseActivity {

    EditText  et_name;
    EditText  et_bank_name;
    EditText  et_bank_num;
    EditText  et_branch_name;
    TextView  tv_card_bank;
    TextView  bt_summit;
    /**
     * Created in onCreate and used to parse the business data of each reply.
     */
    Gson gs = null;

    public static void startAct(Context context){
        Intent intent = new Intent(context, WithBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_bank_card);
        gs = new Gson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the certification screen reloads both the card
        // details and the identity details.
        getData();
        getCertificationInfo();
    }

    private void getData(){
        JSONObject object = new JSONObject();
        HttpUtils.postJSON(this,"http://203.0.113.1:9512/api/user/material/myBankCard",object);
    }

    private void getCertificationInfo(){
        JSONObject object = new JSONObject();
        HttpUtils.postJSON(this,"http://203.0.113.1:9512/api/user/material/myCertification",object);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //提交
            case R.id.bt_summit:

                    // The checks run in order: name, bank name, branch name, card number. Input is
                    // trimmed, so spaces alone count as blank. The first blank field shows a toast
                    // and stops the submit.
                    if("".equals(et_name.getText().toString().trim())){
                        ToastUtils.showToast(this,"开户人姓名为空！");
                        return;
                    }
                    if("".equals(et_bank_name.getText().toString().trim())){
                        ToastUtils.showToast(this,"银行名称为空！");
                        return;
                    }
                    if("".equals(et_branch_name.getText().toString().trim())){
                        ToastUtils.showToast(this,"分行名称为空！");
                        return;
                    }
                    if("".equals(et_bank_num.getText().toString().trim())){
                        ToastUtils.showToast(this,"银行卡号为空！");
                        return;
                    }

                    saveInfo();

                break;
            case R.id.tv_card_bank:
                // The chosen label goes into both the display text and the bank-name field, so the
                // submitted bankName is the menu text. The index is not used.
                BottomMenu.show(this, new String[]{"工商银行", "农业银行", "中国银行", "建设银行"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        tv_card_bank.setText(text);
                        et_bank_name.setText(text);
                    }
                });
                break;
        }

    }

    /**
     * These keys must match what the save endpoint reads, including the spelling branceName.
     */
    public  void saveInfo(){
        JSONObject object = new JSONObject();
        try {
            object.put("realName",et_name.getText().toString().trim());
            object.put("bankName",et_bank_name.getText().toString().trim());
            object.put("branceName",et_branch_name.getText().toString().trim());
            object.put("bankNum",et_bank_num.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512/api/user/material/saveBankCard", object);
    }



    /**
     * Closes the screen when the certification-success key arrives as a String event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCertifySuccess(String key) {
        if (key.equals(EventKeysUtil.EVENT_KEY_CERTIFY_SUCCESS)){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply, whatever its tag, only shows its message, and none of the branches below
        // run.
        if (!res.isStatus()){
            ToastUtils.showToast(this,res.getMessage());
            return;
        }
        // Replies are matched by comparing the tag to the same URL strings the request methods
        // post to. A URL changed in one place must be changed in the other.
        if (res.getTag().equals("http://203.0.113.1:9512/api/user/material/saveBankCard")) {
            LogUtils.i("","Constans.bankcard_save : " + res.getBizData());
            // The screen closes only when the user taps OK in the success dialog.
            MessageDialog.show(this, "提示", "绑定成功！", "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    finish();
                    return false;
                }
            });
        }
        if (res.getTag().equals("http://203.0.113.1:9512/api/user/material/myBankCard")) {
            LogUtils.i("","Constans.bankcard_info : " + res.getBizData());
            setDetails(gs.fromJson(res.getBizData(),BankCardResult.class));

        }
        if (res.getTag().equals("http://203.0.113.1:9512/api/user/material/myCertification")) {
            LogUtils.i("","Constans.certification_info : " + res.getBizData());
            setCertificationDetails(gs.fromJson(res.getBizData(),CertificationResult.class));

        }
    }

    private void setCertificationDetails(CertificationResult certificationInfo) {
        String realName = certificationInfo.getRealName();
        String idNumber = certificationInfo.getIdNumber();
        // A missing name or ID number means no identity is on file. OK opens
        // CertificationActivity, and cancel only hides the keyboard, leaving the form open.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idNumber)) {
            MessageDialog.show(this, "提示", "未实名，请先提交实名认证", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    startActivity(new Intent(WithBankCardActivity.this, CertificationActivity.class));
                    return false;
                }
            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    KeyboardUtils.hideSoftKeyboard(WithBankCardActivity.this);
                    return false;
                }
            });
        } else {
            // Only the name is prefilled; the ID number is not shown.
            et_name.setText(realName);
        }
    }

    private void setDetails(BankCardResult bankdetails) {

        String bankName = bankdetails.getBankName();
        String branceName = bankdetails.getBranceName();
        String bankNumber = bankdetails.getBankNumber();
        String realName = bankdetails.getRealName();
        // A card counts as bound when bank name, card number and holder name are all non-empty.
        // The branch name is not part of this check.
        if(TextUtils.isEmpty(bankName)||TextUtils.isEmpty(bankNumber)||TextUtils.isEmpty(realName)){
            bt_summit.setVisibility(View.VISIBLE);
        }else {
            // Hiding submit and disabling three fields makes a bound card read-only. The branch
            // field stays editable, but without the button nothing can be submitted.
            bt_summit.setVisibility(View.INVISIBLE);
            et_name.setText(realName);
            et_bank_name.setText(bankName);
            et_branch_name.setText(branceName);
            et_bank_num.setText(bankNumber);




            et_name.setEnabled(false);
            et_bank_name.setEnabled(false);
            et_bank_num.setEnabled(false);

        }




    }
}
