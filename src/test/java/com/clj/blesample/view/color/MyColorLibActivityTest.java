/*
 * Covers the user's own colour libraries, opened from the find screen's bottom bar. A library is
 * added through the name dialog, deleted through its row's popup menu, and the remaining one is
 * renamed. Each change sends save_lib or deletelib and then a fresh selectcolorlib request, which
 * the test awaits before counting rows. settle() runs between steps because the find screen
 * underneath searches again on every library list. It waits for that, then drops the leftover
 * answers, so the next await gets the request just caused.
 */
package com.clj.blesample.view.color;

import android.app.AlertDialog;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** From the find screen: my colour libraries: the list, a new one saved and deleted, the other edited. */
@RunWith(RobolectricTestRunner.class)
public class MyColorLibActivityTest {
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
    public void savesAndDeletesALibrary() throws Exception {
        FindColorActivity find = server.openFind();
        find.findViewById(R.id.contacts).performClick(); // the find screen's bottom bar: 我的色彩
        MyColorLibActivity activity = server.next(find, MyColorLibActivity.class);
        server.await(Constans.selectcolorlib);
        server.settle(); // the find screen underneath searches again on each library list
        activity.findViewById(R.id.tv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("新建色库");
        dialog.findViewById(R.id.button).performClick();
        // Creating a library goes through save_lib, the same request the rename below uses.
        assertEquals("", new JSONObject(server.await(Constans.save_lib).getReqJson()).getString("libId"));
        server.await(Constans.selectcolorlib);
        RecyclerView libs = activity.findViewById(R.id.recyclerView);
        ColorServer.idle();
        // The list grows from one library to two, with the new one at the top.
        assertEquals(2, libs.getAdapter().getItemCount());
        assertEquals("新建色库", ((TextView) libs.getChildAt(0).findViewById(R.id.color_title)).getText().toString());

        // deleted: the library just made
        server.settle();
        // Row 0 is still the library just added, so this deletes it.
        libs.getChildAt(0).findViewById(R.id.iv_ops).performClick();
        ColorServer.clickPopupItem(1); // 删除
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion is followed by a reload of the library list, which is awaited before
        // counting.
        server.await(Constans.deletelib);
        server.await(Constans.selectcolorlib);
        ColorServer.idle();
        assertEquals(1, libs.getAdapter().getItemCount());

        // edited: the library left, renamed
        server.settle();
        // After the delete only the library that was there from the start remains in row 0.
        libs.getChildAt(0).findViewById(R.id.iv_ops).performClick();
        ColorServer.clickPopupItem(0); // 编辑
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("车间色库");
        edit.findViewById(R.id.button).performClick();
        // Renaming sends save_lib again and then reloads the list, and the count stays at 1.
        server.await(Constans.save_lib);
        server.await(Constans.selectcolorlib);
        ColorServer.idle();
        assertEquals(1, libs.getAdapter().getItemCount());
        assertEquals("车间色库", ((TextView) libs.getChildAt(0).findViewById(R.id.color_title)).getText().toString());
    }
}
