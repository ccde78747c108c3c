package com.clj.fastble.data;

/** Stand-in for FastBle's BleDevice (the app only names the type). */
public class BleDevice {
}
