/*
 * Walks a job seeker's existing résumé from Me. It checks the loaded name and shelf buttons, the
 * refresh toast and the preview screen. It then edits the first job expectation and the first work
 * experience and saves each. Afterwards it opens the résumé again from home and requires the
 * edited values in the lists. The edits are checked only through what the reopened screen shows.
 */
package com.clj.blesample.view.cv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.cv.edit.EditJobExpectActivity;
import com.clj.blesample.view.cv.edit.EditWorkExpInfoActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A job seeker's résumé from Me: shown with its shelf button, refreshed, previewed; a job expectation and a work experience (its form filled in) edited in place show so when reopened. */
@RunWith(RobolectricTestRunner.class)
public class MyCvActivityTest {
    /**
     * Prefix for looking up a request's recorded answer by its full URL.
     */
    static final String HOST = "http://203.0.113.10:9512/";
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        // With submitResume 1, 我的简历 opens MyCvActivity directly; NewResumeTest uses 0 and gets the
        // creation screens instead.
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"张三\", \"isRecruiter\": 2, \"submitResume\": 1}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
        // Also clears the stored identity preference, so the next test does not inherit this
        // seeker's identity.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "identity", null);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRefreshesPreviewsAndEditsMyResume() throws Exception {
        Index2Activity home = standIn.openMe();
        // Waits until the profile request has been answered, so the 我的简历 entry acts on the loaded
        // profile.
        StandInSupport.idleUntil(() -> standIn.answer(HOST + "api/my/baseInfo/getInfo") != null);
        // 我的简历
        home.findViewById(R.id.ll_identity_my).performClick();
        MyCvActivity mine = standIn.next(home, MyCvActivity.class);
        StandInSupport.idleUntil(() -> text(mine, R.id.tv_cv_name).length() > 0);
        assertEquals("张三", text(mine, R.id.tv_cv_name));
        // The expected state for this résumé shows bt_up and hides bt_down.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.bt_up).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.bt_down).getVisibility());

        mine.findViewById(R.id.bt_refresh).performClick();
        // Waiting for the success toast makes sure the refresh request finished before the preview
        // is opened.
        StandInSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // the title bar's "预览"
        mine.findViewById(R.id.tv_title_right).performClick();
        StandInSupport.started(mine, PreViewCvActivity.class);

        // the job expectation opens filled in, and is saved under its id
        RecruitTestServer.row((RecyclerView) mine.findViewById(R.id.rv_cv_job_expect), 0).performClick();
        EditJobExpectActivity expect = standIn.next(mine, EditJobExpectActivity.class);
        assertEquals("调色师", text(expect, R.id.edt_job_name));
        assertEquals("涂料", text(expect, R.id.edt_industry));
        assertEquals("长沙市", text(expect, R.id.tv_city));
        ((TextView) expect.findViewById(R.id.edt_salary)).setText("10-15K");
        ((TextView) expect.findViewById(R.id.tv_city)).setText("株洲市");
        expect.findViewById(R.id.bt_summit).performClick();
        // The editor finishes itself only after its save; settle then lets the remaining work run
        // before the next row is tapped.
        StandInSupport.idleUntil(expect::isFinishing);
        standIn.settle();

        // a work experience saved with another company
        RecruitTestServer.row((RecyclerView) mine.findViewById(R.id.rv_cv_work_exp), 0).performClick();
        EditWorkExpInfoActivity work = standIn.next(mine, EditWorkExpInfoActivity.class);
        // The work form fills its fields after loading, so the test waits for the company name
        // before overwriting anything.
        StandInSupport.idleUntil(() -> "长沙粉末厂".equals(text(work, R.id.edt_c_name)));
        // fields and values are paired by index, so the two arrays must keep the same length and
        // order.
        int[] fields = {R.id.edt_c_name, R.id.tv_start_time, R.id.tv_end_time, R.id.edt_job_name, R.id.edt_department, R.id.edt_salary, R.id.edt_month, R.id.edt_achievement};
        String[] values = {"株洲涂装厂", "2018-01-01", "2020-01-01", "喷涂工", "生产部", "6000", "13", "负责喷涂线"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) work.findViewById(fields[i])).setText(values[i]);
        }
        work.findViewById(R.id.bt_summit).performClick();
        StandInSupport.idleUntil(work::isFinishing);
        standIn.settle();

        // 我的简历 reopened shows the edited expectation in its place
        home.findViewById(R.id.ll_identity_my).performClick();
        MyCvActivity again = standIn.next(home, MyCvActivity.class);
        final RecyclerView expects = again.findViewById(R.id.rv_cv_job_expect);
        // Exactly one expectation remains, so the save replaced the row under its id instead of
        // adding a second one.
        StandInSupport.idleUntil(() -> expects.getAdapter().getItemCount() == 1);
        View row = RecruitTestServer.row(expects, 0);
        assertEquals("10-15K", ((TextView) row.findViewById(R.id.tv_title_small)).getText().toString());
        // The description joins city and industry with a space: the new city 株洲市 and the unchanged
        // 涂料 give "株洲市 涂料".
        assertEquals("株洲市 涂料", ((TextView) row.findViewById(R.id.tv_des)).getText().toString());
        View works = RecruitTestServer.row((RecyclerView) again.findViewById(R.id.rv_cv_work_exp), 0);
        // The first work-experience row now shows the company typed into the form.
        assertEquals("株洲涂装厂", ((TextView) works.findViewById(R.id.tv_title)).getText().toString());
    }
}
