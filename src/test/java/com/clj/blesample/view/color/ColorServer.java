package com.clj.blesample.view.color;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.clj.blesample.utils.HttpUtils;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The server stand-in on the test data folder, and the app's answers (HttpRes) as they arrive on the main looper. */
public class ColorServer {
    final StandInServer server;
    final List<HttpRes> answers = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    ColorServer() throws IOException {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        answers.add(res);
    }

    /** starts a screen (with the intent its opener sent, or none); stop() destroys it */
    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * runs the main looper (its clock too: delayed refreshes, animations) until an answer for url has come, then
     * past the screens' delayed finishRefresh(1000), which would cancel a refresh started right after
     */
    HttpRes await(String url) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (HttpRes res : answers) {
                if (res.getTag().equals(url)) {
                    answers.remove(res);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                    return res;
                }
            }
            idle();
            Thread.sleep(5);
        }
        fail("no answer for " + url);
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** picks an item of the popup menu shown last */
    static void clickPopupItem(int position) {
        idle();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.performItemClick(items.getChildAt(position), position, position);
        idle();
    }

    void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }
}
