package com.clj.blesample.view.account;

import static org.junit.Assert.assertEquals;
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
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.StandInServer;

/**
 * The account area's tests: the server stand-in on the test data folder, the screens they start (destroyed at the
 * end, so that their EventBus subscriptions do not outlive the test) and the answers the app received.
 */
public class StandInSupport {
    public final StandInServer server;
    /**
     * Answers can be posted from OkHttp's threads while the test walks or removes from this list,
     * hence the copy-on-write list.
     */
    public final List<HttpRes> answers = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public StandInSupport() throws IOException {
        // Port 0 lets the server take any free port; url() gives the address in use.
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        // The app reads its server address from this property, so every request goes to this
        // server. close clears it.
        System.setProperty(HttpUtils.SERVER, server.url());
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        answers.add(res);
    }

    /** the last answer to a request of this URL, or null */
    public HttpRes answer(String url) {
        // Searched from the end, so the latest answer to a repeated request wins.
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
        // Kept so that close or destroyFinished destroys it; otherwise its EventBus subscriptions
        // outlive the test.
        screens.add(controller);
        return controller.get();
    }

    /** waits for from to start the next screen (one started on an answer too), which must be screen, and opens it with its intent */
    public <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        T next = start(screen, started(from, screen));
        // Lets the new screen's posted work run before the test touches it.
        ShadowLooper.idleMainLooper();
        return next;
    }

    /** the screen, covered by the one it opened, stopped as the system stops it */
    public void cover(Activity screen) {
        controller(screen).pause().stop();
    }

    /** the covered screen back in front, once the one over it finished */
    public void uncover(Activity screen) {
        controller(screen).restart().resume();
    }

    private ActivityController<?> controller(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                return controller;
            }
        }
        throw new AssertionError("not started here: " + screen);
    }

    /** the intent of the next screen from started (waiting for one started on an answer too), which must be screen */
    public static Intent started(final Activity from, Class<?> screen) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compared by class name, so a wrong screen fails here rather than later with a cast.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** opens the app from its launcher and taps the bottom bar's Me (我的), until its requests (the profile's too) are answered */
    public Index2Activity openMe() throws Exception {
        Index2Activity home = StartAppTest.launch(this);
        home.findViewById(R.id.item5).performClick();
        settle();
        // Intents started while opening are cleared, so next only sees those from the test's own
        // clicks.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** takes the next answer to url, lets the screens handle it, then destroys the screens that finished */
    public HttpRes await(final String url) throws Exception {
        final HttpRes[] res = new HttpRes[1];
        idleUntil(() -> {
            // Takes the oldest matching answer and removes it, so each await uses up exactly one
            // answer.
            for (int i = 0; i < answers.size() && res[0] == null; i++) {
                res[0] = url.equals(answers.get(i).getTag()) ? answers.remove(i) : null;
            }
            return res[0] != null;
        });
        idle();
        destroyFinished();
        return res[0];
    }

    /** destroys the screens that finished, as the system does */
    public void destroyFinished() {
        // Walks backwards so that removing an entry does not skip the next one.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                screens.remove(i).pause().stop().destroy();
            }
        }
    }

    /** runs the main looper, its clock moving, until the condition holds (answers come back from OkHttp's threads; pull-to-refresh animations), at most 5 s */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // 500 rounds of 10 ms: the looper clock moves up to 5 s. The real sleep gives OkHttp's
        // threads time to post their answers.
        for (int i = 0; i < 500; i++) {
            idle(10);
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the screen did not get there");
    }

    /**
     * runs the main looper until no request is in flight a few times running (answers that ask again answered too):
     * a late answer reaches every screen and cuts the next screen's refresh short
     */
    public void settle() throws Exception {
        // client is a private static field of HttpUtils. Reflection reaches its dispatcher to
        // count running and queued calls.
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        // Three quiet rounds in a row are needed, because an answer can start a new request just
        // after the count reaches zero.
        for (int i = 0, quiet = 0; quiet < 3; i++) {
            if (i == 500) {
                throw new AssertionError("requests still in flight");
            }
            idle(10);
            Thread.sleep(10);
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    public static void idle() {
        idle(20);
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** the bizData of a request straight to the stand-in (not through the app), as the user of the token */
    public String post(String path, String json, String token) throws Exception {
        // Goes straight to the server, bypassing the app. The token header names the user.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("bizData");
        }
    }

    /** picks a photo in the gallery the screen opened for its result (the PictureSelector stand-in's plain intent) */
    public static void pickPhoto(Activity screen) throws IOException {
        // Three bytes are written, and the screen gets only the file's Uri in the result.
        File photo = File.createTempFile("photo", ".jpg", screen.getCacheDir());
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowActivity shadow = shadowOf(screen);
        // Answers the intent the screen started for its result with RESULT_OK and the photo's Uri,
        // as a gallery would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** the popup window the screen showed last */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public void close() {
        // lets ButterKnife's click debouncing re-enable itself before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        // Every screen started here is destroyed, finished or not.
        for (ActivityController<?> controller : screens) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        // Sticky events would otherwise reach the next test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }
}
