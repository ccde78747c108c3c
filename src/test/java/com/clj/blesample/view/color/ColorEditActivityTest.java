package com.clj.blesample.view.color;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;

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
import static org.junit.Assert.assertTrue;

/** Editing a card from my cards: a formula row added through its editor, the card saved and listed so; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ColorEditActivityTest {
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
    public void addsAFormulaRowAndSaves() throws Exception {
        MyColorListActivity cards = server.openCards(server.openFind());
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(0); // 编辑
        ColorEditActivity activity = server.next(cards, ColorEditActivity.class);
        assertEquals("601", new JSONObject(server.await(Constans.colorInfo).getReqJson()).getString("colorId"));
        EditText name = activity.findViewById(R.id.et_name);
        assertEquals("标准样01", name.getText().toString());

        name.setText("");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        name.setText("标准样01 新");
        ColorServer.idle();

        activity.findViewById(R.id.tv_add).performClick();
        AddColorScaleActivity row = server.next(activity, AddColorScaleActivity.class);
        ((EditText) row.findViewById(R.id.et_id)).setText("3");
        ((EditText) row.findViewById(R.id.et_pricent)).setText("5");
        ((EditText) row.findViewById(R.id.et_company)).setText("炭黑");
        row.findViewById(R.id.bt_submit).performClick();
        assertTrue(row.isFinishing());
        ColorServer.idle();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler1)).getAdapter().getItemCount());

        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("提交前请先勾选【风险提示】", ShadowToast.getTextOfLatestToast()); // a card kept on the device
        activity.findViewById(R.id.cb_save_type).performClick();
        ColorServer.idle();
        activity.findViewById(R.id.bt_submit).performClick();
        JSONObject saved = new JSONObject(server.await(Constans.card_saveOrUpdate).getReqJson());
        assertEquals("601", saved.getString("cardId"));
        assertEquals("炭黑", saved.getJSONArray("colourList").getJSONObject(2).getString("factory"));
        assertEquals("1", saved.getString("share")); // shared and priced as loaded
        assertEquals("20", saved.getString("price"));
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 保存成功！
        assertTrue(activity.isFinishing());

        // the list refreshes: the same card, edited; opened again, it holds the new formula row
        server.await(ColorServer.CARDS);
        ColorServer.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("标准样01 新", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        server.settle();
        list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(0);
        activity = server.next(cards, ColorEditActivity.class);
        server.await(Constans.colorInfo);
        ColorServer.idle();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler1)).getAdapter().getItemCount());
    }
}
