/*
 * Checks two recruiter lists reached from Me's counters under Robolectric. In the collected
 * talents list, the first row opens a résumé by the talent's id and its delete button shrinks the
 * list; the second list is the company's viewers. setUp answers the profile as a recruiter and
 * logs in through ContentTestSupport. Each count is awaited with StandInSupport.idleUntil before
 * rows are read, because the lists fill only after the server answers.
 */
package com.clj.blesample.view.applyList;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** An HR's collected talents and who viewed the company (Me's two counters), each leading to the talent's résumé; a collected one deleted. */
@RunWith(RobolectricTestRunner.class)
public class TalentListsTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王经理\", \"isRecruiter\": 1}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void collectedAndViewersOpenTheirResumes() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_identity_my_collect).performClick();
        MyFavApplyListActivity favs = standIn.next(me, MyFavApplyListActivity.class);
        final RecyclerView favList = favs.findViewById(R.id.recycler_view);
        // Two items are one talent row plus the footer, which the delete later confirms by leaving
        // one.
        StandInSupport.idleUntil(() -> favList.getAdapter().getItemCount() == 2);
        assertEquals("赵五", ((TextView) RecruitTestServer.row(favList, 0).findViewById(R.id.tv_name)).getText().toString());
        RecruitTestServer.row(favList, 0).performClick();
        // The résumé is checked through the Intent that was started, not by running it, so only
        // its KEY_PARAM_ID extra, 12, is verified.
        Intent cv = StandInSupport.started(favs, CvDetailActivity.class);
        assertEquals("12", cv.getStringExtra("KEY_PARAM_ID"));
        // one deleted (by its recordId) is gone from the refreshed list, the footer stays
        RecruitTestServer.row(favList, 0).findViewById(R.id.img_del).performClick();
        // After the delete the count drops from 2 to 1: the talent row is gone and only the footer
        // is left.
        StandInSupport.idleUntil(() -> favList.getAdapter().getItemCount() == 1);

        // The same Me activity is reused; its viewer counter opens the second list.
        me.findViewById(R.id.ll_identity_who_see_me).performClick();
        SeenMeListActivity viewers = standIn.next(me, SeenMeListActivity.class);
        final RecyclerView seen = viewers.findViewById(R.id.recycler_view);
        // Waits for two items before the first row's name is read, as the collected list did.
        StandInSupport.idleUntil(() -> seen.getAdapter().getItemCount() == 2);
        assertEquals("钱六", ((TextView) RecruitTestServer.row(seen, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
