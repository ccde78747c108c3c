package com.clj.blesample.view.color;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the cards of one of my libraries, opened from the libraries: sharing needs a price, a local card saved to the cloud, a card deleted. */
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
        server.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void listsAsksAPriceToShareAndSavesToTheCloud() throws Exception {
        MyColorLibActivity libs = server.start(MyColorLibActivity.class, null);
        server.await(Constans.selectcolorlib);
        RecyclerView libList = libs.findViewById(R.id.recyclerView);
        ColorServer.idle();
        libList.getChildAt(0).performClick();
        MyColorListActivity activity = server.start(MyColorListActivity.class, shadowOf(libs).getNextStartedActivity());
        assertEquals("7", new JSONObject(server.await(HOST + "api/color/card/queryUserCard").getReqJson()).getString("libId"));
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        ColorServer.idle();
        assertEquals("标准样01", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(2);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.button).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        share.dismiss();

        activity.findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(1);
        activity.findViewById(R.id.tv_select_all).performClick();
        ColorServer.idle();
        activity.findViewById(R.id.tv_save_to_net).performClick();
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JSONObject moved = new JSONObject(server.await(HOST + "/api/color/card/updateStorageMode").getReqJson());
        assertEquals("601", moved.getString("cardId"));
        assertEquals(2, moved.getInt("storageMode"));
        ColorServer.idle();
        assertEquals("已保存至云端", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
