/*
 * Works against the process-wide BluetoothManager, whose state it shares with the app. The test
 * opens the settings from a connected find screen, sends invalid and then valid values, and reads
 * what the activity stored on the manager and in the DAO. The display tab is checked first, then
 * the tolerance tab, and a reopened settings screen must show both kept values. tearDown
 * disconnects the meter and clears displayParam and toleranceBean, so the next test starts with
 * neither set.
 */
package com.clj.blesample.view.setting;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.clj.blesample.MyApplication;
import com.clj.blesample.R;
import com.clj.blesample.view.color.ColorServer;
import com.clj.blesample.view.color.FindColorActivity;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the find screen: the meter's display settings and tolerance, sent to the meter, kept, and shown again when the settings are reopened. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {
    /**
     * The singleton instance; values the activity writes on it stay there across tests unless
     * tearDown clears them.
     */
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
        meter.displayParam = null;
        meter.toleranceBean = null;
    }

    private static void type(DeviceSettingActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsAndKeepsDisplaySettingsAndTolerance() throws Exception {
        FindColorActivity find = server.openFindConnected();
        ColorServer.findMenu(find, 7); // 仪器设置
        // next returns the settings screen that the menu item started.
        DeviceSettingActivity activity = server.next(find, DeviceSettingActivity.class);
        // An empty backlight time fails the number check. 30 passes that check but is under the
        // 60-second minimum. Neither value sets displayParam.
        type(activity, R.id.backLightTime, "");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.backLightTime, "30");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("背光时间不能小于60秒钟", ShadowToast.getTextOfLatestToast());
        assertNull(meter.displayParam);

        type(activity, R.id.backLightTime, "90");
        ((NiceSpinner) activity.findViewById(R.id.ns_color_diff)).setSelectedIndex(2);
        activity.findViewById(R.id.btn_send).performClick();
        // Spinner index 2 is sent as colour difference 0x46, and the same value is on the meter
        // and in the stored row with key 1.
        assertEquals(0x46, meter.displayParam.getColorDiff());
        assertEquals(0x46, MyApplication.getDaoSession().getDisplayParamDao().load(1L).getColorDiff());

        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Idling after the tab switch lets the tolerance page's views attach before their fields
        // are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        // The nine tolerance fields are filled in order with 1.1 to 1.9. edt_de_ab, at index 3,
        // gets 1.4, the value getdEab returns.
        int[] tolerance = {R.id.edt_dl, R.id.edt_da, R.id.edt_db, R.id.edt_de_ab, R.id.edt_cie_lch_dc, R.id.edt_cie_lch_dh,
                R.id.edt_cie_ed2000_de00, R.id.edt_cmc_decmc, R.id.edt_cmc_de94};
        // One empty field blocks the send and leaves toleranceBean null.
        type(activity, R.id.edt_dl, "");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入有效的容差值", ShadowToast.getTextOfLatestToast());
        assertNull(meter.toleranceBean);
        for (int i = 0; i < tolerance.length; i++) {
            type(activity, tolerance[i], "1." + (i + 1));
        }
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(1.4f, meter.toleranceBean.getdEab(), 0.001f);
        // A valid tolerance send closes the settings screen, so the second check opens a new one
        // from the same menu item.
        assertTrue(activity.isFinishing());

        // opened again: the kept settings fill both tabs, each value in its own field
        ColorServer.findMenu(find, 7);
        activity = server.next(find, DeviceSettingActivity.class);
        assertEquals(2, ((NiceSpinner) activity.findViewById(R.id.ns_color_diff)).getSelectedIndex());
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < tolerance.length; i++) {
            assertEquals("1." + (i + 1), ((EditText) activity.findViewById(tolerance[i])).getText().toString());
        }
    }
}
