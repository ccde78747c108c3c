package com.clj.blesample.view.recruit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.clj.blesample.utils.HttpUtils;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import server.StandInServer;

/** The server stand-in on the test data folder; waiting for its answers; list rows as the screen shows them. */
public class RecruitTestServer {

    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        return server;
    }

    /** idles the main looper until the condition holds (answers arrive from OkHttp's threads) */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** the laid-out row at a position */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
