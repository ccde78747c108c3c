/*
 * Checks the measure screen opened from a find screen whose meter is bound and connected. The
 * shared BluetoothManager is given two readings, which become the standard and the sample. The
 * test checks their colour difference against the default tolerance and the wording for the L and
 * a offsets. It then waits out the meter's log requests, saves the standard to the first library
 * offered, and checks the insert body and that MyColorListActivity starts. tearDown sets the
 * singleton manager disconnected so the next test does not find it connected.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** From the find screen: standard and sample from the meter, their difference against the tolerance, the standard saved to a library. */
@RunWith(RobolectricTestRunner.class)
public class ColorMeasureActivityTest {
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
    }

    @After
    public void tearDown() {
        server.close();
        BluetoothManager.getInstance().setConnect(false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void comparesTwoReadingsAndSavesTheStandard() throws Exception {
        FindColorActivity find = server.openFindConnected();
        find.findViewById(R.id.search).performClick(); // the find screen's bottom bar: 配色
        ColorMeasureActivity activity = server.next(find, ColorMeasureActivity.class);
        // Each click on a colour area reads whatever the manager holds, so the reading is set just
        // before each click.
        BluetoothManager.getInstance().setReading(50f, 10f, -5f);
        activity.binding.colorArea1.performClick();
        ColorServer.idle();
        BluetoothManager.getInstance().setReading(52f, 11f, -5.5f);
        activity.binding.colorArea2.performClick();
        ColorServer.idle();
        // dE*ab = sqrt(2² + 1² + 0.5²) = 2.29 > 2.0, the default tolerance
        assertEquals("dE*ab 2.29 不合格", activity.binding.tvDisDes.getText().toString());
        // ΔL = 52 − 50 = +2 and Δa = 11 − 10 = +1 give these two descriptions.
        assertEquals("偏白少黑", activity.binding.tvL.getText().toString());
        assertEquals("偏红少绿", activity.binding.tvA.getText().toString());

        // The count of four has to match the log_collect requests that the two readings send.
        for (int i = 0; i < 4; i++) {
            server.await(Constans.log_collect); // the meter's log of both measurements
        }
        activity.binding.btSubmit1.performClick();
        ColorMeasureSelectColorLibActivity select = server.next(activity, ColorMeasureSelectColorLibActivity.class);
        server.await(Constans.selectcolorlib);
        RecyclerView libs = select.findViewById(R.id.recyclerView);
        ColorServer.idle();
        libs.getChildAt(0).performClick();
        select.findViewById(R.id.bt_submit).performClick();
        JSONObject saved = new JSONObject(server.await(Constans.insert).getReqJson());
        assertEquals("标准样01", saved.getString("name"));
        // L is sent with two decimals, so 50f goes out as "50.00".
        assertEquals("50.00", saved.getString("l"));
        // The first row of the select list is the library with id 7.
        assertEquals("7", saved.getString("libId"));
        ColorServer.started(activity, MyColorListActivity.class);
    }
}
