/*
 * Displays a verified company's details as read-only text, read once in initData from the status
 * cached by CompanyAuthManager. It takes no intent extras.
 */
package com.clj.blesample.view.companyAuth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.bean.EnterpriseStatusBean;

public class CompanyAuthVerifiedActivity extends BaseTitleActivity {

    CircleImageView imgLogo;
    TextView tvCName;
    TextView edtCName;
    TextView edtCCode;
    TextView edtCType;
    TextView edtCTime;
    TextView edtCAddress;
    TextView edtCMoney;
    TextView edtCScale;
    TextView edtCLegalName;
    TextView edtCLegalNo;


    private EnterpriseStatusBean mEnterpriseStatusBean;

    /**
     * Starts the screen without extras; the data source is the cached status.
     */
    public static void startAct(Context context){
        Intent intent=new Intent(context, CompanyAuthVerifiedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth_verified);
        setTitle("企业认证",true);
    }

    @Override
    protected void initData() {
        EnterpriseStatusBean bean=CompanyAuthManager.getEnterpriseStatusBean();
        mEnterpriseStatusBean=bean;
        // With no cached status, every field keeps its layout text.
        if(bean!=null) {
            GlideUtils.loadImageUrl(imgLogo,bean.getCompanyInfo().img);
            edtCName.setText(mEnterpriseStatusBean.getCompanyInfo().name);
            edtCCode.setText(mEnterpriseStatusBean.getCompanyInfo().code);
            edtCTime.setText(mEnterpriseStatusBean.getCompanyInfo().time);
            edtCAddress.setText(mEnterpriseStatusBean.getCompanyInfo().address);
            edtCMoney.setText(mEnterpriseStatusBean.getCompanyInfo().capital);
            // Scale and type are stored as 1-based index strings into string arrays. For example,
            // scale "2" shows arrScale[1].
            String[] arrScale=getResources().getStringArray(R.array.company_scale);
            try {
                // A scale above the array length is skipped. A non-numeric value throws to the
                // catch, which also skips the type line after it.
                if (arrScale.length >= Integer.parseInt(mEnterpriseStatusBean.getCompanyInfo().scale)) {
                    edtCScale.setText(arrScale[Integer.parseInt(mEnterpriseStatusBean.getCompanyInfo().scale) - 1]);
                }
                // Type has no bounds check, so an out-of-range value throws and is silently
                // caught.
                edtCType.setText(getResources().getStringArray(R.array.company_type)[Integer.parseInt(mEnterpriseStatusBean.getCompanyInfo().type) - 1]);
            }catch (Exception e){
            }

            // Legal name and number are set outside the try, so they show even when the scale or
            // type parsing failed.
            edtCLegalName.setText(mEnterpriseStatusBean.getCompanyInfo().realName);
            edtCLegalNo.setText(mEnterpriseStatusBean.getCompanyInfo().idNumber);
        }
    }

    @Override
    protected void initView() {
    }
}
