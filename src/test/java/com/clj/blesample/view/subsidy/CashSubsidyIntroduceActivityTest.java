package com.clj.blesample.view.subsidy;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.shop.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 还没参加的现金补贴先看介绍，从介绍去买设备 */
@RunWith(RobolectricTestRunner.class)
public class CashSubsidyIntroduceActivityTest {
    private SubsidyStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new SubsidyStandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void aCashSubsidyNotJoinedIsIntroducedAndLeadsToTheDevice() throws Exception {
        standIn.server.answer("api/user/activityRecord/getActivityInfo", "{\"status\":\"0\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PreferencesUtils.putString(home, "token", "t");
        OfficialSubsidyListActivity.startAct(home);
        OfficialSubsidyListActivity hub = SubsidyStandIn.next(home, OfficialSubsidyListActivity.class);
        hub.getListView().getChildAt(0).performClick();
        standIn.await("http://203.0.113.1:9512/api/user/activityRecord/getActivityInfo");

        CashSubsidyIntroduceActivity intro = SubsidyStandIn.next(hub, CashSubsidyIntroduceActivity.class);
        assertTrue(((TextView) intro.findViewById(R.id.tv_rule_count_color)).getText().toString().contains("30 天"));
        intro.findViewById(R.id.btn_buy).performClick();
        Intent goods = shadowOf(intro).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("param1"));
    }
}
