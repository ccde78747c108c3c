/*
 * Shows business registration details for one powder company. startAct puts the id in an extra,
 * onCreate posts it to a fixed info URL, and getHttpRes fills the text views from the parsed
 * PowderCompanyInfoBean when a reply tagged with that URL succeeds. onClick then uses the stored
 * bean to place a call, open navigation or open the website. Each of these actions does nothing
 * until the bean has loaded.
 */
package com.clj.blesample.view.talentlibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.PowderCompanyInfoBean;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用粉单位（粉企）工商信息
 */
public class PowderCompanyInfoActivity extends BaseActivity {

    /**
     * The extra key is shared by startAct and onCreate.
     */
    private static final String KEY_PARAM_ID = "KEY_PARAM_ID";

    ImageView ivBack;
    RoundImageView ivIcon;
    FrameLayout flTop;
    TextView tvName, tvLinkman, tvRemark, tvBusinessScope, tvEstablishTime, tvRegisterStatus, tvRegisterCapital,
            tvCompanyType, tvStaffSize, tvLegalPerson, tvCreditCode, tvTaxpayerNumber, tvRegisterNumber,
            tvEnterpriseCode, tvIntelligence, tvEnglishName, tvIndustry, tvBusinessTerm, tvApprovalDate,
            tvRegisterOffice, tvLinkphone, tvWebsiteUrl, tvEmails, tvAddress, tvPaidCapital, tvInsuredPerson;
    LinearLayout llNavigation, llCall, llBottom;

    /**
     * Null until a successful info reply; onClick checks it before each use.
     */
    private PowderCompanyInfoBean mBean;

    public static void startAct(Context context, String id) {
        Intent intent = new Intent(context, PowderCompanyInfoActivity.class);
        intent.putExtra(KEY_PARAM_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_powder_company_info);
        JSONObject params = new JSONObject();
        try {
            // Without the extra, getStringExtra gives null, and org.json's put then removes the
            // key, so the body is {}.
            params.put("id", getIntent().getStringExtra(KEY_PARAM_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same URL string is the tag that getHttpRes compares against, so the two must be
        // changed together.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/content/powderCompany/info", params);
    }

    public void onClick(View v) {
        // Paired ids share a branch: the call row and the phone text both open the call dialog,
        // and the navigation row and the address text both open the map.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call:
            case R.id.tv_linkphone:
                // With no phone number loaded, the tap does nothing.
                if (mBean != null && !TextUtils.isEmpty(mBean.linkphone)) {
                    new ConfirmCallDialog(mContext, mBean.linkphone).show();
                }
                break;
            case R.id.ll_navigation:
            case R.id.tv_address:
                if (mBean != null) {
                    CommonUtils.openMyLocal(this, mBean.name, mBean.address);
                }
                break;
            case R.id.tv_websiteUrl:
                if (mBean != null && !TextUtils.isEmpty(mBean.websiteUrl)) {
                    // The website string is opened as-is with ACTION_VIEW, and the system picks
                    // the app that handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mBean.websiteUrl)));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // On failure only a toast is shown, and the fields keep whatever they held before.
        if (!res.isStatus()) {
            ToastUtils.showToast(mContext, res.getMessage(), res.getTag());
            return;
        }
        // Replies with any other tag are ignored.
        if (res.getTag().equals("http://203.0.113.10:9512/api/content/powderCompany/info")) {
            // mBean is replaced on every successful reply, and fields missing from the JSON show
            // as empty text.
            mBean = new Gson().fromJson(res.getBizData(), PowderCompanyInfoBean.class);
            GlideUtils.loadImageUrl(ivIcon, mBean.img);
            tvName.setText(mBean.name);
            tvLinkman.setText(mBean.linkMan);
            tvRemark.setText(mBean.remark);
            tvBusinessScope.setText(mBean.businessScope);
            tvEstablishTime.setText(mBean.establishTime);
            tvRegisterStatus.setText(mBean.registerStatus);
            tvRegisterCapital.setText(mBean.registerCapital);
            tvCompanyType.setText(mBean.companyType);
            tvStaffSize.setText(mBean.staffSize);
            tvLegalPerson.setText(mBean.legalPerson);
            tvCreditCode.setText(mBean.creditCode);
            tvTaxpayerNumber.setText(mBean.taxpayerNumber);
            tvRegisterNumber.setText(mBean.registerNumber);
            tvEnterpriseCode.setText(mBean.enterpriseCode);
            tvIntelligence.setText(mBean.intelligence);
            tvEnglishName.setText(mBean.englishName);
            tvIndustry.setText(mBean.industry);
            tvBusinessTerm.setText(mBean.businessTerm);
            tvApprovalDate.setText(mBean.approvalDate);
            tvRegisterOffice.setText(mBean.registerOffice);
            tvLinkphone.setText(mBean.linkphone);
            tvWebsiteUrl.setText(mBean.websiteUrl);
            tvEmails.setText(mBean.emails);
            tvAddress.setText(mBean.address);
            tvPaidCapital.setText(mBean.paidCapital);
            tvInsuredPerson.setText(mBean.insuredPerson);
        }
    }
}
