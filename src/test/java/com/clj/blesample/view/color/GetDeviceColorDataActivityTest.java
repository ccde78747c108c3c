/*
 * Reads the standards stored on the meter into a list opened from the find screen's menu. One
 * standard is deleted from the meter, one is saved to a colour library and one is saved to the
 * history. The test then checks that each of the two saved standards appears where it went. setUp
 * fills the singleton BluetoothManager's standards with three entries. It also routes RxJava's
 * computation scheduler to a TestScheduler, so the screen's timed reads move only when the test
 * advances the clock. tearDown undoes both. The helpers tick, save and name run pending
 * main-thread work before touching rows or dialogs.
 */
package com.clj.blesample.view.color;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.example.bluetoothsdkdemo.bean.parse.StandardSampleDataBean;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the find screen: the standards kept in the meter, read one by one; one deleted from the meter, one saved
 * to a library and one to the history, each shown there.
 */
@RunWith(RobolectricTestRunner.class)
public class GetDeviceColorDataActivityTest {
    /**
     * The manager is a singleton, so anything added to its standards stays there until tearDown
     * clears it.
     */
    private final BluetoothManager meter = BluetoothManager.getInstance();
    /**
     * Time on this scheduler moves only through advanceTimeBy, which makes the reading of the
     * standards step by step.
     */
    private final TestScheduler clock = new TestScheduler();
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
        // There are three standards, with indexes 0, 1 and 2, and the checks below find them by
        // name.
        meter.standards.add(new StandardSampleDataBean.StandardDataBean((short) 0, "标准A", 50f, 10f, -5f, 1709258400L));
        meter.standards.add(new StandardSampleDataBean.StandardDataBean((short) 1, "标准B", 60f, 1f, 2f, 1709258460L));
        meter.standards.add(new StandardSampleDataBean.StandardDataBean((short) 2, "标准C", 70f, -3f, 4f, 1709258520L));
        // The handler ignores the scheduler it is given and returns clock, so every
        // computation-scheduler task in the screen runs on the test's time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // the device rows have an image (" "), loaded with Picasso, which takes its context from its provider
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        server.close();
        // reset puts back the default schedulers, so later tests do not run on this clock.
        RxJavaPlugins.reset();
        meter.standards.clear();
        meter.setConnect(false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void readsTheStandardsDeletesOneAndSavesTwo() throws Exception {
        FindColorActivity find = server.openFindConnected();
        ColorServer.findMenu(find, 6); // 仪器数据
        GetDeviceColorDataActivity activity = server.next(find, GetDeviceColorDataActivity.class);
        ColorServer.idle();
        // The loop runs once per standard: it moves the clock 3 seconds and then lets the result
        // reach the list.
        for (int i = 0; i < 3; i++) {
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            ColorServer.idle();
        }
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ColorServer.idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("标准C", activity.adapterDemo.getData().get(2).getName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());

        // Row 1 is 标准B, and once the confirmation's positive button is pressed it is removed from
        // the meter. The meter's list drops from 3 to 2, and 标准C moves from index 2 to 1.
        list.getChildAt(1).findViewById(R.id.cb_check).performClick();
        activity.findViewById(R.id.tv_cancel).performClick();
        ColorServer.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ColorServer.idle();
        assertEquals(2, meter.standards.size());
        assertEquals("标准C", meter.standards.get(1).getName());
        assertEquals(2, list.getAdapter().getItemCount());

        ColorServer.idle();
        // With no row ticked, saving shows 请选择.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        tick(list, 0); // 标准A
        save(activity, 0); // 保存至我的色彩
        ColorMeasureSelectColorLibActivity select = server.next(activity, ColorMeasureSelectColorLibActivity.class);
        server.await(Constans.selectcolorlib);
        server.settle(); // the find screen underneath searches again on each library list
        RecyclerView libs = select.findViewById(R.id.recyclerView);
        libs.getChildAt(0).performClick();
        select.findViewById(R.id.bt_submit).performClick();
        JSONObject card = new JSONObject(server.await(Constans.insert).getReqJson());
        assertEquals("标准A", card.getString("name"));
        // The float 50f goes out as "50.0" in the card body.
        assertEquals("50.0", card.getString("l"));
        assertEquals("7", card.getString("libId"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Row 0 is clicked again to clear its earlier tick, so 标准C is the one saved to the
        // history.
        tick(list, 0);
        tick(list, 1); // 标准C
        save(activity, 1); // 保存至历史
        // The history save is seen through the searchByLab request, which carries 标准C's L of 70.
        assertEquals("70.0", new JSONObject(server.await(Constans.searchByLab).getReqJson()).getString("l"));

        // The history screen and the card list are both opened from find, which is still under the
        // device screen.
        ColorServer.findMenu(find, 0); // 历史记录
        ColorHistroyActivity history = server.next(find, ColorHistroyActivity.class);
        server.await(Constans.searchHistory);
        assertEquals("标准C", name(history.findViewById(R.id.recyclerView)));

        MyColorListActivity cards = server.openCards(find); // 我的色彩
        assertEquals("标准A", name(cards.findViewById(R.id.recyclerView)));
    }

    /**
     * idle runs first because findViewHolderForAdapterPosition returns null for a position not yet
     * laid out.
     */
    private static void tick(RecyclerView list, int position) {
        ColorServer.idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_check).performClick();
    }

    /** 保存, then the bottom menu's choice */
    private static void save(GetDeviceColorDataActivity activity, int choice) {
        // The save menu is an AlertDialog, and clickOnItem picks its entry by index.
        ColorServer.idle();
        activity.findViewById(R.id.tv_save).performClick();
        ColorServer.idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
    }

    /** the name on a list's first row */
    private static String name(RecyclerView list) {
        // Only the first row is read, after pending layout has run.
        ColorServer.idle();
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }
}
