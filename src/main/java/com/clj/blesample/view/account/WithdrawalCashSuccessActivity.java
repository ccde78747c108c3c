/*
 * Static confirmation screen shown after a cash withdrawal; its only action is closing.
 */
package com.clj.blesample.view.account;

import android.os.Bundle;
import android.view.View;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

/**
 * 提现成功页面
 */
public class WithdrawalCashSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash_success);
    }

    public void onClick(View view) {
        // Other clicks are ignored; the back icon finishes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
