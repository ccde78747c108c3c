/*
 * Dialog-styled prompt asking the user to log in. tv_ok opens the login screen, and any click
 * handled by onViewClicked, including that one, closes the prompt.
 */
package com.clj.blesample.view.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

public class NeedLoginDialogActivity extends BaseActivity {

    TextView tvOk;
    TextView tvCancel;
    TextView tvTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_login_dialog);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_ok) {
            startActivity(LoginActivity.class);
        }
        finish();
    }
}
