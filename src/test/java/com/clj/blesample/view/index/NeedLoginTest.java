/*
 * Checks the guest path on Me. With no token stored, tapping the settings icon must start
 * NeedLoginDialogActivity, and that dialog's OK button must then start LoginActivity.
 */
package com.clj.blesample.view.index;


import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.login.LoginActivity;
import com.clj.blesample.view.login.NeedLoginDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 未登录时点"我的"里要登录的入口（设置）：token_invalid 到主界面，提示去登录，确定后到登录页 */
@RunWith(RobolectricTestRunner.class)
public class NeedLoginTest {
    StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void aProtectedActionLeadsToLogin() throws Exception {
        Index2Activity home = standIn.openMe();
        home.findViewById(R.id.iv_sz).performClick();
        ShadowLooper.idleMainLooper();
        // started hands back the Intent that home fired. That same Intent starts the dialog, so
        // the dialog sees whatever the app put into it.
        Intent next = StandInSupport.started(home, NeedLoginDialogActivity.class);

        NeedLoginDialogActivity ask = standIn.start(NeedLoginDialogActivity.class, next);
        ask.findViewById(R.id.tv_ok).performClick();
        StandInSupport.started(ask, LoginActivity.class);
    }
}
