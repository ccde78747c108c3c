package com.clj.blesample.view.applyList;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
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
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** An HR's applications (Me, 求职申请): the counts on the tabs, an applicant's résumé, marking it interesting. */
@RunWith(RobolectricTestRunner.class)
public class ApplyListActivityTest {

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
    public void countsApplicantsAndAuditsOne() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_identity_job_list).performClick();
        ApplyListActivity inbox = standIn.next(me, ApplyListActivity.class);
        final TabLayout tabs = inbox.findViewById(R.id.tab_layout);
        StandInSupport.idleUntil(() -> "待处理(1)".equals(tabs.getTabAt(1).getText().toString()));
        final RecyclerView list = inbox.findViewById(R.id.recycler_view);
        StandInSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        TextView name = RecruitTestServer.row(list, 0).findViewById(R.id.tv_name);
        assertEquals("李四", name.getText().toString());

        RecruitTestServer.row(list, 0).performClick();
        RecruitCvDetailActivity resume = standIn.next(inbox, RecruitCvDetailActivity.class);
        final TextView cvName = resume.findViewById(R.id.tv_cv_name);
        StandInSupport.idleUntil(() -> cvName.getText().length() > 0);
        assertEquals("李四", cvName.getText().toString());
        resume.findViewById(R.id.bt_like).performClick();
        StandInSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
