package com.clj.blesample.view.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.clj.blesample.R;

import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The login area's tests: the server stand-in and its screens (StandInSupport), one signed-up person, the shell's Me and login. */
public class LoginStandIn extends StandInSupport {
    public static final String PHONE = "13800000001";
    public static final String PWD = "abc123";

    public LoginStandIn() throws IOException {
    }

    /** the Me tab of the shell (Index2Activity, opened by the launcher's intent); with a login, the profile the shell keeps from getInfo */
    @Override
    public Index2Activity openMe() throws Exception {
        // The token kept under "token" decides the mode. When it is null, Me opens as a guest and
        // no profile is loaded.
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        if (token != null) {
            // The profile goes into MyInfoManager before the shell opens, so Me shows the
            // logged-in person from its first draw.
            MyInfoManager.getInstance().updateMyInfo(RuntimeEnvironment.getApplication(), profile(token));
        }
        return super.openMe();
    }

    /** a guest taps Me's 编辑资料: the shell's need-login dialog (on Me's token_invalid) and its 去登录 */
    public LoginActivity openLogin() throws Exception {
        // This path is for a guest. The need-login dialog only opens on Me's token_invalid, so a
        // saved token would leave next() with no dialog to find.
        Index2Activity shell = openMe();
        shell.findViewById(R.id.iv_bj).performClick();
        NeedLoginDialogActivity dialog = next(shell, NeedLoginDialogActivity.class);
        dialog.findViewById(R.id.tv_ok).performClick();
        return next(dialog, LoginActivity.class);
    }

    /** signs the person up and in on the stand-in, keeping the token as the app does; answers their profile */
    public MyInfo signIn(Context context) throws Exception {
        String account = "{\"userName\":\"" + PHONE + "\",\"pwd\":\"" + PWD + "\"}";
        // The sign-up answer is never read. Only the login answer below matters, and it uses the
        // same JSON.
        post("api/user/auth/reg", account, "");
        // getString throws JSONException when the login answer has no "token", so a failed login
        // stops the test here.
        String token = new JSONObject(post("api/user/auth/login", account, "")).getString("token");
        // This is the same preference key that openMe and the tests read back.
        PreferencesUtils.putString(context, "token", token);
        return profile(token);
    }

    /**
     * The profile request sends an empty JSON body and carries the token as the third argument.
     */
    public MyInfo profile(String token) throws Exception {
        return new Gson().fromJson(post("api/my/baseInfo/getInfo", "{}", token), MyInfo.class);
    }

    /** the screen's input fields, top to bottom (the bound ones have no id) */
    public static List<EditText> fields(View view) {
        List<EditText> fields = new ArrayList<>();
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
            }
        }
        return fields;
    }
}
