/*
 * Walks through the measurement history opened from the find screen's menu, against ColorServer.
 * The test reads the list, renames one record, deletes two and checks the refresh. It picks the
 * last record to drive the find screen's Lab search, then clears the history. openHistory opens
 * the screen and waits for its searchHistory request and for idle, so each reopening shows the
 * server's newest answer. row scrolls a position into view before returning its view. tearDown
 * closes the server and drops sticky EventBus events.
 */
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

/**
 * Measurement history, from the find screen: the user's Lab searches are recorded there; a record renamed and
 * two deleted stay so after the refresh; one picked for the find screen's search; the history cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorHistroyActivityTest {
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
    public void recordsRenamesDeletesPicksAndClears() throws Exception {
        FindColorActivity find = server.openFind(); // searched the default colour
        ColorHistroyActivity activity = openHistory(find);
        RecyclerView records = activity.findViewById(R.id.recyclerView);
        // Row 0 shows the Lab values of the default search openFind made, and row 1 is the record
        // named 测量01.
        assertEquals(3, records.getAdapter().getItemCount());
        assertEquals("L*:63.9 a*:0.2 b*:-1.0", text(records, 0, R.id.tv_libname));
        assertEquals("测量01", text(records, 1, R.id.tv_name));

        // Popup item 0 puts the list into edit mode, in which a row's tv_code opens the rename
        // dialog.
        activity.findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(0); // 编辑
        row(records, 1).findViewById(R.id.tv_code).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("标准板A");
        rename.findViewById(R.id.button).performClick();
        // The rename sends updateRecord for record 301, the row at position 1.
        assertEquals("301", new JSONObject(server.await(Constans.updateRecord).getReqJson()).getString("recordId"));

        // Rows 0 and 2 are ticked; tv_cancel then asks to delete them, and after confirming, the
        // test awaits the delete and the refresh that follows.
        row(records, 0).findViewById(R.id.cb_check).performClick();
        row(records, 2).findViewById(R.id.cb_check).performClick();
        activity.findViewById(R.id.tv_cancel).performClick();
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        server.await(Constans.deleteRecord);
        server.await(Constans.searchHistory); // the refresh after the delete
        ColorServer.idle();
        // Of three records, deleting two leaves one, and it keeps the name 标准板A, so the rename
        // held through the refresh.
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("标准板A", text(records, 0, R.id.tv_name));

        // Picking a row sets RESULT_OK on the history screen, and the find screen then searches by
        // the record's Lab values.
        row(records, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the find screen searches by the record picked, and that search is recorded too
        assertEquals("50.0", new JSONObject(server.await(Constans.searchByLab).getReqJson()).getString("l"));
        activity = openHistory(find);
        records = activity.findViewById(R.id.recyclerView);
        // Reopened, the history holds two records: the one kept plus the search just made from it,
        // listed first as L*:50.0 a*:10.0 b*:-5.0.
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("L*:50.0 a*:10.0 b*:-5.0", text(records, 0, R.id.tv_libname));

        activity.findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(1); // 清空
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the clear is confirmed and cleanUpRecord awaited, a reopened history must list
        // nothing; adapterDemo is read directly from the activity.
        server.await(Constans.cleanUpRecord);
        assertEquals(0, openHistory(find).adapterDemo.getItemCount());
    }

    private ColorHistroyActivity openHistory(FindColorActivity find) throws Exception {
        ColorServer.findMenu(find, 0); // 历史记录
        ColorHistroyActivity activity = server.next(find, ColorHistroyActivity.class);
        // Waiting for searchHistory and then idling means the returned screen already shows the
        // server's answer.
        server.await(Constans.searchHistory);
        ColorServer.idle();
        return activity;
    }

    /** the list's row at position, scrolled into view */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so the
        // list is scrolled and idled first.
        list.scrollToPosition(position);
        ColorServer.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
