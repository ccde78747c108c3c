/*
 * Starts a local HTTP server on the files under src/test/resources/server and points HttpUtils at
 * it through a system property. It also records each HttpRes event it receives from the default
 * EventBus. await and until idle Robolectric's main looper in 20 ms steps until an answer or
 * condition shows up. stop must be called at the end to unregister, stop the server and clear the
 * property.
 */
package com.clj.blesample.view.subsidy;

import com.clj.blesample.utils.HttpUtils;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** 服务器替身（数据在 src/test/resources/server）、记下应答、空转主线程等应答或条件（更新与色卡图片的测试用） */
public class SubsidyStandIn {
    public final StandInServer server;
    public final List<HttpRes> answers = new ArrayList<>();

    public SubsidyStandIn() throws IOException {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        // This registration is what fills answers; without it, await would run out its time and
        // return null.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        // Answers stay in the list until await takes one out.
        answers.add(res);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    /** 空转主线程直到收到该 url 的应答（最多约 5 秒），返回它 */
    public HttpRes await(final String url) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer(url) != null;
            }
        });
        HttpRes res = answer(url);
        // Removing the answer means a later await for the same URL waits for a new answer rather
        // than returning this one again.
        answers.remove(res);
        return res;
    }

    /**
     * Returns the first recorded answer whose tag equals the URL, or null if there is none.
     */
    private HttpRes answer(String url) {
        for (HttpRes res : answers) {
            if (url.equals(res.getTag())) {
                return res;
            }
        }
        return null;
    }

    /** 空转主线程（时钟每次前进 20 毫秒）直到条件成立，最多约 5 秒 */
    public static void until(Callable<Boolean> done) throws Exception {
        // 250 rounds, each idling the looper 20 ms and sleeping 20 ms, give about 5 s. If the
        // condition never holds, the loop just ends without failing.
        for (int i = 0; i < 250 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A final idle runs any tasks already due, whether the condition held or the time ran out.
        ShadowLooper.idleMainLooper();
    }
}
