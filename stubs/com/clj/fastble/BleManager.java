package com.clj.fastble;

import com.example.bluetoothsdkdemo.ble.BluetoothManager;

/** Stand-in for FastBle's BleManager: the only device is the simulated colour meter (BluetoothManager). */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void disconnectAllDevice() {
        BluetoothManager.getInstance().setConnect(false);
    }
}
