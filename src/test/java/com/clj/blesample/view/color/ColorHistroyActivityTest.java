package com.clj.blesample.view.color;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: measurement history, from the find screen: a record renamed, deleted, and one picked for the find screen's search. */
@RunWith(RobolectricTestRunner.class)
public class ColorHistroyActivityTest {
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
    public void renamesDeletesAndPicksARecord() throws Exception {
        FindColorActivity find = server.openFind();
        ColorServer.findMenu(find, 0); // 历史记录
        ColorHistroyActivity activity = server.start(ColorHistroyActivity.class, shadowOf(find).getNextStartedActivity());
        server.await(Constans.searchHistory);
        RecyclerView records = activity.findViewById(R.id.recyclerView);
        ColorServer.idle();
        View record = records.getChildAt(0);
        assertEquals("测量01", ((TextView) record.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(0);
        record = records.getChildAt(0);
        record.findViewById(R.id.tv_code).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("标准板A");
        rename.findViewById(R.id.button).performClick();
        JSONObject renamed = new JSONObject(server.await(Constans.updateRecord).getReqJson());
        assertEquals("301", renamed.getString("recordId"));
        assertEquals("标准板A", renamed.getString("name"));
        ColorServer.idle();
        assertEquals("标准板A", ((TextView) records.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        records.getChildAt(0).findViewById(R.id.cb_check).performClick();
        activity.findViewById(R.id.tv_cancel).performClick();
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("301;", new JSONObject(server.await(Constans.deleteRecord).getReqJson()).getString("recordIds"));

        server.await(Constans.searchHistory);
        ColorServer.idle();
        records.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the find screen searches by the record picked
        assertEquals("50.0", new JSONObject(server.await(Constans.searchByLab).getReqJson()).getString("l"));
    }
}
