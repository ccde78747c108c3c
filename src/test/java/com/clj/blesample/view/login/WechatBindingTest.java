/*
 * Follows a new user's WeChat sign-in from the login screen to a usable account. setUp stores a
 * user and access token in JShareInterface, which the WeChat icon then uses. The login screen
 * hands over to phone binding, and phone binding hands over to password setting. Each step waits
 * for its screen to finish before taking the activity it started. The final checks use the token
 * kept in preferences and a fresh password login.
 */
package com.clj.blesample.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.model.UserInfo;

/** WeChat sign-in of a new person: bind a phone, then set a password with the token the binding gave. */
@RunWith(RobolectricTestRunner.class)
public class WechatBindingTest {

    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        // The user is held statically by JShareInterface, so tearDown sets it back to null.
        // Otherwise later tests would start with this user signed in.
        JShareInterface.setUser(new UserInfo("openid-1", "微信用户", "", 1), "wx-token");
    }

    @After
    public void tearDown() {
        JShareInterface.setUser(null, null);
        standIn.close();
    }

    @Test
    public void bindPhoneThenPasswordLogsIn() throws Exception {
        LoginActivity login = standIn.openLogin();
        login.findViewById(R.id.img_wechat).performClick();
        // The login screen finishes after the WeChat sign-in has been handled, and only then is
        // the phone screen taken.
        StandInSupport.idleUntil(login::isFinishing);

        SetPhoneActivity setPhone = standIn.next(login, SetPhoneActivity.class);
        ((EditText) setPhone.findViewById(R.id.edt_phone)).setText(LoginStandIn.PHONE);
        ((EditText) setPhone.findViewById(R.id.edt_code)).setText("2468");
        setPhone.findViewById(R.id.btn_ok).performClick();
        // Phone binding must finish before the password screen it started is fetched.
        StandInSupport.idleUntil(setPhone::isFinishing);

        SetPassWordActivity setPwd = standIn.next(setPhone, SetPassWordActivity.class);
        ((EditText) setPwd.findViewById(R.id.tv_pw1)).setText(LoginStandIn.PWD);
        ((EditText) setPwd.findViewById(R.id.tv_pw2)).setText(LoginStandIn.PWD);
        setPwd.findViewById(R.id.btn_ok).performClick();
        StandInSupport.idleUntil(setPwd::isFinishing);

        // The profile fetched with the token held in preferences must carry the bound phone, so
        // that token belongs to the new account.
        assertEquals(LoginStandIn.PHONE, standIn.profile(PreferencesUtils.getString(setPwd, "token")).getCellphone());
        // The password screen must have started Index2Activity, the home shell.
        StandInSupport.started(setPwd, Index2Activity.class);
        // A plain phone-and-password login now returns a token, so the password was stored for
        // that phone.
        assertTrue(standIn.post("api/user/auth/login", "{\"userName\":\"" + LoginStandIn.PHONE + "\",\"pwd\":\"" + LoginStandIn.PWD + "\"}", "").contains("token"));
    }
}
