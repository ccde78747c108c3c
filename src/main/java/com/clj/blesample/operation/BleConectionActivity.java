/*
 * Connects to the bound instrument whose serial was saved under BindDeviceNo and shows that
 * serial. A connect attempt runs on creation and on each connect button press. Once connected, it
 * opens the colour search page and finishes.
 */
package com.clj.blesample.operation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.color.FindColorActivity;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;

/**
 * 连接仪器：仪器连上后进入找色
 */
public class BleConectionActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_conection);
        mTvState = findViewById(R.id.tv_state);
        ((TextView) findViewById(R.id.tv_device_no)).setText(PreferencesUtils.getString(this, "BindDeviceNo", ""));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_connect).setOnClickListener(this);
        connect();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            connect();
        }
    }

    private void connect() {
        // An empty string is passed when no serial was saved. Success is judged by isConnect right
        // after connect returns; otherwise a not-found message is shown.
        BluetoothManager.getInstance().connect(PreferencesUtils.getString(this, "BindDeviceNo", ""));
        if (BluetoothManager.getInstance().isConnect()) {
            FindColorActivity.startAct(this);
            finish();
        } else {
            mTvState.setText(R.string.color_device_not_found);
        }
    }
}
