/*
 * Drives the subsidy check-in screen under Robolectric. From the subsidy list it opens the first
 * subsidy's missions and taps the first mission's sign-in button. It then waits for the server's
 * check-in info, signs in, and checks the calendar mark, the button state and the success dialog.
 * A StandInSupport is created before each test and closed after it, and the waits poll its
 * recorded answers. marked and cellOf find a day's calendar cell by walking the view tree for the
 * day-number text.
 */
package com.clj.blesample.view.subsidy;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.sch.calendar.util.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 签到日历（补贴任务的签到）：本月已签的日子来自服务器，签到后今天打上标记、按钮变为已签到，并提示成功 */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    /**
     * Prefix of the request URLs whose answers this test waits for.
     */
    private static final String HOST = "http://203.0.113.10:9512/";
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
    public void signingInMarksTodayAndSaves() throws Exception {
        OfficialSubsidyListActivity hub = SubsidyTestSupport.hub(standIn);
        hub.getListView().getChildAt(0).performClick();
        MissionActivity missions = standIn.next(hub, MissionActivity.class);
        final RecyclerView tasks = missions.findViewById(R.id.rcv_mission);
        StandInSupport.idleUntil(() -> tasks.getChildCount() > 0);
        tasks.getChildAt(0).findViewById(R.id.btn_sign_in).performClick();
        CheckInActivity checkIn = standIn.next(missions, CheckInActivity.class);
        // Day 1 must already carry a mark from the server's check-in info, before any sign-in
        // happens here.
        StandInSupport.idleUntil(() -> standIn.answer(HOST + "api/user/signIn/getSignInInfo") != null);
        assertTrue(marked(checkIn, 1));

        Button button = checkIn.findViewById(R.id.btn_checkin);
        button.performClick();
        // The save answer is awaited before its status and the screen's new state are checked.
        StandInSupport.idleUntil(() -> standIn.answer(HOST + "api/user/signIn/saveSignIn") != null);
        assertTrue(standIn.answer(HOST + "api/user/signIn/saveSignIn").isStatus());

        // Today's day of month, for example 15 on the 15th, must now show the mark as well.
        assertTrue(marked(checkIn, DateUtil.today().getDayOfMonth()));
        assertFalse(button.isEnabled());
        assertEquals(checkIn.getString(R.string.checkin_already), button.getText().toString());
        // The latest dialog shown must be the success prompt, recognised by its OK button.
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertNotNull(success.findViewById(R.id.btn_ok));
    }

    /** 该月那一天的签到标记是否显示 */
    private static boolean marked(Activity activity, int day) {
        // cellOf gives null when no cell shows that day number, so this line then throws a
        // NullPointerException instead of returning false.
        View cell = cellOf(activity.findViewById(R.id.calendar_view), String.valueOf(day));
        return cell.findViewById(R.id.iv_checkin_already).getVisibility() == View.VISIBLE;
    }

    /**
     * Depth-first search that returns the parent of the first day-of-month TextView whose whole
     * text equals day, or null if there is none. Because the whole text is compared, "1" matches a
     * cell showing 1 but not one showing 11.
     */
    private static View cellOf(View view, String day) {
        if (view instanceof TextView && view.getId() == R.id.tv_day_of_month && day.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = cellOf(((ViewGroup) view).getChildAt(i), day);
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }
}
