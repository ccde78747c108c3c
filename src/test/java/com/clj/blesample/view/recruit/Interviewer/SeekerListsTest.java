package com.clj.blesample.view.recruit.Interviewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.recruit.RecruitTestServer;
import com.clj.blesample.view.recruit.RecruitingJobListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A job seeker's lists: applications, saved jobs, and the recruiters who viewed them with their jobs. */
@RunWith(RobolectricTestRunner.class)
public class SeekerListsTest {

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
    public void applicationsSavedJobsAndViewers() throws Exception {
        MyJobDeliveryListActivity delivered = Robolectric.buildActivity(MyJobDeliveryListActivity.class).setup().get();
        final RecyclerView deliveries = delivered.findViewById(R.id.recycler_view);
        RecruitTestServer.waitUntil(() -> deliveries.getAdapter().getItemCount() == 2);
        View row = RecruitTestServer.row(deliveries, 0);
        assertEquals("喷涂工", text(row, R.id.tv_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_tag).getVisibility());

        MyFavJobListActivity saved = Robolectric.buildActivity(MyFavJobListActivity.class).setup().get();
        final RecyclerView savedList = saved.findViewById(R.id.recycler_view);
        RecruitTestServer.waitUntil(() -> savedList.getAdapter().getItemCount() == 2);
        assertEquals("5-8K", text(RecruitTestServer.row(savedList, 0), R.id.tv_salary));

        SeeMeListInterviewerActivity viewers = Robolectric.buildActivity(SeeMeListInterviewerActivity.class).setup().get();
        final RecyclerView seen = viewers.findViewById(R.id.recycler_view);
        RecruitTestServer.waitUntil(() -> seen.getAdapter().getItemCount() == 2);
        RecruitTestServer.row(seen, 0).findViewById(R.id.tv_see_all_job).performClick();
        Intent all = shadowOf(viewers).getNextStartedActivity();
        RecruitingJobListActivity jobs = Robolectric.buildActivity(RecruitingJobListActivity.class, all).setup().get();
        final RecyclerView jobList = jobs.findViewById(R.id.recycler_view);
        RecruitTestServer.waitUntil(() -> jobList.getAdapter().getItemCount() == 2);
        assertEquals("调色师", text(RecruitTestServer.row(jobList, 1), R.id.tv_name));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
