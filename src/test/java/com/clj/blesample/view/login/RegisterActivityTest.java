/*
 * Drives sign-up under Robolectric from the login screen to the register screen. The six form
 * fields are filled in layout order, a code is requested, and the form is submitted. When
 * registration finishes, the phone and password must be back in the login form. LoginStandIn
 * supplies the activities and the server that the final login request goes to, so it is created
 * before each test and closed after it.
 */
package com.clj.blesample.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up from the login screen: the stand-in keeps the account and the login form comes back filled. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Created fresh in setUp and closed in tearDown, so no account or activity carries over
     * between tests.
     */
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
    public void signUpFillsTheLoginForm() throws Exception {
        LoginActivity login = standIn.openLogin();
        login.findViewById(R.id.res).performClick();
        RegisterActivity register = standIn.next(login, RegisterActivity.class);

        // 手机号、密码、确认密码、仪器编号、邀请码、验证码
        String[] fields = {LoginStandIn.PHONE, LoginStandIn.PWD, LoginStandIn.PWD, "", "", "6666"};
        // Index i pairs with the i-th EditText that LoginStandIn.fields finds under the content
        // view, so the array must follow the layout order. PWD appears twice to fill the confirm
        // field, and the two empty strings leave the instrument number and invitation code blank.
        for (int i = 0; i < fields.length; i++) {
            LoginStandIn.fields(register.findViewById(android.R.id.content)).get(i).setText(fields[i]);
        }
        register.findViewById(R.id.tv_code).performClick();
        // Waits until the code button turns disabled before pressing register.
        StandInSupport.idleUntil(() -> !register.findViewById(R.id.tv_code).isEnabled());
        register.findViewById(R.id.bt_reg).performClick();

        // The register screen finishing is the point after which the login form is read.
        StandInSupport.idleUntil(register::isFinishing);
        assertEquals(LoginStandIn.PHONE, ((EditText) login.findViewById(R.id.edt_username)).getText().toString());
        assertEquals(LoginStandIn.PWD, ((EditText) login.findViewById(R.id.edt_pw)).getText().toString());
        // A login posted with the same credentials must return a token, which shows the account
        // was kept on the server and not only copied into the form.
        assertTrue(standIn.post("api/user/auth/login", "{\"userName\":\"" + LoginStandIn.PHONE + "\",\"pwd\":\"" + LoginStandIn.PWD + "\"}", "").contains("token"));
    }
}
