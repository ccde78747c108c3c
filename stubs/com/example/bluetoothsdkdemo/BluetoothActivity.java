package com.example.bluetoothsdkdemo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.example.bluetoothsdkdemo.bean.parse.MeasureBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadLabMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.StandardSampleDataBean;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.kongzue.dialog.v3.WaitDialog;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Stand-in for the colour meter SDK's base screen (as the app maker customised it): while resumed it gets the
 * simulated meter's answers (BluetoothManager) through the on... callbacks; binds views and EventBus like the app's screens.
 */
public class BluetoothActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EventBus.getDefault().register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BluetoothManager.getInstance().setActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BluetoothManager.getInstance().getActivity() == this) {
            BluetoothManager.getInstance().setActivity(null);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Status bar in the given colour; dark icons when darkFont. */
    public void setImmersionBarArtts(int colorRes, boolean darkFont) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        getWindow().getDecorView().setSystemUiVisibility(darkFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    protected void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void startActivity(String param1, Class clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("param1", param1);
        startActivity(intent);
    }

    public boolean checkdeviceStatus() {
        if (BluetoothManager.getInstance().isConnect()) {
            return true;
        }
        Toast.makeText(this, "请先连接仪器", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Sends an order in the given mode (e.g. 16 SCI / 17 SCE for READ_MEASURE_DATA); the screens dismiss the wait dialog on the answer. */
    public void sendOrder(int mode, String order, boolean showWait) {
        if (showWait) {
            WaitDialog.show(this, "测量中..");
        }
        BluetoothManager.getInstance().measureMode = mode;
        BluetoothManager.getInstance().setOrder(order);
    }

    public void onMeasure(MeasureBean measureBean) {
    }

    public void onFail(String type) {
    }

    public void onReadMeasureData(ReadMeasureDataBean readMeasureDataBean) {
    }

    public void onReadLabMeasureData(ReadLabMeasureDataBean readLabMeasureDataBean) {
    }

    public void onSetPowerManagementTime(byte status) {
    }

    public void onDeleteAllStandardData(byte status) {
    }

    public void onDeleteStandardDataForNumber(short standardNum, byte state) {
    }

    public void onGetStandardCount(short count) {
    }

    public void onGetStandardDataForNumber(StandardSampleDataBean.StandardDataBean standardDataBean) {
    }
}
