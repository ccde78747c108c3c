/*
 * Opens a colour card's detail from the find screen against ColorServer. It checks the card's
 * data, the cover over its formula, the haggle share path and the continue-haggling screen. Each
 * request is awaited on the server by its Constans path, and its JSON body is checked for card id
 * 501. ColorServer.idle runs pending UI work between steps. tearDown closes the server and clears
 * sticky EventBus events, so none reach the next test.
 */
package com.clj.blesample.view.color;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.color.model.ColorListModel;
import com.clj.blesample.view.color.discount.DiscountingActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A card's detail opened from the find screen: its data and formula, the formula covered (unpaid), haggling, its share and progress. */
@RunWith(RobolectricTestRunner.class)
public class ColorDetailActivityTest {
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
    }

    @After
    public void tearDown() {
        server.close();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void showsTheCardAndHaggles() throws Exception {
        FindColorActivity find = server.openFind();
        RecyclerView found = find.findViewById(R.id.mRecyclerView);
        ColorServer.idle();
        server.settle(); // the default colour's search and the libraries' one: the list shows the last answered
        // The answers do not fix card 501's position in the list, so the list is scanned for it;
        // if 501 were missing, get would throw once the scan ran past the end.
        int at = 0;
        while (!"501".equals(((ColorListModel) ((BaseQuickAdapter) found.getAdapter()).getData().get(at)).getId())) {
            at++;
        }
        // Scrolling and idling ensure a view holder exists at that position before it is clicked.
        found.scrollToPosition(at);
        ColorServer.idle();
        found.findViewHolderForAdapterPosition(at).itemView.performClick();
        ColorDetailActivity detail = server.next(find, ColorDetailActivity.class);
        // The detail's colorInfo request must name the card that was clicked.
        assertEquals("501", new JSONObject(server.await(Constans.colorInfo).getReqJson()).getString("colorId"));
        ColorServer.idle();
        assertEquals("RAL 7035 浅灰", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("L*：82.4  a*：-1.1  b*：1.9", ((TextView) detail.findViewById(R.id.lab)).getText().toString());
        RecyclerView formula = detail.findViewById(R.id.recycler);
        // The answer for 501 carries two formula rows, and both must be listed.
        assertEquals(2, formula.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.v_cover).getVisibility()); // unpaid: no screen offers to buy
        // the formula list posted by the detail does not replace the find screen's libraries
        assertEquals(2, ((TabLayout) find.findViewById(R.id.tablayout)).getTabCount());

        // The haggle begins with a saveHaggle request. Picking the first share target then ends in
        // 分享失败, yet the continue button must still show.
        detail.findViewById(R.id.btn_to_discount).performClick();
        server.await(Constans.color_saveHaggle);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ColorServer.idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_to_continue_discount).getVisibility());

        detail.findViewById(R.id.btn_to_continue_discount).performClick();
        // Continuing opens DiscountingActivity, whose haggleInfo request must name card 501.
        server.next(detail, DiscountingActivity.class);
        assertEquals("501", new JSONObject(server.await(Constans.color_haggleInfo).getReqJson()).getString("cardId"));
    }
}
