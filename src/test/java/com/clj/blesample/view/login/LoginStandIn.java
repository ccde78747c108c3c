package com.clj.blesample.view.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.clj.blesample.R;

import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The server stand-in for the login area's tests, the screens they open, and one signed-up person. */
public class LoginStandIn {
    public static final String PHONE = "13800000001";
    public static final String PWD = "abc123";

    public final StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public LoginStandIn() throws Exception {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
    }

    /** closes the screens (off the bus) and the stand-in */
    public void stop() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** the Me tab of the shell (Index2Activity, opened by the launcher's intent); with a login, the profile the shell keeps from getInfo */
    public Index2Activity openMe() throws Exception {
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        if (token != null) {
            MyInfoManager.getInstance().updateMyInfo(RuntimeEnvironment.getApplication(), profile(token));
        }
        Index2Activity shell = launch();
        shell.findViewById(R.id.item5).performClick();
        ShadowLooper.idleMainLooper();
        return shell;
    }

    /** the shell (Index2Activity) on Home, opened by the launcher's intent */
    public Index2Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return open(Index2Activity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** a guest taps Me's 编辑资料: the shell's need-login dialog (on Me's token_invalid) and its 去登录 */
    public LoginActivity openLogin() throws Exception {
        Index2Activity shell = openMe();
        shell.findViewById(R.id.iv_bj).performClick();
        idle();
        NeedLoginDialogActivity dialog = open(NeedLoginDialogActivity.class, shadowOf(shell).getNextStartedActivity());
        dialog.findViewById(R.id.tv_ok).performClick();
        return open(LoginActivity.class, shadowOf(dialog).getNextStartedActivity());
    }

    /** signs the person up and in on the stand-in, keeping the token as the app does; answers their profile */
    public MyInfo signIn(Context context) throws Exception {
        String account = "{\"userName\":\"" + PHONE + "\",\"pwd\":\"" + PWD + "\"}";
        post("api/user/auth/reg", account, "");
        String token = new JSONObject(post("api/user/auth/login", account, "")).getString("token");
        PreferencesUtils.putString(context, "token", token);
        return profile(token);
    }

    public MyInfo profile(String token) throws Exception {
        return new Gson().fromJson(post("api/my/baseInfo/getInfo", "{}", token), MyInfo.class);
    }

    /** the bizData of a request straight to the stand-in */
    public String post(String path, String json, String token) throws Exception {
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

    /** idles the main looper (HttpUtils answers on it) until done */
    public static void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.call());
    }

    /** the screen's input fields, top to bottom (the bound ones have no id) */
    public static List<EditText> fields(View view) {
        List<EditText> fields = new ArrayList<>();
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
            }
        }
        return fields;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }
}
