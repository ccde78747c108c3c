/*
 * Walks the Me tab for a user whom LoginStandIn has signed up and in. The launched home switches
 * to page 1 and must show the nickname, balance, order count and job count from the sample data.
 * Switching to recruiter must then survive coming back from My Account and reopening the app.
 * Last, the certification icon and the 意见反馈 menu row must each start their screen. tearDown clears
 * the token so the signed-in state does not reach the next test.
 */
package com.clj.blesample.view.index;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.CertificationActivity;
import com.clj.blesample.view.account.MyAccountActivity;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.feedback.FeedBackActivity;
import com.clj.blesample.view.login.LoginStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 我的：资料、余额（钱包的）、订单数、求职者/招聘者切换（回来后还在）及其数量（示例数据的列表的行数）、会员标记（未购买则无）、认证与菜单入口 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        standIn.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    /**
     * Reads the text of the TextView with this id. It throws ClassCastException if the id names
     * another kind of view, and NullPointerException if no view has the id.
     */
    static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileCountsAndSwitchesIdentity() throws Exception {
        final Index2Activity home = StartAppTest.launch(standIn);
        home.findViewById(R.id.item5).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping item5 in the bottom navigation must move the pager to page 1.
        assertEquals(1, home.mViewPager.getCurrentItem());
        // 示例数据：一张待付款的订单，一条投递
        StandInSupport.idleUntil(() -> "新用户".equals(text(home, R.id.tv_nick)) && "1".equals(text(home, R.id.tv_identity_job_list_total))
                && "1".equals(text(home, R.id.tv_unpaid_num)) && standIn.answer(StartAppTest.HOST + "api/my/member/info") != null);
        // Read only after all four wait conditions hold, including a recorded answer for
        // member/info. 100.00 is the wallet balance from the sample data.
        assertEquals("100.00", text(home, R.id.tv_amount));
        // Zero-count order badges are expected INVISIBLE, keeping their space. The VIP tag is
        // expected GONE because no membership was bought.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_notSend_num).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_notReceived_num).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_vip_tag).getVisibility());

        // 招聘者：两条职位申请、两个职位；从别的页面回来、再从桌面打开应用，都还是招聘者
        standIn.settle();
        // Tapping the switch must change the job-list total from the job seeker's 1 to the
        // recruiter's 2.
        home.findViewById(R.id.tv_identity_switch).performClick();
        StandInSupport.idleUntil(() -> "2".equals(text(home, R.id.tv_identity_job_list_total)));
        assertEquals("2", text(home, R.id.tv_identity_my_num));
        standIn.settle();
        home.findViewById(R.id.ll_my_account).performClick();
        MyAccountActivity account = standIn.next(home, MyAccountActivity.class);
        // Finishing the account screen between cover and uncover on home stands for coming back to
        // home from another page. The switch title must still read 我是招聘者 afterwards.
        standIn.cover(home);
        account.finish();
        standIn.uncover(home);
        assertEquals("我是招聘者", text(home, R.id.tv_identity_switch_title));
        // LoginStandIn.openMe first refreshes MyInfoManager with the profile for the saved token,
        // then opens a new Me tab. The second activity must still show the recruiter title and
        // count 2.
        Index2Activity again = standIn.openMe();
        assertEquals("我是招聘者", text(again, R.id.tv_identity_switch_title));
        assertEquals("2", text(again, R.id.tv_identity_job_list_total));

        home.findViewById(R.id.iv_smrz).performClick();
        StandInSupport.started(home, CertificationActivity.class);

        RecyclerView menu = home.findViewById(R.id.rcv_menu);
        // Scans only the rows currently laid out as children, clicking any whose text contains
        // 意见反馈. If none matches, no click happens.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (StartAppTest.texts(menu.getChildAt(i), false).contains("意见反馈")) {
                menu.getChildAt(i).performClick();
            }
        }
        StandInSupport.started(home, FeedBackActivity.class);
    }
}
