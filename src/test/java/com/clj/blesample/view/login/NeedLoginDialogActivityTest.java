package com.clj.blesample.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A guest's protected action posts token_invalid; the need-login dialog then opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class NeedLoginDialogActivityTest {

    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onString(String event) {
        posted.add(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void guestIsSentToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        assertTrue(LoginManager.getInstance().needLogin(app));
        assertEquals(Constans.TOKEN_INVALID, posted.get(0));

        NeedLoginDialogActivity dialog = Robolectric.buildActivity(NeedLoginDialogActivity.class,
                new Intent(app, NeedLoginDialogActivity.class)).setup().get();
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
