/*
 * Builds a new résumé screen by screen for a seeker without one. Each screen is started by the
 * test from the intent its predecessor fired. The order is base information, work experience,
 * education, and then the job wanted. waitForNext requires each screen to finish itself as it
 * starts the next, and the class of the next intent is asserted. The last step picks a work city
 * through its own screen and checks the city value sent in the save request.
 */
package com.clj.blesample.view.cv.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A new résumé from Me's 我的简历 (a job seeker without one): base information, work experience, education, then the job wanted (its work city picked), each saved before the next opens. */
@RunWith(RobolectricTestRunner.class)
public class NewResumeTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        // submitResume 0 makes 我的简历 start the creation flow at AddCVInfoActivity rather than the
        // résumé screen.
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"张三\", \"isRecruiter\": 2, \"submitResume\": 0}");
        // a new resume: the base info has no sex yet
        standIn.server.answer("api/my/resume/getUserBaseInfo", "{\"id\": \"5\", \"headUrl\": \"upload/head.png\", \"userName\": \"张三\", \"birthday\": \"1996-01-01\", "
                + "\"workTime\": \"2016-07-01\", \"city\": \"长沙\", \"identity\": \"1\", \"cellphone\": \"13800000005\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void baseInfoWorkEducationThenJobWanted() throws Exception {
        final Index2Activity home = standIn.openMe();
        StandInSupport.idleUntil(() -> "张三".equals(((TextView) home.findViewById(R.id.tv_nick)).getText().toString()));
        home.findViewById(R.id.ll_identity_my).performClick();
        // started only reads the intent home fired; start then builds the screen from it, so the
        // screen gets exactly the extras home put in.
        Intent next = StandInSupport.started(home, AddCVInfoActivity.class);
        Activity base = standIn.start(AddCVInfoActivity.class, next);
        shadowOf(base).getNextStartedActivity(); // the location permission request, left unanswered
        final TextView name = base.findViewById(R.id.edt_user_name);
        // The user name is filled from the base-info answer after the screen starts, so the test
        // waits for it.
        StandInSupport.idleUntil(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals(View.VISIBLE, base.findViewById(R.id.bt_next).getVisibility());
        // The student choice is made before next, so the save carries an identity; the answer has
        // no sex yet.
        base.findViewById(R.id.btn_student).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click only after this one's debounce has run
        base.findViewById(R.id.bt_next).performClick();
        // Next must both finish this screen and start the work-experience screen.
        next = waitForNext(base);
        assertEquals(EditWorkExpInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity work = standIn.start(EditWorkExpInfoActivity.class, next);
        // fill writes straight into the views, so date and picker fields take text without opening
        // their pickers.
        fill(work, R.id.edt_c_name, "长沙粉末厂");
        fill(work, R.id.tv_start_time, "2018-01-01");
        fill(work, R.id.tv_end_time, "2020-01-01");
        fill(work, R.id.edt_job_name, "喷涂工");
        fill(work, R.id.edt_department, "生产部");
        fill(work, R.id.edt_salary, "6000");
        fill(work, R.id.edt_month, "13");
        fill(work, R.id.edt_achievement, "负责喷涂线");
        work.findViewById(R.id.bt_next).performClick();
        next = waitForNext(work);
        assertEquals(EditEduInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity edu = standIn.start(EditEduInfoActivity.class, next);
        fill(edu, R.id.edt_s_name, "长沙职院");
        fill(edu, R.id.tv_education, "大专");
        fill(edu, R.id.edt_major, "化工");
        fill(edu, R.id.tv_start_time, "2015-09-01");
        fill(edu, R.id.tv_end_time, "2018-06-30");
        edu.findViewById(R.id.bt_next).performClick();
        next = waitForNext(edu);
        assertEquals(EditJobExpectActivity.class.getName(), next.getComponent().getClassName());

        Activity expect = standIn.start(EditJobExpectActivity.class, next);
        fill(expect, R.id.edt_job_name, "调色师");
        fill(expect, R.id.edt_industry, "涂料");
        fill(expect, R.id.edt_salary, "8-12K");
        expect.findViewById(R.id.tv_city).performClick();
        // Tapping the city opens the city screen; its intent is kept so the result can be matched
        // to this request.
        Intent pick = StandInSupport.started(expect, EditWorkCityActivity.class);
        Activity cities = standIn.start(EditWorkCityActivity.class, pick);
        cities.findViewById(R.id.btn_add_city).performClick();
        ContentTestSupport.pickCity("长沙");
        cities.findViewById(R.id.bt_submit).performClick();
        // Delivers the city screen's result code and intent to the expectation screen, which is
        // how the picked city reaches it.
        shadowOf(expect).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        expect.findViewById(R.id.bt_summit).performClick();
        StandInSupport.idleUntil(() -> expect.isFinishing());
        // The saved city is the picked name followed by a semicolon, so the single pick 长沙 is sent
        // as "长沙;".
        assertEquals("长沙;", new JSONObject(standIn.answer("http://203.0.113.10:9512/api/my/resume/saveJobExpectationInfo").getReqJson()).getString("city"));
    }

    /**
     * Sets text directly, bypassing any picker or dialog the field would open when tapped.
     */
    private static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the screen has started something, requires it to be finishing, then takes that
     * intent. Taking it removes it, so the next wait sees only later starts; peek is used in the
     * wait so nothing is consumed early.
     */
    private static Intent waitForNext(Activity activity) throws Exception {
        StandInSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }
}
