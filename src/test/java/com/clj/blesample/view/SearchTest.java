/*
 * Checks that a term typed on the search screen comes back into the patent list's search box and
 * also appears in the search history the next time. The patent list is reached from the home entry
 * menu15. openSearch taps the list's search box, runs the looper and takes the SearchActivity that
 * was started. The same list opens search twice, so the second visit sees the history left by the
 * first.
 */
package com.clj.blesample.view;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.patent.PatentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 搜索：专利列表的搜索框 → 搜索页 → 结果回到列表；搜索词记入本模块的历史 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    private SearchActivity openSearch(PatentListActivity list) throws Exception {
        list.findViewById(R.id.et_search).performClick();
        ShadowLooper.idleMainLooper();
        return standIn.next(list, SearchActivity.class);
    }

    @Test
    public void searchTermReachesTheListAndIsKeptInHistory() throws Exception {
        PatentListActivity list = ContentTestSupport.fromHome(standIn, R.id.menu15, PatentListActivity.class);
        SearchActivity search = openSearch(list);
        // Nothing has been searched yet in this run, so the empty-history label shows.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_his).getVisibility());
        ((EditText) search.findViewById(R.id.et_search)).setText("低温");
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        // Searching finishes the search screen, and the list's box then holds the term.
        assertTrue(search.isFinishing());
        assertEquals("低温", text(list.getWindow().getDecorView(), R.id.et_search));

        SearchActivity again = openSearch(list);
        // The first child of the history layout is the term that was just searched.
        TextView chip = (TextView) ((android.view.ViewGroup) again.findViewById(R.id.ol_sear_his)).getChildAt(0);
        assertEquals("低温", chip.getText().toString());
    }
}
