package com.clj.blesample.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A guest taps Settings in Me: Me posts token_invalid, and the need-login dialog opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class NeedLoginDialogActivityTest {

    private LoginStandIn standIn;
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onString(String event) {
        posted.add(event);
    }

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        standIn.stop();
    }

    @Test
    public void guestIsSentToLogin() throws Exception {
        LoginStandIn.MeHost me = standIn.openMe();
        me.findViewById(R.id.iv_sz).performClick();
        assertTrue(posted.contains(Constans.TOKEN_INVALID));
        assertEquals(null, shadowOf(me).getNextStartedActivity());

        NeedLoginDialogActivity dialog = standIn.open(NeedLoginDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NeedLoginDialogActivity.class));
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
