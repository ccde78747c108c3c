package com.clj.blesample.view.recommend;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.ContentTestSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.industry.IndustryInforActivity;
import com.clj.blesample.view.market.FleaMarketActivity;
import com.clj.blesample.view.market.FleaMarketDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** 从闲置列表打开详情，详情页的推荐：闲置详情下的"二手推荐"和按 recommendType 加的"热门资讯"，各是所请求那一类的列表 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentTestSupport.startServer();
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ContentTestSupport.stopServer(server);
    }

    @Test
    public void detailsShowRecommendations() throws Exception {
        FleaMarketActivity list = Robolectric.buildActivity(FleaMarketActivity.class).setup().get();
        clickRow((RecyclerView) list.findViewById(R.id.recycler_view), 0);
        FleaMarketDetailsActivity details = Robolectric.buildActivity(FleaMarketDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        ViewFleaMarketRecommendList flea = details.findViewById(R.id.v_recommend_fleamarket);
        RecyclerView fleaRows = flea.findViewById(R.id.rcv_recommend_list);
        assertEquals("闲置喷枪", text(row(fleaRows, 0), R.id.tv_title)); // the flea market's own rows

        FrameLayout random = details.findViewById(R.id.fl_random_recommend);
        idleUntil(() -> random.getChildCount() == 1);
        BaseRecommendView news = (BaseRecommendView) random.getChildAt(0);
        RecyclerView newsRows = news.findViewById(R.id.rcv_recommend_list);
        assertEquals("粉末涂料行业动态", text(row(newsRows, 0), R.id.tv_title)); // the news, as its recommendType asks
        news.findViewById(R.id.tv_more).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(IndustryInforActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
