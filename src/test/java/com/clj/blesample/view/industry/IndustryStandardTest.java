/*
 * Checks the industry standards list reached from home's menu14 entrance. Its first row must open
 * the details screen, which must show the title and an unchecked collect box once the related list
 * has loaded. This test registers no answers of its own, so the data comes from the server's
 * stored ones.
 */
package com.clj.blesample.view.industry;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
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

/** 行业标准：列表 → 详情（标题、收藏状态、其它标准） */
@RunWith(RobolectricTestRunner.class)
public class IndustryStandardTest {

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
    public void listOpensStandardDetails() throws Exception {
        IndustryStandardListActivity list = ContentTestSupport.fromHome(standIn, R.id.menu14, IndustryStandardListActivity.class);
        clickRow((RecyclerView) list.findViewById(R.id.recycler_view), 0);
        IndustryStandardDetailsActivity details = standIn.next(list, IndustryStandardDetailsActivity.class);
        RecyclerView related = details.findViewById(R.id.recycler_view);
        // The condition is exactly one related item, so a list that ends with zero or two items
        // keeps the wait going.
        idleUntil(() -> related.getAdapter().getItemCount() == 1);
        assertEquals("GB/T 21776 粉末涂料试验方法", text(details.getWindow().getDecorView(), R.id.tv_title));
        // The collect box must start unchecked for this logged-in user.
        assertFalse(((CheckBox) details.findViewById(R.id.cb_collect)).isChecked());
    }
}
