/*
 * Checks the official subsidy list: it has three entries, and the first is the cash subsidy.
 * Clicking that entry opens MissionActivity, where the test waits for the activity info and two
 * ad-list answers. It then checks the end date shown, opens the first ad's web page and counts the
 * items in the second ad block's list.
 */
package com.clj.blesample.view.subsidy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 官方补贴（首页入口）：三项补贴；已参加的现金补贴打开任务页，页下的广告条来自服务器，点开是它的网页 */
@RunWith(RobolectricTestRunner.class)
public class OfficialSubsidyListActivityTest {
    /**
     * Ad-list URL, compared with each recorded answer's tag to count how many ad answers have
     * arrived.
     */
    private static final String ADS = "http://203.0.113.1:9512/api/content/ad/getAdList";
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
    public void aJoinedCashSubsidyOpensItsMissionsWithTheAds() throws Exception {
        OfficialSubsidyListActivity hub = SubsidyTestSupport.hub(standIn);
        RecyclerView list = hub.getListView();
        assertEquals(3, list.getAdapter().getItemCount());
        View cash = list.getChildAt(0);
        assertEquals(hub.getString(R.string.Official_Subsidy_List_Desc1), ((TextView) cash.findViewById(R.id.tv_desc)).getText().toString());

        cash.performClick();
        MissionActivity missions = standIn.next(hub, MissionActivity.class);
        // Both the activity info and two answers tagged with the ad URL must have arrived before
        // the end date and the ad views are read.
        StandInSupport.idleUntil(() -> standIn.answer("http://203.0.113.10:9512/api/user/activityRecord/getActivityInfo") != null
                && standIn.answers.stream().filter(res -> ADS.equals(res.getTag())).count() == 2);
        assertEquals(missions.getString(R.string.cash_mission_end_time, "2025-12-31"),
                ((TextView) missions.findViewById(R.id.tv_end_time)).getText().toString());

        // fl_ad holds one container; its child 0 is an ad view, and its child 1 holds a
        // RecyclerView as its first child.
        ViewGroup ads = (ViewGroup) ((ViewGroup) missions.findViewById(R.id.fl_ad)).getChildAt(0);
        View one = ads.getChildAt(0);
        assertEquals(View.VISIBLE, one.getVisibility());
        one.findViewById(R.id.iv_ad).performClick();
        Intent web = StandInSupport.started(missions, WebActivity.class);
        // The web page gets the ad's link in the "url" extra.
        assertEquals("http://www.colorapp.example/subsidy", web.getStringExtra("url"));
        // The second ad block's list holds a single item.
        assertEquals(1, ((RecyclerView) ((ViewGroup) ads.getChildAt(1)).getChildAt(0)).getAdapter().getItemCount());
    }
}
