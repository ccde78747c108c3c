package com.clj.blesample.view.color;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.operation.BindDeviceActivity;
import com.clj.blesample.operation.BleConectionActivity;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.index.Index2Activity;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the shell's centre button: no meter yet, so bind it (the profile keeps it) and connect it once switched
 * on; measure, search cards by the reading in the chosen libraries, nearest first, open a result.
 */
@RunWith(RobolectricTestRunner.class)
public class FindColorActivityTest {
    private final BluetoothManager meter = BluetoothManager.getInstance();
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
    }

    @After
    public void tearDown() {
        server.close();
        meter.setConnect(false);
        // System properties are JVM-wide; a failure between set and clear would leave the meter
        // "off" for later tests.
        System.clearProperty("colorapp.meter");
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void connectsMeasuresSearchesByLabAndOpensTheCard() throws Exception {
        FindColorActivity find = server.openFind();
        TabLayout tabs = find.findViewById(R.id.tablayout);
        // Tab 1 holds the public library; tab 0 is the other tab.
        assertEquals(2, tabs.getTabCount());
        assertEquals("示例品牌免费配方色卡", tabs.getTabAt(1).getText());

        // measuring with no meter connected asks what to do and searches nothing
        find.findViewById(R.id.mButton).performClick();
        ColorServer.idle();
        ShadowAlertDialog prompt = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("您好，检测到您还没有已连接的仪器，请根据您的实际情况进行操作", prompt.getTitle().toString());
        // No request goes out while no meter is connected.
        assertTrue(server.answers.isEmpty());
        prompt.clickOnItem(0); // 我有仪器，连接仪器
        BindDeviceActivity bind = server.next(find, BindDeviceActivity.class);
        ((EditText) bind.findViewById(R.id.et_sn)).setText("SN001");
        bind.findViewById(R.id.bt_submit).performClick();
        assertEquals("SN001", new JSONObject(server.await(Constans.bindSn).getReqJson()).getString("sn"));
        // Binding also stores the serial in preferences under "BindDeviceNo".
        assertEquals("SN001", PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "BindDeviceNo", null));
        // This is set before the connection screen opens, so its first try finds the meter off.
        System.setProperty("colorapp.meter", "off");
        BleConectionActivity connection = server.next(bind, BleConectionActivity.class);
        assertEquals("未连接到仪器，请打开仪器后重试", ((TextView) connection.findViewById(R.id.tv_state)).getText().toString());
        System.clearProperty("colorapp.meter"); // the meter switched on
        // The reading is set before connecting, so the measurement later returns it.
        meter.setReading(82.5f, -1.2f, 2.0f);
        connection.findViewById(R.id.bt_connect).performClick();
        find = server.searched(server.next(connection, FindColorActivity.class));

        // home and back: the shell refreshes the profile, which keeps the meter bound; its centre button opens the find screen
        find.findViewById(R.id.iv_back).performClick();
        Index2Activity home = server.next(find, Index2Activity.class);
        // Going home fetches the profile again; the meter stays bound.
        server.await(Constans.getInfo);
        home.findViewById(R.id.mcenter).performClick();
        find = server.next(home, FindColorActivity.class);
        server.settle(); // its searches, and those of the screens underneath

        find.findViewById(R.id.mButton).performClick();
        JSONObject asked = new JSONObject(server.await(Constans.searchByLab).getReqJson());
        assertEquals("82.5", asked.getString("l"));
        assertEquals("-1.2", asked.getString("a"));
        // Each chosen library id is followed by ';': libraries 7 and 43 give "7;43;".
        assertEquals("7;43;", asked.getString("colorLibIds"));
        assertTrue(((TextView) find.findViewById(R.id.tv_color_des)).getText().toString().contains("82.5"));

        RecyclerView list = find.findViewById(R.id.mRecyclerView);
        ColorServer.idle();
        // the chosen libraries' cards, the nearest first, with their dE*ab from the reading
        assertEquals("RAL 7035 浅灰", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("dE*ab: 0.17", ((TextView) list.getChildAt(0).findViewById(R.id.tv_l)).getText().toString());
        assertEquals(4, list.getAdapter().getItemCount()); // not the third library's card
        list.getChildAt(0).performClick();
        ColorServer.started(find, ColorDetailActivity.class);
        // The card's id reaches the detail screen as a sticky event, which tearDown clears.
        assertEquals("501", EventBus.getDefault().getStickyEvent(ColorListModelIDs.class).getId());
    }
}
