package com.clj.blesample.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.login.LoginStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Settings from Me: change the login password (the code typed in its field), see the phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void changesPasswordAndLogsOut() throws Exception {
        // Me posts the profile before it opens this screen
        EventBus.getDefault().postSticky(standIn.signIn(RuntimeEnvironment.getApplication()));
        SettingActivity setting = standIn.open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));

        setting.findViewById(R.id.tv_update_phone).performClick();
        UpdatePhoneActivity phone = standIn.open(UpdatePhoneActivity.class, shadowOf(setting).getNextStartedActivity());
        assertEquals(LoginStandIn.PHONE, phone.et_old_phone.getText().toString());

        setting.findViewById(R.id.tv_update_pwd).performClick();
        UpdatePwdActivity pwd = standIn.open(UpdatePwdActivity.class, shadowOf(setting).getNextStartedActivity());
        pwd.findViewById(R.id.tv_code).performClick();
        LoginStandIn.waitUntil(() -> !pwd.findViewById(R.id.tv_code).isEnabled());
        // 手机号、验证码、新密码、确认密码
        List<EditText> fields = LoginStandIn.fields(pwd.findViewById(android.R.id.content));
        fields.get(2).setText("new-pwd");
        fields.get(3).setText("new-pwd");
        pwd.findViewById(R.id.bt_reg).performClick();
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        fields.get(1).setText("1357");
        pwd.findViewById(R.id.bt_reg).performClick();
        LoginStandIn.waitUntil(pwd::isFinishing);
        assertEquals("new-pwd", PreferencesUtils.getString(pwd, "passWord"));

        setting.findViewById(R.id.bt_logout).performClick();
        LoginStandIn.waitUntil(setting::isFinishing);
        assertNull(PreferencesUtils.getString(setting, "token"));
    }
}
