/*
 * Mutable box for one int count, which reads 0 until setCount replaces it.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class CountHolder {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
