/*
 * Checks the parcel-query screen reached from home's menu. A scan whose capture screen returns no
 * code has to produce the parse-failure toast. The first history number has to open a details
 * screen with its carrier, number and two trail entries. A searched number with no data has to
 * give the "无数据" toast and start no details screen.
 */
package com.clj.blesample.view.ems;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 快递查询：扫码（替身读不出码）给出提示；历史单号 → 物流轨迹；查无此单号的轨迹 */
@RunWith(RobolectricTestRunner.class)
public class EmsTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        // Logs in through the shared helper so the content screens load as a signed-in user.
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void historyNumberShowsItsTrail() throws Exception {
        EmsActivity ems = ContentTestSupport.fromHome(standIn, R.id.menu5, EmsActivity.class);
        ems.findViewById(R.id.iv_scan).performClick();
        // The scan uses startActivityForResult; the recorded request's intent both starts the
        // capture screen and identifies the result sent back.
        ShadowActivity.IntentForResult scan = shadowOf(ems).getNextStartedActivityForResult();
        shadowOf(ems).getNextStartedActivity(); // 扫码页也记在已启动的页面里：取走，下面等的是详情页
        CaptureActivity scanner = standIn.start(CaptureActivity.class, scan.intent);
        // The capture screen's result is handed back as given; without a decoded code the query
        // screen shows the failure toast.
        shadowOf(ems).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        RecyclerView history = ems.findViewById(R.id.recycler_view);
        // The history list is already filled from its answer; row 0 holds the first number.
        assertEquals("SF1001", text(row(history, 0), R.id.tv_num));
        clickRow(history, 0);
        EmsDetailsActivity details = standIn.next(ems, EmsDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        assertEquals("顺丰速运", text(page, R.id.tv_ems));
        assertEquals("SF1001", text(page, R.id.tv_num));
        // Two entries in the trail list for this number.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // another number, typed in the search screen: no trail of another parcel, no details screen
        ems.findViewById(R.id.et_search).performClick();
        SearchActivity search = standIn.next(ems, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("YT2002");
        search.findViewById(R.id.tv_search).performClick();
        // String.valueOf keeps startsWith from failing while no toast has been shown yet.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("无数据"));
        // Null means the failed search started no details screen.
        assertNull(shadowOf(ems).getNextStartedActivity());
    }
}
