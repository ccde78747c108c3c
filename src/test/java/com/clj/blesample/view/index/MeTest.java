package com.clj.blesample.view.index;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.CertificationActivity;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.feedback.FeedBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 我的：资料、订单数、求职者/招聘者切换及其数量、会员标记（未购买则无）、认证与菜单入口 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\", \"availableBalance\": \"88\", \"userType\": \"1\", \"isRecruiter\": 2, \"submitResume\": 1}");
        standIn.server.answer("api/my/order/index", "{\"unpaid\": \"2\", \"notSend\": \"0\", \"notReceived\": \"1\"}");
        standIn.server.answer("api/my/baseInfo/jobSeeker", "{\"delivery\": 3, \"collection\": 1, \"hasSeen\": 4, \"newHasSeen\": 0}");
        standIn.server.answer("api/my/baseInfo/recruitSeeker", "{\"recruit\": 1, \"apply\": 5, \"newApply\": 0, \"collection\": 2, \"hasSeen\": 6, \"newHasSeen\": 0}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileCountsAndSwitchesIdentity() throws Exception {
        final Index2Activity home = StartAppTest.launch(standIn);
        home.findViewById(R.id.item5).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.mViewPager.getCurrentItem());
        StandInSupport.idleUntil(() -> "王工".equals(text(home, R.id.tv_nick)) && "3".equals(text(home, R.id.tv_identity_job_list_total))
                && standIn.answer(StartAppTest.HOST + "api/my/member/info") != null);
        assertEquals("88", text(home, R.id.tv_amount));
        assertEquals("2", text(home, R.id.tv_unpaid_num));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_notSend_num).getVisibility());
        assertEquals("1", text(home, R.id.tv_notReceived_num));
        assertEquals(View.GONE, home.findViewById(R.id.ll_vip_tag).getVisibility());

        home.findViewById(R.id.tv_identity_switch).performClick();
        StandInSupport.idleUntil(() -> "5".equals(text(home, R.id.tv_identity_job_list_total)));
        assertEquals("我是招聘者", text(home, R.id.tv_identity_switch_title));

        home.findViewById(R.id.iv_smrz).performClick();
        StandInSupport.started(home, CertificationActivity.class);

        RecyclerView menu = home.findViewById(R.id.rcv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (StartAppTest.texts(menu.getChildAt(i), false).contains("意见反馈")) {
                menu.getChildAt(i).performClick();
            }
        }
        StandInSupport.started(home, FeedBackActivity.class);
    }
}
