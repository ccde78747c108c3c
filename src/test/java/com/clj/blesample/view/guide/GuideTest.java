/*
 * Drives the guide flow under Robolectric. Home's menu18 entrance opens GuideActivity, and tapping
 * its first row starts GuideDetailsActivity. The test waits until that screen's WebView has been
 * handed HTML, then checks the body and the title. A fresh StandInSupport is made before each test
 * and closed after it; it supplies the server answers and the activity launching.
 */
package com.clj.blesample.view.guide;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 新手指南：列表 → 指南内容 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Created anew in setUp and closed in tearDown, so answers and started screens from one test
     * do not carry into the next.
     */
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void listOpensGuidePage() throws Exception {
        GuideActivity list = ContentTestSupport.fromHome(standIn, R.id.menu18, GuideActivity.class);
        clickRow((RecyclerView) list.findViewById(R.id.recycler_view), 0);

        GuideDetailsActivity details = standIn.next(list, GuideDetailsActivity.class);
        WebView web = details.findViewById(R.id.webView);
        // getLastLoadDataWithBaseURL() stays null until the details screen has passed data to its
        // WebView, so the wait must come before reading .data below.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>打开蓝牙后点连接</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // The title is looked up from the decor view rather than the content, so a title bar
        // outside the content layout is still found.
        assertEquals("如何连接仪器", text(details.getWindow().getDecorView(), R.id.tv_title));
    }
}
