/*
 * Drives the recruiter's application inbox under Robolectric against a scripted server. setUp
 * answers the profile call as a recruiter and logs in. The test opens the inbox from Me, reads the
 * tab counts and lists, opens and likes a résumé, then reopens the inbox to find that applicant
 * under another tab. The helpers keep no state of their own: each reads views from the activity it
 * is given. List checks wait through StandInSupport.idleUntil, since answers reach the views only
 * after the requests are served.
 */
package com.clj.blesample.view.applyList;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.cv.RecruitCvDetailActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** An HR's applications (Me, 求职申请): the counts on the tabs, each tab's applicants, an applicant's résumé marked interesting moves to 感兴趣. */
@RunWith(RobolectricTestRunner.class)
public class ApplyListActivityTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        // The profile answer sets isRecruiter to 1, and the Me entries clicked later are the
        // recruiter-side ones.
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王经理\", \"isRecruiter\": 1}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void countsApplicantsAndAuditsOne() throws Exception {
        ApplyListActivity inbox = inbox();
        final TabLayout tabs = inbox.findViewById(R.id.tab_layout);
        // A count in the title of tab 1 shows the counts have loaded, so the lists are read only
        // after this wait.
        StandInSupport.idleUntil(() -> "待处理(1)".equals(tabs.getTabAt(1).getText().toString()));
        final RecyclerView list = tab(inbox, 0);
        StandInSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3); // both applicants and the footer
        assertEquals("李四", name(list, 0));
        // 不合适 lists only its applicant
        final RecyclerView improper = tab(inbox, 2);
        StandInSupport.idleUntil(() -> improper.getAdapter().getItemCount() == 2);
        assertEquals("孙七", name(improper, 0));

        // The first row is the applicant just checked, 李四, so the résumé opened should carry that
        // name.
        RecruitTestServer.row(list, 0).performClick();
        RecruitCvDetailActivity resume = standIn.next(inbox, RecruitCvDetailActivity.class);
        final TextView cvName = resume.findViewById(R.id.tv_cv_name);
        // The name view is empty until the résumé detail is answered, so non-empty text is the
        // signal to compare.
        StandInSupport.idleUntil(() -> cvName.getText().length() > 0);
        assertEquals("李四", cvName.getText().toString());
        resume.findViewById(R.id.bt_like).performClick();
        // The test checks the like only through this toast and does not inspect the request.
        StandInSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // reopened: 李四 is under 感兴趣
        standIn.settle();
        // A new inbox is opened rather than reusing the old one, so tab 3 shows a list fetched
        // after the like.
        final RecyclerView liked = tab(inbox(), 3);
        StandInSupport.idleUntil(() -> liked.getAdapter().getItemCount() == 2);
        assertEquals("李四", name(liked, 0));
    }

    /** Me's 求职申请 */
    private ApplyListActivity inbox() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_identity_job_list).performClick();
        return standIn.next(me, ApplyListActivity.class);
    }

    /** selects the tab and answers its list */
    private static RecyclerView tab(ApplyListActivity inbox, int position) {
        ((TabLayout) inbox.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Idling lets the tab selection reach the ViewPager, so the page's fragment has a view
        // before getView is called.
        ShadowLooper.idleMainLooper();
        ViewPager pager = inbox.findViewById(R.id.view_pager);
        // The lookup assumes the adapter's getItem returns the fragment the pager already shows,
        // since a newly made fragment would have no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.recycler_view);
    }

    private static String name(RecyclerView list, int position) {
        // Reads the applicant name from the tv_name view in the row that RecruitTestServer.row
        // finds.
        return ((TextView) RecruitTestServer.row(list, position).findViewById(R.id.tv_name)).getText().toString();
    }
}
