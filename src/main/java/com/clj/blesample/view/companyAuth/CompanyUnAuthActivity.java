/*
 * Shows a titled screen with a single button, opened through startAct with an intent that carries
 * no extras. Pressing the button starts CompanyAuthStep1Activity and finishes this screen. btn_ok
 * is filled in by CompanyUnAuthActivity_ViewBinding.
 */
package com.clj.blesample.view.companyAuth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;

public class CompanyUnAuthActivity extends BaseTitleActivity {
    Button btn_ok;

    public static void startAct(Context context) {
        Intent it = new Intent(context, CompanyUnAuthActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_un_auth);
        setTitle(R.string.company_auth_title, true);
        // This dereferences btn_ok, so the field must already be bound when it runs, or setting
        // the listener throws NullPointerException.
        setOnClickedEvent();
    }

    private void setOnClickedEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyAuthStep1Activity.startAct(mContext);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
