/*
 * Checks that a cash subsidy the user has not joined opens its introduction from the official
 * subsidy list, and that the buy button there leads to the goods detail of product "1". The
 * activity-info answer with status "0" is set before the hub opens so that the first row is shown
 * as not joined.
 */
package com.clj.blesample.view.subsidy;

import android.content.Intent;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.shop.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 官方补贴里还没参加的现金补贴先看介绍，从介绍去买设备 */
@RunWith(RobolectricTestRunner.class)
public class CashSubsidyIntroduceActivityTest {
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
    public void aCashSubsidyNotJoinedIsIntroducedAndLeadsToTheDevice() throws Exception {
        standIn.server.answer("api/user/activityRecord/getActivityInfo", "{\"status\":\"0\"}");
        OfficialSubsidyListActivity hub = SubsidyTestSupport.hub(standIn);
        hub.getListView().getChildAt(0).performClick();
        CashSubsidyIntroduceActivity intro = standIn.next(hub, CashSubsidyIntroduceActivity.class);
        // The rule text must mention the 30-day period.
        assertTrue(((TextView) intro.findViewById(R.id.tv_rule_count_color)).getText().toString().contains("30 天"));
        intro.findViewById(R.id.btn_buy).performClick();
        // The goods screen is not created; only the intent and its param1, the product id, are
        // checked.
        Intent goods = StandInSupport.started(intro, GoodsDetailActivity.class);
        assertEquals("1", goods.getStringExtra("param1"));
    }
}
