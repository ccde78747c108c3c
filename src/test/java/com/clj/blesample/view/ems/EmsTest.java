package com.clj.blesample.view.ems;

import static com.clj.blesample.view.ContentTestSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/** 快递查询：扫描单号 → 物流轨迹 */
@RunWith(RobolectricTestRunner.class)
public class EmsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ContentTestSupport.stopServer(server);
    }

    @Test
    public void scannedNumberShowsItsTrail() throws Exception {
        EmsActivity ems = Robolectric.buildActivity(EmsActivity.class).setup().get();
        RecyclerView history = ems.findViewById(R.id.recycler_view);
        assertEquals("SF1001", text(row(history, 0), R.id.tv_num));

        ems.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(ems).getNextStartedActivityForResult();
        shadowOf(ems).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "SF1001"));
        idleUntil(() -> shadowOf(ems).peekNextStartedActivity() != null);

        EmsDetailsActivity details = Robolectric.buildActivity(EmsDetailsActivity.class,
                shadowOf(ems).getNextStartedActivity()).setup().get();
        View page = details.getWindow().getDecorView();
        assertEquals("顺丰速运", text(page, R.id.tv_ems));
        assertEquals("SF1001", text(page, R.id.tv_num));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
