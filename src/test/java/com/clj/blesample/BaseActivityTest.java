package com.clj.blesample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.paper.CameraPaperHisActivity;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** BaseActivity puts a screen with @Subscribe on the bus in onCreate and takes it off in onDestroy. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    @Test
    public void subscribingScreenGetsAnswersUntilDestroyed() throws Exception {
        ActivityController<CameraPaperHisActivity> controller = Robolectric.buildActivity(CameraPaperHisActivity.class).setup();
        CameraPaperHisActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(list.getAdapter().getItemCount() > 0);

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        EventBus.getDefault().post(new HttpRes(Constans.paper_his, false, "请先登录", null, "{}"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
