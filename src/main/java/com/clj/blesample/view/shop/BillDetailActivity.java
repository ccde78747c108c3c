/*
 * Edits invoice details that are kept in shared preferences as one JSON record under "BillRecord".
 * initData loads that record, or an empty one when none is stored, and fills the form, except the
 * mobile field, which comes from the stored user name. Submitting copies every field back, saves
 * the JSON, posts the record on the event bus and closes the screen. A separate click target shows
 * the extra fields and hides itself.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.shop.model.BillDTO;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class BillDetailActivity extends BaseTitleActivity {



    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ed_bank)
    EditText edBank;
    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_mail)
    EditText edMail;

    /**
     * Preference key for the saved record; the default "{}" in initData decodes to a BillDTO with
     * no fields set.
     */
    private final String SPKey = "BillRecord";
    private BillDTO mBillDTO;
    private Gson gs;



    /**
     * Launcher with no extras, since all data comes from preferences.
     */
    public static void startAct(Context context) {
        context. startActivity(new Intent(context, BillDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        setTitle("发票", true);


    }

    @Override
    protected void initData() {
        gs = new Gson();
        String s = PreferencesUtils.getString(mContext, SPKey, "{}");
        mBillDTO = gs.fromJson(s, BillDTO.class);
        refreshBillData();
    }

    private void refreshBillData() {
        edTitle.setText(mBillDTO.invoiceName);
        etCode.setText(mBillDTO.invoiceCode);
        edBank.setText(mBillDTO.bank);
        edAccount.setText(mBillDTO.bankAccount);

        edAddress.setText(mBillDTO.companyAddress);

        edPhone.setText(mBillDTO.companyPhone);
        // The mobile field is always filled from the login user name, so the cellphone value saved
        // by summit is written but never shown here.
        String cellPhone = PreferencesUtils.getString(mContext, "userName", "");
        edMobile.setText(cellPhone);
        edMail.setText(mBillDTO.email);


    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.bt_summit,R.id.fl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_summit:
                // summit runs synchronously, so the record is saved and posted before the screen
                // closes.
                summit();
                finish();
                break;
            case R.id.fl_more:
                // Chooses by current visibility; once the section opens, the toggle itself is
                // gone, so it stays open.
                if (llMore.getVisibility() == View.VISIBLE) {
                    llMore.setVisibility(View.GONE);
                    flMore.setVisibility(View.VISIBLE);
                } else {
                    llMore.setVisibility(View.VISIBLE);
                    flMore.setVisibility(View.GONE);


                }
                break;
        }
    }

    private void summit() {
        mBillDTO.invoiceName = edTitle.getText().toString();
        mBillDTO.invoiceCode = etCode.getText().toString();
        mBillDTO. bank = edBank.getText().toString();
        mBillDTO.bankAccount = edAccount.getText().toString();
        mBillDTO.companyAddress = edAddress.getText().toString();
        mBillDTO. companyPhone = edPhone.getText().toString();
        mBillDTO. cellphone = edMobile.getText().toString();
        mBillDTO. email = edMail.getText().toString();
        PreferencesUtils.putString(mContext, SPKey, gs.toJson(mBillDTO));
        // The updated DTO itself is posted, so subscribers receive the same object that was just
        // saved.
        EventBus.getDefault().post(mBillDTO);

    }
}
