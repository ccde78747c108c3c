/*
 * Opens a screen that only sets the activity_company_auth_verifying layout and a fixed title. Its
 * initData and initView do nothing, and startAct launches it with a plain explicit intent carrying
 * no extras.
 */
package com.clj.blesample.view.companyAuth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;

public class CompanyAuthVerifyingActivity extends BaseTitleActivity {
    public static void startAct(Context context) {
        Intent it = new Intent(context, CompanyAuthVerifyingActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth_verifying);
        setTitle("企业认证", true);
    }
}
