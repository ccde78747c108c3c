package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: editing a card from my cards (the stand-in's one card detail): a formula row added through its editor, the card saved; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ColorEditActivityTest {
    private static final String HOST = "http://203.0.113.1:9512/";
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
    }

    @After
    public void tearDown() {
        server.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void addsAFormulaRowAndSaves() throws Exception {
        ColorLibModel lib = new ColorLibModel(); // as my libraries screen posts the library it opens
        lib.setId("7");
        EventBus.getDefault().postSticky(lib);
        MyColorListActivity cards = server.start(MyColorListActivity.class, null);
        server.await(HOST + "api/color/card/queryUserCard");
        ((RecyclerView) cards.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(0);
        ColorEditActivity activity = server.start(ColorEditActivity.class, shadowOf(cards).getNextStartedActivity());
        assertEquals("601", new JSONObject(server.await(Constans.colorInfo).getReqJson()).getString("colorId"));
        EditText name = activity.findViewById(R.id.et_name);
        assertEquals("RAL 7035 浅灰", name.getText().toString());

        name.setText("");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        name.setText("RAL 7035 新");
        ColorServer.idle();

        activity.findViewById(R.id.tv_add).performClick();
        AddColorScaleActivity row = server.start(AddColorScaleActivity.class, shadowOf(activity).getNextStartedActivity());
        ((EditText) row.findViewById(R.id.et_id)).setText("3");
        ((EditText) row.findViewById(R.id.et_pricent)).setText("5");
        ((EditText) row.findViewById(R.id.et_company)).setText("铁红");
        row.findViewById(R.id.bt_submit).performClick();
        assertTrue(row.isFinishing());
        ColorServer.idle();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler1)).getAdapter().getItemCount());

        activity.findViewById(R.id.bt_submit).performClick();
        JSONObject saved = new JSONObject(server.await(Constans.card_saveOrUpdate).getReqJson());
        assertEquals("601", saved.getString("cardId"));
        assertEquals("RAL 7035 新", saved.getString("name"));
        JSONArray formula = saved.getJSONArray("colourList");
        assertEquals("铁红", formula.getJSONObject(2).getString("factory"));
        assertEquals("5", formula.getJSONObject(2).getString("proportion"));
    }
}
