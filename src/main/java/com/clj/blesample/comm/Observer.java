/*
 * Callback contract with a single disConnected method that receives a BleDevice.
 */
package com.clj.blesample.comm;

import com.clj.fastble.data.BleDevice;

public interface Observer {

    void disConnected(BleDevice bleDevice);
}
