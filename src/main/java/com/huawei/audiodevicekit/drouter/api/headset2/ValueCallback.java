package com.huawei.audiodevicekit.drouter.api.headset2;

/**
 * Single-method callback; addr separates the devices sharing it.
 */
public interface ValueCallback {
    /**
     * Indicate that Value(s) will change.
     *
     * @param addr = address, distinguish from other devices.
     * @param value = marks the new Value
     */
    void onValue(String addr, int value);
}
