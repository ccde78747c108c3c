/*
 * Looks up the login screen's views by id and assigns them to LoginActivity's package-visible
 * fields, then clears them again on unbind.
 */
package com.clj.blesample.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, lookups start from the window's decor view, so the content view must
        // already be set.
        this(target,target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target,View source){
        this.target = target;
        // Each required lookup fails if the id is absent from the layout or if its view has a
        // different type.
        target.rl_pw = Utils.findRequiredViewAsType(source, R.id.rl_pw, "field 'rl_pw'", RelativeLayout.class);
        target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
        target.tv_account_login = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'tv_account_login'", TextView.class);
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
        target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
        target.tv_get_code= Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.v_account_flag = Utils.findRequiredView(source, R.id.v_account_flag, "field 'v_account_flag'");
        target.v_code_flag = Utils.findRequiredView(source, R.id.v_code_flag, "field 'v_code_flag'");
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references held by the activity.
        target.rl_pw = null;
        target.rl_code = null;
        target.tv_account_login = null;
        target.edt_code = null;
        target.tv_code_login = null;
        target.tv_get_code = null;
        target.v_account_flag = null;
        target.v_code_flag = null;
    }
}
