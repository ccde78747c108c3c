package com.clj.blesample.view.recruit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.subsidy.SubsidyTestSupport;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import server.StandInServer;

/** The server stand-in on the test data folder; the recruitment centre from Home; waiting for its answers; list rows as the screen shows them. */
public class RecruitTestServer {

    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        return server;
    }

    /** opens the app from its launcher and taps Home's 招聘中心 entrance (the first page of its entrance pager) */
    public static RecruitCenterNewActivity center(StandInSupport standIn) throws Exception {
        Index2Activity home = ContentTestSupport.home(standIn);
        ((ViewGroup) home.findViewById(R.id.vp_entrances)).getChildAt(0).performClick();
        return SubsidyTestSupport.next(standIn, home, RecruitCenterNewActivity.class);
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
