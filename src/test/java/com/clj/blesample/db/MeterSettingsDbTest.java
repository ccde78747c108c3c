package com.clj.blesample.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.clj.blesample.MyApplication;
import com.example.bluetoothsdkdemo.BluetoothSettingCache;
import com.example.bluetoothsdkdemo.bean.DisplayParam;
import com.example.bluetoothsdkdemo.bean.ToleranceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meter settings kept in the app's database: each value comes back from its own column, one row per table. */
@RunWith(RobolectricTestRunner.class)
public class MeterSettingsDbTest {

    @Test
    public void savedSettingsReadBackColumnByColumn() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothSettingCache cache = BluetoothSettingCache.getInstance();
        cache.saveToleranceBean(context, new ToleranceBean(0, 1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f));
        cache.saveToleranceBean(context, new ToleranceBean(0, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.1f));
        cache.saveDisplayParam(context, new DisplayParam(2, 0x05, 0x1D, 0x09, 0x1E, 0x21, 0x46));

        DaoSession session = MyApplication.getDaoSession();
        session.clear();
        assertEquals(1, session.getToleranceBeanDao().count());
        ToleranceBean t = session.getToleranceBeanDao().load(1L);
        float[] read = {t.getL(), t.getA(), t.getB(), t.getDEab(), t.getC(), t.getH(), t.getDEch(), t.getDe00(), t.getDEcmc(), t.getDE94()};
        float[] saved = {0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.1f};
        for (int i = 0; i < saved.length; i++) {
            assertEquals("column " + (i + 1), saved[i], read[i], 0f);
        }
        DisplayParam d = session.getDisplayParamDao().load(1L);
        assertEquals(2, d.getMeasureMode());
        assertEquals(0x05, d.getFirstLightSource());
        assertEquals(0x1D, d.getFirstAngle());
        assertEquals(0x09, d.getSecondLightSource());
        assertEquals(0x1E, d.getSecondAngle());
        assertEquals(0x21, d.getColorSpace());
        assertEquals(0x46, d.getColorDiff());
    }
}
