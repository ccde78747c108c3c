package com.clj.blesample.view.cv.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** A new résumé: base information, work experience, education, then the job wanted, each saved before the next opens. */
@RunWith(RobolectricTestRunner.class)
public class NewResumeTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = RecruitTestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void baseInfoWorkEducationThenJobWanted() throws Exception {
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        AddCVInfoActivity.startActNew(me);
        Activity base = Robolectric.buildActivity(AddCVInfoActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        shadowOf(base).getNextStartedActivity(); // the location permission request, left unanswered
        final TextView name = base.findViewById(R.id.edt_user_name);
        RecruitTestServer.waitUntil(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals(View.VISIBLE, base.findViewById(R.id.bt_next).getVisibility());
        base.findViewById(R.id.btn_student).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click only after this one's debounce has run
        base.findViewById(R.id.bt_next).performClick();
        Intent next = waitForNext(base);
        assertEquals(EditWorkExpInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity work = Robolectric.buildActivity(EditWorkExpInfoActivity.class, next).setup().get();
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

        Activity edu = Robolectric.buildActivity(EditEduInfoActivity.class, next).setup().get();
        fill(edu, R.id.edt_s_name, "长沙职院");
        fill(edu, R.id.tv_education, "大专");
        fill(edu, R.id.edt_major, "化工");
        fill(edu, R.id.tv_start_time, "2015-09-01");
        fill(edu, R.id.tv_end_time, "2018-06-30");
        edu.findViewById(R.id.bt_next).performClick();
        next = waitForNext(edu);
        assertEquals(EditJobExpectActivity.class.getName(), next.getComponent().getClassName());

        Activity expect = Robolectric.buildActivity(EditJobExpectActivity.class, next).setup().get();
        fill(expect, R.id.edt_job_name, "调色师");
        fill(expect, R.id.edt_industry, "涂料");
        fill(expect, R.id.edt_salary, "8-12K");
        fill(expect, R.id.tv_city, "长沙;");
        expect.findViewById(R.id.bt_summit).performClick();
        RecruitTestServer.waitUntil(() -> expect.isFinishing());
    }

    private static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Intent waitForNext(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        RecruitTestServer.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(activity.isFinishing());
        return next[0];
    }
}
