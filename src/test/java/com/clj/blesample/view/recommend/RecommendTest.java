/*
 * Drives the app under Robolectric from the home screen to one flea-market item's details, then
 * checks the two recommendation lists on that page. The flea-market list can be read as soon as
 * the details open. The news view is added to a frame later, so the test waits for it before
 * reading it. setUp builds a new StandInSupport and logs in before each test, and tearDown closes
 * it again.
 */
package com.clj.blesample.view.recommend;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.fragment.index.FleaMarketFragment;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.industry.IndustryInforActivity;
import com.clj.blesample.view.market.FleaMarketDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 详情页的推荐（首页"闲置"标签点一件）：闲置详情下的"二手推荐"和按 recommendType 加的"热门资讯"，各是所请求那一类的列表 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    /**
     * Created anew in setUp and closed in tearDown; the test uses it to open Home and to turn each
     * launch a click causes into the running activity.
     */
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        // Each test starts logged in, before Home is opened.
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void detailsShowRecommendations() throws Exception {
        Index2Activity home = ContentTestSupport.home(standIn);
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Stays null if no FleaMarketFragment is found, and the row click below then fails with a
        // NullPointerException.
        View market = null;
        // The market fragment is nested, so each top-level fragment's child fragments are
        // searched. The last match wins, and a non-matching child leaves the earlier value in
        // place.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                market = tab instanceof FleaMarketFragment ? tab.getView() : market;
            }
        }
        // Tapping the first row (position 0) opens that item's details, which standIn.next returns
        // as a FleaMarketDetailsActivity.
        clickRow((RecyclerView) market.findViewById(R.id.recycler_view), 0);
        FleaMarketDetailsActivity details = standIn.next(home, FleaMarketDetailsActivity.class);

        ViewFleaMarketRecommendList flea = details.findViewById(R.id.v_recommend_fleamarket);
        RecyclerView fleaRows = flea.findViewById(R.id.rcv_recommend_list);
        assertEquals("闲置喷枪", text(row(fleaRows, 0), R.id.tv_title)); // the flea market's own rows

        FrameLayout random = details.findViewById(R.id.fl_random_recommend);
        // The news view is added to the frame after the details open. The test waits until exactly
        // one child is present before casting it to BaseRecommendView.
        idleUntil(() -> random.getChildCount() == 1);
        BaseRecommendView news = (BaseRecommendView) random.getChildAt(0);
        RecyclerView newsRows = news.findViewById(R.id.rcv_recommend_list);
        assertEquals("粉末涂料行业动态", text(row(newsRows, 0), R.id.tv_title)); // the news, as its recommendType asks
        news.findViewById(R.id.tv_more).performClick();
        // Tapping the news view's 'more' queues work on the main looper; idling it lets the launch
        // happen before the check that IndustryInforActivity was started.
        ShadowLooper.idleMainLooper();
        StandInSupport.started(details, IndustryInforActivity.class);
    }
}
