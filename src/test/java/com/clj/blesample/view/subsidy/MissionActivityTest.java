/*
 * Opens the first subsidy's mission list from the hub and waits until exactly two task rows are
 * laid out. It checks that the first row is the daily sign-in task and that the second row's
 * colour-library button starts MyColorLibActivity.
 */
package com.clj.blesample.view.subsidy;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.color.MyColorLibActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 补贴任务（官方补贴 → 现金补贴）：任务来自服务器，绑定任务打开我的颜色库（签到任务见 CheckInActivityTest） */
@RunWith(RobolectricTestRunner.class)
public class MissionActivityTest {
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
    public void theTasksComeFromTheServerAndOpenTheColourLibraries() throws Exception {
        OfficialSubsidyListActivity hub = SubsidyTestSupport.hub(standIn);
        // Row 0 of the hub is the cash subsidy, and clicking it opens MissionActivity.
        hub.getListView().getChildAt(0).performClick();
        MissionActivity missions = standIn.next(hub, MissionActivity.class);
        final RecyclerView tasks = missions.findViewById(R.id.rcv_mission);
        // The test relies on the server answering exactly two tasks, with the sign-in task first
        // and the colour-library task second.
        StandInSupport.idleUntil(() -> tasks.getChildCount() == 2);
        assertEquals("每日签到", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        tasks.getChildAt(1).findViewById(R.id.btn_to_my_color_lib).performClick();
        StandInSupport.started(missions, MyColorLibActivity.class);
    }
}
