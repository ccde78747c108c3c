package com.clj.blesample.view.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** 未登录时点要登录的入口（色卡库）：提示去登录，确定后到登录页 */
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
    public void aProtectedEntranceLeadsToLogin() throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.menu3).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NeedLoginDialogActivity.class.getName(), next.getComponent().getClassName());

        NeedLoginDialogActivity ask = standIn.start(NeedLoginDialogActivity.class, next);
        ask.findViewById(R.id.tv_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
    }
}
