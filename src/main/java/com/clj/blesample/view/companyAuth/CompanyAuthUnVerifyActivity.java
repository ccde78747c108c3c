/*
 * Shows why a company certification was rejected. The reason arrives as an intent extra and is
 * inserted into a string resource rendered as HTML. The edit button reopens step one of the flow
 * and closes this screen.
 */
package com.clj.blesample.view.companyAuth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;

public class CompanyAuthUnVerifyActivity extends BaseTitleActivity {

    private static final String PARAM_DES = "PARAM_DES";
    TextView tvDes;
    Button btEdit;

    private String failedDes;


    /**
     * Stores the reason under PARAM_DES, the same key initData reads.
     */
    public static void startAct(Context context,String des){
        Intent intent=new Intent(context, CompanyAuthUnVerifyActivity.class);
        intent.putExtra(PARAM_DES,des);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth_un_verify);
        setTitle("企业认证",true);
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        // Without the extra, tvDes keeps whatever text the layout gives it.
        if(bundle!=null&&bundle.containsKey(PARAM_DES)){
            failedDes=bundle.getString(PARAM_DES);
            tvDes.setText(Html.fromHtml(getResources().getString(R.string.company_is_company_legal_unverify,failedDes)));
        }
    }

    @Override
    protected void initView() {
    }

    /**
     * Wired by the binding class to the edit button; finish removes this screen so Back does not
     * return to it.
     */
    public void onClick() {
        CompanyAuthStep1Activity.startAct(mContext);
        finish();
    }
}
