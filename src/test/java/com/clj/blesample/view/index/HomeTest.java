/*
 * Checks a signed-in member's home screen as opened from the launcher intent. The hot-jobs list
 * and the four tabs must fill from server answers. The banner and five entrances must each start
 * their screen. A recreated home must not fail when its old carousel timer comes due. setUp stores
 * a token and a getInfo answer before launch; tearDown writes the token back to null so later
 * tests start as guests.
 */
package com.clj.blesample.view.index;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.enterprise.EnterpriseListNewActivity;
import com.clj.blesample.view.fragment.contacts.ContactsActivity;
import com.clj.blesample.view.knowledge.KnowledgeListActivity;
import com.clj.blesample.view.market.FleaMarketActivity;
import com.clj.blesample.view.patent.PatentListActivity;
import com.clj.blesample.view.subsidy.OfficialSubsidyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 首页：广告、入口、企业/闲置/专利/资讯四个标签、热门招聘，都来自服务器；转屏重建后旧首页不出错 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        // Registered in setUp so the answer already exists when StartAppTest.launch begins sending
        // requests.
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\", \"isRecruiter\": 2}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void showsTheServersDataAndOpensEachEntrance() throws Exception {
        final Index2Activity home = StartAppTest.launch(standIn);
        final View page = home.findViewById(R.id.appBarLayout).getRootView();
        // 喷涂工 only appears once the recruitment answer is bound into the hot list. onScreen is
        // false so rows below the visible area still count.
        StandInSupport.idleUntil(() -> StartAppTest.texts(home.findViewById(R.id.fl_host_list), false).contains("喷涂工"));
        assertEquals("热门招聘", StartAppTest.texts(home.findViewById(R.id.tv_hot_title), false).trim());

        TabLayout tabs = home.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        // Joining the four titles checks their text and their order in one comparison: tabs 0 to 3
        // must read 企业, 闲置, 专利, 资讯.
        assertEquals("企业闲置专利资讯", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText() + tabs.getTabAt(3).getText());
        tabs.getTabAt(1).select();
        // Drains the main looper so any work posted by selecting the tab has run before the
        // ViewPager's current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_list)).getCurrentItem());
        StandInSupport.idleUntil(() -> StartAppTest.texts(home.findViewById(R.id.vp_list), false).contains("闲置喷枪"));

        // 三个广告（都是 id "0"：打开模块），第一个 "配色入门"（法律法规）
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner's first child is taken to be its ViewPager. Its first page is clicked
        // directly and must start KnowledgeListActivity.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        StandInSupport.started(home, KnowledgeListActivity.class);

        // menus and screens are parallel arrays: clicking menus[i] must start screens[i]. For
        // example, i = 4 clicks iv_zyq and expects OfficialSubsidyListActivity. Lookups go through
        // page, the root view.
        int[] menus = {R.id.menu10, R.id.menu1, R.id.menu15, R.id.menu17, R.id.iv_zyq};
        Class<?>[] screens = {EnterpriseListNewActivity.class, FleaMarketActivity.class, PatentListActivity.class, ContactsActivity.class, OfficialSubsidyListActivity.class};
        for (int i = 0; i < menus.length; i++) {
            page.findViewById(menus[i]).performClick();
            // Each start is checked right after its own click and idle, before the next entrance
            // is tried.
            ShadowLooper.idleMainLooper();
            StandInSupport.started(home, screens[i]);
        }

        // 转屏：首页重建，旧首页的入口轮播（4 秒一页）不再翻页
        home.recreate();
        // Advancing the clock five seconds lets at least one four-second carousel tick fall due
        // after the recreate. The test passes if nothing throws while that tick runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }
}
