package com.clj.blesample.view.matching;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.utils.HttpUtils;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * 配色、配方、原材料库、纸艺图库各测试的公用部分：服务器替身（数据在 src/test/resources/server）、
 * 记下 app 发出的请求应答、空转主线程直到应答到达、打开下一个页面
 */
public class MatchingStandIn {
    /** next() 打开的页面，finish() 之后在 await() 中销毁（如同系统所做） */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    public final StandInServer server;
    public final List<String> tags = new ArrayList<>();

    public MatchingStandIn() throws IOException {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        tags.add(res.getTag());
    }

    public void stop() {
        opened.clear();
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    /** 空转主线程（时钟每次前进 20 毫秒）直到收到该 url 的应答，最多约 5 秒；再销毁已 finish 的页面 */
    public void await(String url) throws InterruptedException {
        for (int i = 0; i < 250 && !tags.remove(url); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (opened.get(i).get().isFinishing()) {
                opened.remove(i).pause().stop().destroy();
            }
        }
    }

    /** 打开 from 刚启动的页面（带着它的 extras） */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("not started: " + cls.getSimpleName() + ", got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
