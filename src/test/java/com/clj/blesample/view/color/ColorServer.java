package com.clj.blesample.view.color;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.login.LoginStandIn;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The server stand-in on the test data folder, and the app's answers (HttpRes) as they arrive on the main looper. */
public class ColorServer {
    private final LoginStandIn login = new LoginStandIn();
    final StandInServer server = login.server;
    /** the card list's request, under the host MyColorListActivity names */
    static final String CARDS = "http://203.0.113.1:9512/api/color/card/queryUserCard";
    final List<HttpRes> answers = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public ColorServer() throws Exception {
        EventBus.getDefault().register(this);
        MyInfo me = new MyInfo(); // the signed-in user, no meter bound (other tests leave theirs in the manager)
        me.setBindDeviceNo("");
        MyInfoManager.getInstance().updateMyInfo(RuntimeEnvironment.getApplication(), me);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        answers.add(res);
    }

    /** starts a screen (with the intent its opener sent, or none), destroying the screens that finished; stop() destroys it */
    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        destroyFinished();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** the find screen as the shell's centre button opens it (FindColorActivity.startAct, signed in), its first searches answered */
    public FindColorActivity openFind() throws Exception {
        login.signIn(RuntimeEnvironment.getApplication());
        FindColorActivity.startAct(RuntimeEnvironment.getApplication());
        FindColorActivity find = start(FindColorActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(Constans.selectcolorlib);
        await(Constans.searchByLab); // the default colour's search, then the libraries' search
        await(Constans.searchByLab);
        return find;
    }

    /** the cards of my library 我的色库 (the first), opened from the find screen's bottom bar 我的色彩, listed */
    public MyColorListActivity openCards(FindColorActivity find) throws Exception {
        find.findViewById(R.id.contacts).performClick();
        MyColorLibActivity libs = start(MyColorLibActivity.class, shadowOf(find).getNextStartedActivity());
        await(Constans.selectcolorlib);
        settle(); // the find screen underneath searches again on each library list
        RecyclerView list = libs.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        MyColorListActivity cards = start(MyColorListActivity.class, shadowOf(libs).getNextStartedActivity());
        await(CARDS);
        idle();
        return cards;
    }

    /** picks an item of the find screen's top-left menu */
    public static void findMenu(FindColorActivity find, int position) {
        find.findViewById(R.id.iv_menu).performClick();
        clickPopupItem(position);
    }

    /**
     * runs the main looper (its clock too: delayed refreshes, animations) until an answer for url has come, then
     * past the screens' delayed finishRefresh(1000) and its closing animation (till then autoRefresh does nothing)
     */
    HttpRes await(String url) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (HttpRes res : answers) {
                if (res.getTag().equals(url)) {
                    answers.remove(res);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                    return res;
                }
            }
            idle();
            Thread.sleep(5);
        }
        fail("no answer for " + url);
        return null;
    }

    /** destroys the screens that finished, as the system does (else they still take what is posted, sticky ids too) */
    void destroyFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) screens.remove(i).pause().stop().destroy();
        }
    }

    /** runs the main looper until no request is in flight (a screen underneath may still be searching), then drops the answers and the finished screens */
    void settle() throws Exception {
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        for (int i = 0, quiet = 0; i < 800 && quiet < 3; i++) {
            idle();
            Thread.sleep(5);
            quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        answers.clear();
        destroyFinished();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** picks an item of the popup menu shown last */
    static void clickPopupItem(int position) {
        idle();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.performItemClick(items.getChildAt(position), position, position);
        idle();
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        login.stop();
    }
}
