/*
 * Checks laws and regulations reached from home's menu4 entrance. It covers the first row's title,
 * the details screen's HTML, title and single related item. Tapping collect must then toast 收藏成功
 * and leave the box checked. setUp logs in through ContentTestSupport before the list is opened.
 */
package com.clj.blesample.view.knowledge;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 法律法规：列表 → 详情（网页内容、相关列表）→ 收藏 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void listOpensDetailsAndCollects() throws Exception {
        KnowledgeListActivity list = ContentTestSupport.fromHome(standIn, R.id.menu4, KnowledgeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        clickRow(rows, 0);
        // The row's title is read after the click, from the same first row that was tapped.
        assertEquals("粉末涂料储存规定", text(row(rows, 0), R.id.tv_title));
        final KnowledgeDetailsActivity details = standIn.next(list, KnowledgeDetailsActivity.class);
        final WebView web = details.findViewById(R.id.webView);
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("粉末涂料储存规定", text(details.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("<p>阴凉干燥处储存</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        RecyclerView related = details.findViewById(R.id.recycler_view);
        // Read once without waiting, so the related list must already be filled by the time the
        // WebView has its data.
        assertEquals(1, related.getAdapter().getItemCount());

        CheckBox collect = details.findViewById(R.id.cb_collect);
        assertFalse(collect.isChecked());
        // Pressing before clicking makes the toggle look like a user tap to any checked-change
        // handler that tests isPressed.
        collect.setPressed(true);
        collect.performClick();
        // The toast is the signal that collecting finished. The checked state is asserted only
        // after it appears.
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collect.isChecked());
    }
}
