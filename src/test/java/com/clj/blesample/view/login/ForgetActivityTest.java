/*
 * Checks the forgot-password path. With a signed-up account and the saved userName, the login
 * screen's forget link opens ForgetActivity with the phone already filled in. The new password and
 * code are entered and submitted. Once that screen finishes, the login form must hold the new
 * password, and logging in with it must store a token.
 */
package com.clj.blesample.view.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Forgot password from the login screen: the new password refills the login form and logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        // Signs the account up on the server first, with an empty token, so the reset has an
        // existing user to change.
        standIn.post("api/user/auth/reg", "{\"userName\":\"" + LoginStandIn.PHONE + "\",\"pwd\":\"" + LoginStandIn.PWD + "\"}", "");
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        // Saved before the login screen opens; ForgetActivity is expected to show this phone in
        // field 0.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userName", LoginStandIn.PHONE);
        LoginActivity login = standIn.openLogin();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetActivity forget = standIn.next(login, ForgetActivity.class);

        // 手机号（登录时的账号）、新密码、确认密码、验证码
        List<EditText> fields = LoginStandIn.fields(forget.findViewById(android.R.id.content));
        // Indexes follow the depth-first walk in LoginStandIn.fields, so reordering the layout
        // moves them.
        assertEquals(LoginStandIn.PHONE, fields.get(0).getText().toString());
        fields.get(1).setText("new-pwd");
        fields.get(2).setText("new-pwd");
        fields.get(3).setText("1234");
        forget.findViewById(R.id.bt_reset).performClick();

        // The login form is read only after ForgetActivity is finishing, when it has handed the
        // new password back.
        StandInSupport.idleUntil(forget::isFinishing);
        assertEquals("new-pwd", ((EditText) login.findViewById(R.id.edt_pw)).getText().toString());
        login.findViewById(R.id.button).performClick();
        // A non-null token in preferences after tapping login is the sign that the new password
        // worked.
        StandInSupport.idleUntil(() -> PreferencesUtils.getString(login, "token") != null);
    }
}
