/*
 * Checks both login modes on LoginActivity, reached through the need-login dialog. A password
 * login must store a token whose profile has the signed-up phone, start Index2Activity and finish
 * itself. An SMS-code login must store a token after a code is requested and typed. setUp signs
 * the account up on the server before each test.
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

/** Login from the need-login dialog (a guest's tap in Me), by password or SMS code: the token is kept and the main shell opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        standIn.post("api/user/auth/reg", "{\"userName\":\"" + LoginStandIn.PHONE + "\",\"pwd\":\"" + LoginStandIn.PWD + "\"}", "");
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Fills a field by id; the cast throws if the view is not an EditText.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static String token(LoginActivity login) {
        // The token is kept in preferences under "token"; the tests treat null as not yet logged
        // in.
        return PreferencesUtils.getString(login, "token");
    }

    @Test
    public void passwordLoginKeepsTheTokenAndOpensTheMainShell() throws Exception {
        LoginActivity login = standIn.openLogin();
        type(login, R.id.edt_username, LoginStandIn.PHONE);
        type(login, R.id.edt_pw, LoginStandIn.PWD);
        login.findViewById(R.id.button).performClick();

        StandInSupport.idleUntil(() -> token(login) != null);
        // Fetching the profile with the stored token and matching its cellphone shows the token
        // belongs to the signed-up account.
        assertEquals(LoginStandIn.PHONE, standIn.profile(token(login)).getCellphone());
        StandInSupport.started(login, Index2Activity.class);
        // The login screen must close itself after starting the shell.
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginKeepsTheToken() throws Exception {
        LoginActivity login = standIn.openLogin();
        // Code mode is switched on before the phone is typed and the code requested.
        login.findViewById(R.id.tv_code_login).performClick();
        type(login, R.id.edt_username, LoginStandIn.PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        // The get-code button turning disabled marks the code request as sent, so the code is
        // typed only after that.
        StandInSupport.idleUntil(() -> !login.findViewById(R.id.tv_get_code).isEnabled());

        type(login, R.id.edt_code, "8888");
        login.findViewById(R.id.button).performClick();
        // the stand-in gives a token only when a code came with the request
        StandInSupport.idleUntil(() -> token(login) != null);
    }
}
