/*
 * Runs one account through a chain of screens that share the LoginStandIn and the app's
 * preferences. The chain covers a nickname saved through the API, the phone change, the password
 * change, logout and then two logins. Settings stays open while its child screens finish. Me is
 * covered from the moment settings opens until after logout, so Me's change shows only once it is
 * uncovered. The stored password and token preferences are what show that each step took effect.
 */
package com.clj.blesample.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.R;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.login.LoginActivity;
import com.clj.blesample.view.login.LoginStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Settings from Me: change the phone, change the login password (the code typed in its field), log out (Me, covered meanwhile, shows it once back); the new phone logs in, the old does not. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The number the account moves to; after the change, only this number logs in with the new
     * password.
     */
    private static final String NEW_PHONE = "13800000002";
    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void changesPasswordAndLogsOut() throws Exception {
        standIn.signIn(RuntimeEnvironment.getApplication());
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        // The nickname is saved by posting straight to the API with the signed-in token, so Me
        // shows 小王 when it opens.
        standIn.post("api/my/baseInfo/save", "{\"nickName\":\"小王\"}", token);
        Index2Activity me = standIn.openMe();
        assertEquals("小王", ((TextView) me.findViewById(R.id.tv_nick)).getText().toString());
        me.findViewById(R.id.iv_sz).performClick();
        SettingActivity setting = standIn.next(me, SettingActivity.class);
        standIn.cover(me);

        setting.findViewById(R.id.tv_update_phone).performClick();
        UpdatePhoneActivity phone = standIn.next(setting, UpdatePhoneActivity.class);
        assertEquals(LoginStandIn.PHONE, phone.et_old_phone.getText().toString());
        phone.et_phone.setText(NEW_PHONE);
        // With this code the phone change goes through, and the screen closes when it is done.
        phone.et_code.setText("2468");
        phone.findViewById(R.id.bt_summit).performClick();
        StandInSupport.idleUntil(phone::isFinishing);

        setting.findViewById(R.id.tv_update_pwd).performClick();
        UpdatePwdActivity pwd = standIn.next(setting, UpdatePwdActivity.class);
        pwd.findViewById(R.id.tv_code).performClick();
        // Waits for the code button to turn disabled after the tap before filling in the form.
        StandInSupport.idleUntil(() -> !pwd.findViewById(R.id.tv_code).isEnabled());
        // 手机号、验证码、新密码、确认密码
        List<EditText> fields = LoginStandIn.fields(pwd.findViewById(android.R.id.content));
        fields.get(2).setText("new-pwd");
        fields.get(3).setText("new-pwd");
        pwd.findViewById(R.id.bt_reg).performClick();
        // With the code field still empty, the submit is refused with this message.
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        fields.get(1).setText("1357");
        pwd.findViewById(R.id.bt_reg).performClick();
        StandInSupport.idleUntil(pwd::isFinishing);
        assertEquals("new-pwd", PreferencesUtils.getString(pwd, "passWord"));

        setting.findViewById(R.id.bt_logout).performClick();
        StandInSupport.idleUntil(setting::isFinishing);
        // Logout removes the token, so getString returns null.
        assertNull(PreferencesUtils.getString(setting, "token"));
        standIn.uncover(me);
        // Once uncovered, Me shows an empty nickname because the user is logged out.
        assertEquals("", ((TextView) me.findViewById(R.id.tv_nick)).getText().toString());

        // logging in again: the old phone no longer does, the new one with the new password does
        LoginActivity login = standIn.openLogin();
        ((EditText) login.findViewById(R.id.edt_username)).setText(LoginStandIn.PHONE);
        ((EditText) login.findViewById(R.id.edt_pw)).setText("new-pwd");
        login.findViewById(R.id.button).performClick();
        // The old phone with the new password is rejected.
        StandInSupport.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.edt_username)).setText(NEW_PHONE);
        LoginStandIn.idle();
        login.findViewById(R.id.button).performClick();
        // A stored token after the second tap shows that the new phone and the new password logged
        // in.
        StandInSupport.idleUntil(() -> PreferencesUtils.getString(login, "token") != null);
    }
}
