/*
 * Logs in with a profile answer that sets isRecruiter to 2, then opens the three lists from Me one
 * after another and checks their rows. Each list fills asynchronously, so every step waits until
 * the adapter holds the expected count before reading rows. Rows are read through
 * RecruitTestServer.row, which lays the list out first. Me stays open throughout, and each counter
 * is tapped on it; standIn.next returns the screen that tap started.
 */
package com.clj.blesample.view.recruit.Interviewer;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.recruit.RecruitTestServer;
import com.clj.blesample.view.recruit.RecruitingJobListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** A job seeker's lists (Me's three counters): applications, saved jobs (one deleted), and the recruiters who viewed them with their jobs. */
@RunWith(RobolectricTestRunner.class)
public class SeekerListsTest {

    private StandInSupport standIn;
    /**
     * The StandInServer that standIn holds; answers registered on it shape what the app later
     * loads.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        // Registered before login and before Me opens, so the profile the app fetches already
        // carries nickName 张三 and isRecruiter 2.
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"张三\", \"isRecruiter\": 2}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void applicationsSavedJobsAndViewers() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_identity_job_list).performClick();
        MyJobDeliveryListActivity delivered = standIn.next(me, MyJobDeliveryListActivity.class);
        final RecyclerView deliveries = delivered.findViewById(R.id.recycler_view);
        // The applications arrive asynchronously; two rows must be present before the first is
        // read.
        StandInSupport.idleUntil(() -> deliveries.getAdapter().getItemCount() == 2);
        View row = RecruitTestServer.row(deliveries, 0);
        assertEquals("喷涂工", text(row, R.id.tv_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_tag).getVisibility());

        me.findViewById(R.id.ll_identity_my_collect).performClick();
        MyFavJobListActivity saved = standIn.next(me, MyFavJobListActivity.class);
        final RecyclerView savedList = saved.findViewById(R.id.recycler_view);
        StandInSupport.idleUntil(() -> savedList.getAdapter().getItemCount() == 2);
        assertEquals("5-8K", text(RecruitTestServer.row(savedList, 0), R.id.tv_salary));
        // the saved job deleted: its recruiter still lists under 谁看过我
        RecruitTestServer.row(savedList, 0).findViewById(R.id.iv_del).performClick();
        // Deleting a saved job drops the count from 2 to 1 once the list reflects the removal.
        StandInSupport.idleUntil(() -> savedList.getAdapter().getItemCount() == 1);

        me.findViewById(R.id.ll_identity_who_see_me).performClick();
        SeeMeListInterviewerActivity viewers = standIn.next(me, SeeMeListInterviewerActivity.class);
        final RecyclerView seen = viewers.findViewById(R.id.recycler_view);
        // Two recruiters viewed the seeker. The first one's 'see all jobs' opens that recruiter's
        // job list, whose second row (index 1) is 调色师.
        StandInSupport.idleUntil(() -> seen.getAdapter().getItemCount() == 2);
        RecruitTestServer.row(seen, 0).findViewById(R.id.tv_see_all_job).performClick();
        RecruitingJobListActivity jobs = standIn.next(viewers, RecruitingJobListActivity.class);
        final RecyclerView jobList = jobs.findViewById(R.id.recycler_view);
        StandInSupport.idleUntil(() -> jobList.getAdapter().getItemCount() == 2);
        assertEquals("调色师", text(RecruitTestServer.row(jobList, 1), R.id.tv_name));
    }

    /**
     * Returns the text of a TextView inside a row; the id must name a TextView in that row, or the
     * lookup or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
