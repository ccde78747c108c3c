/*
 * Checks that the second-hand market list opens an item's details page. setUp makes the server
 * answer both the list route and the info route with the same DETAILS object, then logs in. The
 * test opens the list from home menu1, clicks row 0, and waits for the details screen to fill
 * before reading it.
 */
package com.clj.blesample.view.market;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 二手市场：列表 → 闲置详情（价格、数量、描述、卖家、图片） */
@RunWith(RobolectricTestRunner.class)
public class FleaMarketTest {

    /**
     * One item as the server sends it. The list route wraps it in fleaMarketList and the info
     * route returns it bare, so both screens see id 61. imgs holds two paths joined by ';'.
     */
    static final String DETAILS = "{\"id\":\"61\",\"title\":\"二手烘箱\",\"price\":\"2000\",\"number\":\"1\",\"newdegree\":\"3\","
            + "\"remark\":\"九成新\",\"time\":\"2024-03-05\",\"hasCollect\":\"0\",\"imgs\":\"upload/61a.jpg;upload/61b.jpg\",\"recommendType\":\"4\","
            + "\"userInfo\":{\"userName\":\"张三\",\"cellphone\":\"13800000061\",\"img\":\"\"}}";

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        // Kept only to register answers. It belongs to standIn and is closed along with it.
        server = standIn.server;
        server.answer("api/content/fleaMarket/list", "{\"fleaMarketList\":[" + DETAILS + "]}");
        server.answer("api/content/fleaMarket/info", DETAILS);
        // The login happens before fromHome opens any screen.
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void listOpensItemDetails() throws Exception {
        FleaMarketActivity list = ContentTestSupport.fromHome(standIn, R.id.menu1, FleaMarketActivity.class);
        clickRow((RecyclerView) list.findViewById(R.id.recycler_view), 0);

        FleaMarketDetailsActivity details = standIn.next(list, FleaMarketDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        // The seller name only appears once the info answer has been applied, so the fields below
        // are read after that point.
        idleUntil(() -> "张三".equals(text(page, R.id.tv_name)));
        // price "2000" is shown as ¥2000 and number "1" as 数量1, with no number formatting applied.
        assertEquals("¥2000", text(page, R.id.tv_price));
        assertEquals("数量1", text(page, R.id.tv_number));
        assertEquals("九成新", text(page, R.id.tv_detail));
        // Two image rows, one for each ';'-separated path in imgs.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
