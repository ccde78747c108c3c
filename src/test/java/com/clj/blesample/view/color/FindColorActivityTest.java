package com.clj.blesample.view.color;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.ticket.utils.HttpRes;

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

/** Job 1: measure with the meter, search cards by the reading in the chosen libraries, open a result. */
@RunWith(RobolectricTestRunner.class)
public class FindColorActivityTest {
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "BindDeviceNo", "SN001");
    }

    @After
    public void tearDown() {
        server.stop();
        BluetoothManager.getInstance().setConnect(false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void measuresSearchesByLabAndOpensTheCard() throws Exception {
        BluetoothManager.getInstance().setConnect(true);
        BluetoothManager.getInstance().setReading(82.5f, -1.2f, 2.0f);
        FindColorActivity activity = server.start(FindColorActivity.class, null);
        server.await(Constans.selectcolorlib);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("示例品牌免费配方色卡", tabs.getTabAt(1).getText());

        server.await(Constans.searchByLab); // the default colour's search, then the libraries' search
        server.await(Constans.searchByLab);
        activity.findViewById(R.id.mButton).performClick();
        HttpRes search = server.await(Constans.searchByLab);
        JSONObject asked = new JSONObject(search.getReqJson());
        assertEquals("82.5", asked.getString("l"));
        assertEquals("-1.2", asked.getString("a"));
        assertEquals("7;43;", asked.getString("colorLibIds"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_color_des)).getText().toString().contains("82.5"));

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        ColorServer.idle();
        assertEquals("RAL 7035 浅灰", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(ColorDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("501", EventBus.getDefault().getStickyEvent(ColorListModelIDs.class).getId());
    }

    @Test
    public void measuringWithNoMeterConnectedSaysSoAndSearchesNothing() throws Exception {
        FindColorActivity activity = server.start(FindColorActivity.class, null);
        server.await(Constans.selectcolorlib);
        server.await(Constans.searchByLab);
        server.await(Constans.searchByLab);
        activity.findViewById(R.id.mButton).performClick();
        ColorServer.idle();
        assertEquals("您好，检测到您还没有已连接的仪器，请根据您的实际情况进行操作",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(server.answers.isEmpty());
    }
}
