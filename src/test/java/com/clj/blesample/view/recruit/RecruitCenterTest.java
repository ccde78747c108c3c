/*
 * Takes the recruitment centre through steps that each build on the one before: the first list
 * load, a job's detail, a city pick that reloads the list, and two searches. Each reload is
 * checked by parsing the last request body sent to the list address, which shows whether the city
 * or the search word reached the server. For the searches, the adapter's data is read only after
 * the centre has been uncovered and settled.
 */
package com.clj.blesample.view.recruit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.recruit.Interviewer.PositionDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Recruitment centre (Home's entrance): the jobs the server lists, a job's detail, the jobs of a city picked, and of a search after one that found none. */
@RunWith(RobolectricTestRunner.class)
public class RecruitCenterTest {

    /**
     * The list endpoint; its last request body is parsed to check the city and the search word
     * each reload sends.
     */
    private static final String LIST = "http://203.0.113.10:9512/api/recruit/center/list";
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
    public void listsJobsAndOpensAJob() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecruitCenterNewActivity center = RecruitTestServer.center(standIn);
        final RecyclerView list = center.findViewById(R.id.recycler_view);
        // The first load must bring two jobs before any row is read.
        StandInSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View row = RecruitTestServer.row(list, 0);
        assertEquals("喷涂工", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The row joins experience, headcount and education into one line, separated by ' | '.
        assertEquals("1-3年 | 招3人 | 高中/中专", ((TextView) row.findViewById(R.id.tv_experience)).getText().toString());

        row.performClick();
        // The row click only queues the detail intent. The test starts PositionDetailActivity from
        // that intent itself and waits for the job name to fill in, which marks the detail load as
        // done.
        Intent detail = StandInSupport.started(center, PositionDetailActivity.class);
        PositionDetailActivity job = standIn.start(PositionDetailActivity.class, detail);
        final TextView name = job.findViewById(R.id.tv_recruit_jobName);
        StandInSupport.idleUntil(() -> name.getText().length() > 0);
        assertEquals("喷涂工", name.getText().toString());
        assertEquals("长沙市岳麓区", ((TextView) job.findViewById(R.id.tv_c_address)).getText().toString());
        assertEquals("王经理", ((TextView) job.findViewById(R.id.tv_username)).getText().toString());

        center.findViewById(R.id.tv_location).performClick();
        ContentTestSupport.pickCity("长沙");
        // Waits until the last list request carries city 长沙, which shows that the pick reloaded
        // the list with that city.
        StandInSupport.idleUntil(() -> "长沙".equals(new JSONObject(standIn.answer(LIST).getReqJson()).getString("city")));
        assertEquals("长沙", ((TextView) center.findViewById(R.id.tv_location)).getText().toString());

        // searches whose answers come while the centre is covered by the search screen: none found, then the found job once it is back
        for (String word : new String[]{"无此职位", "调色师"}) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the list's last refresh winds down first (autoRefresh waits for it)
            center.findViewById(R.id.ll_search).performClick();
            SearchActivity search = standIn.next(center, SearchActivity.class);
            // The centre is covered while the search screen is in front, so the search answer
            // arrives while it is not showing. uncover and settle then let it apply that result.
            standIn.cover(center);
            ((EditText) search.findViewById(R.id.et_search)).setText(word);
            search.findViewById(R.id.tv_search).performClick();
            // optString returns an empty string when searchStr is absent, so the wait lasts until
            // a request carrying this word has been sent.
            StandInSupport.idleUntil(() -> word.equals(new JSONObject(standIn.answer(LIST).getReqJson()).optString("searchStr")));
            StandInSupport.idle();
            standIn.uncover(center);
            standIn.settle();
            // The first word finds nothing (size 0) and the second finds one job (size 1), so the
            // empty result from the first search was replaced.
            assertEquals(word.equals("调色师") ? 1 : 0, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        }
        assertEquals("调色师", ((TextView) RecruitTestServer.row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
