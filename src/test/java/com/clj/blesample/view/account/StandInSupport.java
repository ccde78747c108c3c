package com.clj.blesample.view.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;

import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer;

/**
 * The account area's tests: the server stand-in on the test data folder, the screens they start (destroyed at the
 * end, so that their EventBus subscriptions do not outlive the test) and the answers the app received.
 */
public class StandInSupport {
    public final StandInServer server;
    public final List<HttpRes> answers = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public StandInSupport() throws IOException {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        answers.add(res);
    }

    /** the last answer to a request of this URL, or null */
    public HttpRes answer(String url) {
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getTag().equals(url)) {
                return answers.get(i);
            }
        }
        return null;
    }

    public <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** starts the screen with the intent its opener sent */
    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** opens the app from its launcher and taps the bottom bar's Me (我的) */
    public Index2Activity openMe() throws Exception {
        Index2Activity home = StartAppTest.launch(this);
        home.findViewById(R.id.item5).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** destroys the screens that finished, as the system does */
    public void destroyFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                screens.remove(i).pause().stop().destroy();
            }
        }
    }

    /** runs the main looper, its clock moving, until the condition holds (at most 5 s) */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("the screen did not get there", condition.call());
    }

    /** picks a photo in the gallery the screen opened for its result (the PictureSelector stand-in's plain intent) */
    public static void pickPhoto(Activity screen) throws IOException {
        File photo = File.createTempFile("photo", ".jpg", screen.getCacheDir());
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowActivity shadow = shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** the popup window the screen showed last */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public void close() {
        // lets ButterKnife's click debouncing re-enable itself before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : screens) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }
}
