/*
 * Drives the public colour library screens through ColorServer, which stands in for the server and
 * returns each request with its answer. The single test signs in and opens the library list from
 * the home screen. It collects the first library and checks the request, then opens that library
 * and checks its cards. It then searches inside the library and checks both the search request and
 * the one result, shown on a new list screen. Each test gets a fresh ColorServer, and tearDown
 * closes it and clears EventBus sticky events.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.ContentTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** From Home's 色卡库: the public colour libraries, collecting one, the cards of the one opened, and a search inside it. */
@RunWith(RobolectricTestRunner.class)
public class ColorLibActivityTest {
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
    }

    @After
    public void tearDown() {
        server.close();
        // The default EventBus outlives the test, so sticky events left here would reach screens
        // opened by a later test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void listsCollectsAndOpensALibrary() throws Exception {
        // Signing in comes before the home screen is built, so the screens below run for a
        // signed-in user.
        server.signIn(RuntimeEnvironment.getApplication());
        ColorLibActivity activity = ContentTestSupport.fromHome(server, R.id.menu3, ColorLibActivity.class); // Home's 色卡库
        // As ColorServer overrides it, await takes the answer and then advances the main looper by
        // 2000 ms, past the screen's delayed refresh, before the rows are read.
        server.await(Constans.colorLibList);
        RecyclerView libs = activity.findViewById(R.id.recyclerView);
        ColorServer.idle();
        assertEquals("示例品牌免费配方色卡", ((TextView) libs.getChildAt(0).findViewById(R.id.color_title)).getText().toString());

        // The collect button on the first row sends the collect request, whose body must name
        // library 43 with type "1".
        libs.getChildAt(0).findViewById(R.id.color_conection).performClick();
        JSONObject collect = new JSONObject(server.await(Constans.collect).getReqJson());
        assertEquals("43", collect.getString("colorLibId"));
        assertEquals("1", collect.getString("type"));

        // Clicking the row itself rather than its collect button opens the card list, which asks
        // for library 43's cards.
        libs.getChildAt(0).performClick();
        ColorListActivity list = server.next(activity, ColorListActivity.class);
        JSONObject asked = new JSONObject(server.await(Constans.searchCardList).getReqJson());
        assertEquals("43", asked.getString("libId"));
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        ColorServer.idle();
        assertEquals("RAL 7035 浅灰", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // the search field, over the library screen: the results open on a screen of their own
        list.findViewById(R.id.et_search).performClick();
        SearchColorActivity search = server.next(list, SearchColorActivity.class);
        server.cover(list);
        ((EditText) search.findViewById(R.id.et_search)).setText("交通红");
        search.findViewById(R.id.tv_search).performClick();
        ColorListActivity found = server.next(search, ColorListActivity.class);
        // The second searchCardList request carries the typed term as searchStr, and the result
        // screen shows the term in its own et_search.
        asked = new JSONObject(server.await(Constans.searchCardList).getReqJson());
        assertEquals("交通红", asked.getString("searchStr"));
        RecyclerView hits = found.findViewById(R.id.recyclerView);
        ColorServer.idle();
        assertEquals("交通红", ContentTestSupport.text(found.getWindow().getDecorView(), R.id.et_search));
        // Only one card matches 交通红, so the result list holds a single row.
        assertEquals(1, hits.getAdapter().getItemCount());
        assertEquals("RAL 3020 交通红", ((TextView) hits.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
