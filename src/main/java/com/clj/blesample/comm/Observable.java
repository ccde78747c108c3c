/*
 * Registration contract for Observer instances, plus a notify call that carries a BleDevice.
 */
package com.clj.blesample.comm;

import com.clj.fastble.data.BleDevice;

public interface Observable {

    void addObserver(Observer obj);

    void deleteObserver(Observer obj);

    void notifyObserver(BleDevice bleDevice);

}
