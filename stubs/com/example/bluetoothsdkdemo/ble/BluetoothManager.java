package com.example.bluetoothsdkdemo.ble;

import android.os.Handler;
import android.os.Looper;

import com.example.bluetoothsdkdemo.BluetoothActivity;
import com.example.bluetoothsdkdemo.bean.DisplayParam;
import com.example.bluetoothsdkdemo.bean.ToleranceBean;
import com.example.bluetoothsdkdemo.bean.parse.MeasureBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadLabMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.StandardSampleDataBean;
import com.example.bluetoothsdkdemo.encode.DataParse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the colour meter SDK's BLE link: one simulated meter, switched on unless the run says
 * -Dcolorapp.meter=off; connect links it to the bound number. The reading it takes comes from -Dcolorapp.meter.lab=L,a,b
 * (or a test's setReading), the standards it keeps from a test (standards); a test may start connected (setConnect).
 * Orders are answered on the main thread through the callbacks of the BluetoothActivity in front; without a
 * connection every order fails.
 */
public class BluetoothManager {
    private static final BluetoothManager INSTANCE = new BluetoothManager();

    public DisplayParam displayParam;
    public ToleranceBean toleranceBean;
    public short index;
    public int measureMode;

    /** The standards stored in the meter. */
    public final List<StandardSampleDataBean.StandardDataBean> standards = new ArrayList<>();
    private boolean connect;
    private float[] lab = reading(System.getProperty("colorapp.meter.lab", "63.94,0.18,-1.00").split(","));
    private BluetoothActivity activity;

    public static BluetoothManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    /** Links the meter with the bound number when it is switched on. */
    public void connect(String deviceNo) {
        connect = !deviceNo.isEmpty() && !"off".equals(System.getProperty("colorapp.meter"));
    }

    /** The L*a*b* the meter reads on its next measurement. */
    public void setReading(float L, float a, float b) {
        lab = new float[]{L, a, b};
    }

    /** The activity whose callbacks get the answers (BluetoothActivity sets itself while resumed). */
    public void setActivity(BluetoothActivity activity) {
        this.activity = activity;
    }

    public BluetoothActivity getActivity() {
        return activity;
    }

    public void setOrder(final String order) {
        if (!connect) {
            answer(a -> a.onFail(order));
            return;
        }
        final short num = index;
        final float[] reading = lab.clone();
        switch (order) {
            case "MEASURE":
                answer(a -> a.onMeasure(new MeasureBean(0)));
                break;
            case "READ_LAB_MEASURE_DATA":
                answer(a -> a.onReadLabMeasureData(new ReadLabMeasureDataBean(reading)));
                break;
            case "READ_MEASURE_DATA":
                answer(a -> a.onReadMeasureData(new ReadMeasureDataBean(reading, spectrum(reading[0]))));
                break;
            case "GET_STANDARD_DATA_COUNT":
                final short count = (short) standards.size();
                answer(a -> a.onGetStandardCount(count));
                break;
            case "GET_STANDARD_DATA_FOR_NUM":
                final StandardSampleDataBean.StandardDataBean standard = standards.get(num);
                answer(a -> a.onGetStandardDataForNumber(standard));
                break;
            case "DELETE_ALL_STANDARD_DATA":
                standards.clear();
                answer(a -> a.onDeleteAllStandardData((byte) 0));
                break;
            case "DELETE_ALL_SAMPLE_FOR_STANDARD_NUM":
                standards.removeIf(s -> s.getStandardNum() == num);
                answer(a -> a.onDeleteStandardDataForNumber(num, (byte) 0));
                break;
            default:
                // SET_DEVICE_DISPLAY_PARAM, SET_TOLERANCE, SET_DEVICE_TIME: the meter takes displayParam, toleranceBean, the clock
                break;
        }
    }

    public void setPowerManagementTimeCmd(int autoOffTime, int backLightTime) {
        answer(connect ? a -> a.onSetPowerManagementTime((byte) 0) : a -> a.onFail("SET_POWER_MANAGEMENT_TIME"));
    }

    private static float[] reading(String[] lab) {
        return new float[]{Float.parseFloat(lab[0]), Float.parseFloat(lab[1]), Float.parseFloat(lab[2])};
    }

    /** A neutral sample's reflectance (%) for lightness L*, 31 bands. */
    private static float[] spectrum(float L) {
        float[] data = new float[31];
        Arrays.fill(data, (float) (100 * DataParse.labInverse((L + 16) / 116.0)));
        return data;
    }

    private void answer(final Consumer<BluetoothActivity> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity != null) {
                callback.accept(activity);
            }
        });
    }
}
