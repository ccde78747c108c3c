/*
 * Sends black or white calibration orders to the connected instrument and shows which one was
 * sent; without a connection only a toast is shown.
 */
package com.clj.blesample.operation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.ToastUtils;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;

/**
 * 仪器校准：黑板、白板
 */
public class CalibrationActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        mTvTips = findViewById(R.id.tv_tips);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_black).setOnClickListener(this);
        findViewById(R.id.bt_white).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the connection check, so it works while disconnected.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (!BluetoothManager.getInstance().isConnect()) {
            ToastUtils.showToast(this, "请先连接仪器");
        } else {
            // Any button other than back and bt_black is treated as the white board, which matches
            // the two calibration buttons wired in onCreate.
            boolean black = v.getId() == R.id.bt_black;
            BluetoothManager.getInstance().setOrder(black ? "BLACK_CALIBRATION" : "WHITE_CALIBRATION");
            mTvTips.setText(black ? R.string.color_black_calibration_sent : R.string.color_white_calibration_sent);
        }
    }
}
