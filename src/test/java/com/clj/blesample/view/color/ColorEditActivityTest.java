package com.clj.blesample.view.color;

import android.content.Intent;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.color.model.ColorListModelIDs;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: editing a card: the card and its formula saved under a new name; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ColorEditActivityTest {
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
    public void savesTheEditedCard() throws Exception {
        ColorListModelIDs ids = new ColorListModelIDs();
        ids.setId("501");
        ids.setCardId("501");
        ids.setLibId("7");
        EventBus.getDefault().postSticky(ids);
        ColorEditActivity.startAct(RuntimeEnvironment.getApplication(), false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ColorEditActivity activity = server.start(ColorEditActivity.class, opened);
        server.await(Constans.colorInfo);
        EditText name = activity.findViewById(R.id.et_name);
        assertEquals("RAL 7035 浅灰", name.getText().toString());

        name.setText("");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        name.setText("RAL 7035 新");
        ColorServer.idle();

        activity.findViewById(R.id.bt_submit).performClick();
        JSONObject saved = new JSONObject(server.await(Constans.card_saveOrUpdate).getReqJson());
        assertEquals("501", saved.getString("cardId"));
        assertEquals("RAL 7035 新", saved.getString("name"));
        JSONArray formula = saved.getJSONArray("colourList");
        assertEquals(2, formula.length());
        assertEquals("炭黑", formula.getJSONObject(1).getString("factory"));
    }
}
