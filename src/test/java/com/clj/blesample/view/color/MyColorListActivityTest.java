package com.clj.blesample.view.color;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The cards of one of my libraries, from the find screen's 我的色彩: that library's cards only; sharing needs a
 * price; a searched card saved to the cloud and back to the device; deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyColorListActivityTest {
    private static final String HOST = "http://203.0.113.1:9512/";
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
    public void listsSharesSearchesMovesAndDeletes() throws Exception {
        MyColorListActivity activity = server.openCards(server.openFind());
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        assertEquals(2, cards.getAdapter().getItemCount()); // not the other library's card
        assertEquals("标准样01", name(cards, 0));

        cards.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(2); // 分享
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.button).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) share.findViewById(R.id.et_remork)).setText("20");
        share.findViewById(R.id.button).performClick();
        assertEquals("20", new JSONObject(server.await(HOST + "api/color/card/shareOrNot").getReqJson()).getString("price"));
        ColorServer.idle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("01");
        search.onEditorAction(3);
        server.await(ColorServer.CARDS);
        ColorServer.idle();
        assertEquals(1, cards.getAdapter().getItemCount());

        // saved to the cloud, the card is kept so: saving it to the device moves it back
        saveAll(activity, R.id.tv_save_to_net);
        assertEquals(2, new JSONObject(server.await(HOST + "/api/color/card/updateStorageMode").getReqJson()).getInt("storageMode"));
        ColorServer.idle();
        AlertDialog saved = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 我知道了: the list refreshes
        server.await(ColorServer.CARDS);
        saveAll(activity, R.id.tv_save_to_local);
        JSONObject back = new JSONObject(server.await(HOST + "/api/color/card/updateStorageMode").getReqJson());
        assertEquals("601", back.getString("cardId"));
        assertEquals(1, back.getInt("storageMode"));
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        server.await(ColorServer.CARDS);

        ColorServer.idle();
        cards.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(1); // 删除
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("601", new JSONObject(server.await(HOST + "api/color/card/delete").getReqJson()).getString("cardId"));
        server.await(ColorServer.CARDS);
        search.setText("");
        search.onEditorAction(3);
        server.await(ColorServer.CARDS);
        ColorServer.idle();
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("标准样02", name(cards, 0));
    }

    /** the title menu's 批量保存, every card ticked, saved there (the cloud or the device) */
    private static void saveAll(MyColorListActivity activity, int where) {
        activity.findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(1);
        activity.findViewById(R.id.tv_select_all).performClick();
        ColorServer.idle();
        activity.findViewById(where).performClick();
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static String name(RecyclerView cards, int row) {
        return ((TextView) cards.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }
}
