/*
 * Checks the knowledge tab of My Collections. setUp answers the profile route and the collect-list
 * route, with only knowledgeList holding an entry, then logs in. The test opens My Collections
 * from Me by its label, switches the pager to page 2, finds the KnowledgeListFragment among the
 * attached fragments, and clicks its first row.
 */
package com.clj.blesample.view.mycollect;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.knowledge.KnowledgeDetailsActivity;
import com.clj.blesample.view.mycollect.fragment.KnowledgeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** 我的收藏：法律法规页列出收藏的条目，点开详情 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
        // The other three lists are empty, so the one knowledge entry is the only collected item.
        server.answer("api/my/collect/list", "{\"recruitList\":[],\"fleaMarketList\":[],"
                + "\"knowledgeList\":[{\"id\":\"11\",\"title\":\"粉末涂料储存规定\"}],\"standardList\":[]}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void knowledgeTabListsCollectedItems() throws Exception {
        MyCollectActivity collect = ContentTestSupport.fromMe(standIn, "我的收藏", MyCollectActivity.class);
        ViewPager pager = collect.findViewById(R.id.view_pager);
        // Page 2 is taken as the knowledge tab in the pager's order.
        pager.setCurrentItem(2);
        // Idles so the page's fragment is attached and its list bound before it is looked up.
        ShadowLooper.idleMainLooper();
        KnowledgeListFragment tab = null;
        // Keeps the last KnowledgeListFragment found. If none is attached, tab stays null and the
        // getView call below throws.
        for (android.support.v4.app.Fragment f : collect.getSupportFragmentManager().getFragments()) {
            if (f instanceof KnowledgeListFragment) {
                tab = (KnowledgeListFragment) f;
            }
        }
        RecyclerView rows = tab.getView().findViewById(R.id.recycler_view);
        clickRow(rows, 0);
        assertEquals("粉末涂料储存规定", text(row(rows, 0), R.id.tv_title));
        // Clicking the row must start KnowledgeDetailsActivity.
        StandInSupport.started(collect, KnowledgeDetailsActivity.class);
    }
}
