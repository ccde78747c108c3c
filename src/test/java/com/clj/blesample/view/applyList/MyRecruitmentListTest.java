/*
 * Exercises the recruiter's own job list, opened from Me's 我的招聘, under Robolectric. The test reads
 * the 全部 and 在招职位 tabs and deletes the off-shelf job through its confirmation dialog. It then
 * opens the remaining job, refreshes it, takes it off the shelf, and checks that a reopened list
 * and its on-shelf tab reflect that. Every step waits on visible state through
 * StandInSupport.idleUntil because answers come later. The tab helper selects a tab and waits
 * until its fragment is both marked visible and built.
 */
package com.clj.blesample.view.applyList;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.recruit.Interviewer.PositionDetailActivity;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** An HR's own jobs (Me, 我的招聘): the list with each job's state, delete, and a job's detail with its shelf buttons: taken off, it is listed so and no longer under 在招职位. */
@RunWith(RobolectricTestRunner.class)
public class MyRecruitmentListTest {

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
    public void listsDeletesAndOpensMyJobs() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_identity_my).performClick();
        MyRecruitmentListActivity jobs = standIn.next(me, MyRecruitmentListActivity.class);
        // 在招职位 lists only the job on the shelf
        final RecyclerView onShelf = tab(jobs, 1);
        // The null check covers the time before the fragment has set its adapter.
        StandInSupport.idleUntil(() -> onShelf.getAdapter() != null && onShelf.getAdapter().getItemCount() == 1);
        assertEquals("在招", text(RecruitTestServer.row(onShelf, 0), R.id.tv_job_status));
        final RecyclerView list = tab(jobs, 0); // shown: only the shown tab removes the deleted row
        StandInSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        standIn.settle(); // the refresh the shown tab asked for is answered before the delete
        assertEquals("在招", text(RecruitTestServer.row(list, 0), R.id.tv_job_status));
        // The second row is the off-shelf job, and it is the one deleted, which leaves only the
        // on-shelf job.
        View soldOut = RecruitTestServer.row(list, 1);
        assertEquals("已下架", text(soldOut, R.id.tv_job_status));

        // Delete asks for confirmation, so the looper is idled until the dialog exists before its
        // positive button is pressed.
        soldOut.findViewById(R.id.tv_del).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A count of 1 means the deleted row has left the shown tab's adapter, leaving the
        // on-shelf job.
        StandInSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // The remaining row is the on-shelf job, so its detail offers the shelf buttons checked
        // next.
        RecruitTestServer.row(list, 0).performClick();
        PositionDetailActivity job = standIn.next(jobs, PositionDetailActivity.class);
        final View takeOff = job.findViewById(R.id.bt_del);
        // bt_del shows once the detail has loaded; after that the test expects bt_refresh to be
        // visible and the recruit-people block to be gone.
        StandInSupport.idleUntil(() -> takeOff.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, job.findViewById(R.id.bt_refresh).getVisibility());
        assertEquals(View.GONE, job.findViewById(R.id.cl_recruit_people).getVisibility());
        job.findViewById(R.id.bt_refresh).performClick();
        StandInSupport.idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // taken off the shelf: the list shows it so
        ShadowToast.reset();
        takeOff.performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSupport.idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new list activity is started from Me, so what it shows comes from after the take-off.
        me.findViewById(R.id.ll_identity_my).performClick();
        MyRecruitmentListActivity again = standIn.next(me, MyRecruitmentListActivity.class);
        // This list is found by id on the activity without selecting a tab; the test expects it to
        // hold the one remaining job, now off the shelf.
        final RecyclerView after = again.findViewById(R.id.recycler_view);
        StandInSupport.idleUntil(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 1);
        assertEquals("已下架", text(RecruitTestServer.row(after, 0), R.id.tv_job_status));
        RecyclerView none = tab(again, 1);
        standIn.settle();
        // With its only job taken off, the 在招职位 tab must hold no rows once settle has run.
        assertEquals(0, none.getAdapter().getItemCount());
    }

    /** the tab's list (0 全部, 1 在招职位), once the tab is shown */
    private static RecyclerView tab(MyRecruitmentListActivity jobs, int i) throws Exception {
        ((TabLayout) jobs.findViewById(R.id.tab_layout)).getTabAt(i).select();
        // The wait needs both the user-visible hint and a view, because the test's delete check
        // relies on the page knowing it is shown.
        ViewPager pager = jobs.findViewById(R.id.view_pager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        StandInSupport.idleUntil(() -> page.getUserVisibleHint() && page.getView() != null);
        return page.getView().findViewById(R.id.recycler_view);
    }

    private static String text(View row, int id) {
        // The id must name a TextView in the row, since the cast assumes one.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
