package com.clj.blesample.view.subsidy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.color.MyColorLibActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 补贴任务：签到任务打开签到日历，绑定任务打开我的颜色库；今天已签过的不再给签到按钮 */
@RunWith(RobolectricTestRunner.class)
public class MissionActivityTest {
    private static final String INFO = "http://203.0.113.10:9512/api/user/activityRecord/getActivityInfo";
    private SubsidyStandIn standIn;
    private Activity hub;

    @Before
    public void setUp() throws Exception {
        standIn = new SubsidyStandIn();
        hub = Robolectric.buildActivity(Activity.class).setup().get();
        PreferencesUtils.putString(hub, "token", "t");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void theTasksOpenTheCalendarAndTheColourLibraries() throws Exception {
        RecyclerView tasks = open();
        View signIn = tasks.getChildAt(0);
        assertEquals("每日签到", ((TextView) signIn.findViewById(R.id.tv_title)).getText().toString());

        signIn.findViewById(R.id.btn_sign_in).performClick();
        Intent calendar = shadowOf((Activity) tasks.getContext()).getNextStartedActivity();
        assertEquals(CheckInActivity.class.getName(), calendar.getComponent().getClassName());
        assertFalse(calendar.getBooleanExtra("KEY_PARAM_IS_CHECKED", true));

        tasks.getChildAt(1).findViewById(R.id.btn_to_my_color_lib).performClick();
        assertEquals(MyColorLibActivity.class.getName(),
                shadowOf((Activity) tasks.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInTodayOffersOnlyTheCalendar() throws Exception {
        standIn.server.answer("api/user/activityRecord/getActivityInfo", "{\"endDate\":\"2025-12-31\",\"hasSignIn\":\"1\",\"status\":\"1\","
                + "\"taskList\":[{\"type\":\"1\",\"status\":\"0\",\"title\":\"每日签到\",\"remark\":\"签满 30 天领补贴\"}]}");
        View signIn = open().getChildAt(0);
        assertEquals(View.GONE, signIn.findViewById(R.id.btn_sign_in).getVisibility());

        signIn.findViewById(R.id.btn_check_sign_in).performClick();
        CheckInActivity calendar = SubsidyStandIn.next((Activity) signIn.getContext(), CheckInActivity.class);
        Button button = calendar.findViewById(R.id.btn_checkin);
        assertFalse(button.isEnabled());
        assertEquals(calendar.getString(R.string.checkin_already), button.getText().toString());
    }

    private RecyclerView open() throws Exception {
        MissionActivity.startAct(hub, MissionActivity.TYPE_CASH);
        MissionActivity missions = SubsidyStandIn.next(hub, MissionActivity.class);
        standIn.await(INFO);
        return missions.findViewById(R.id.rcv_mission);
    }
}
