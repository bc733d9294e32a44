/*
 * Extends IntegerResult2 with a readable device name and a type that can only be written, which
 * starts at -1.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class DeviceNameResult extends IntegerResult2 {
    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int type = -1;

    public void setType(int type) {
        this.type = type;
    }
}
