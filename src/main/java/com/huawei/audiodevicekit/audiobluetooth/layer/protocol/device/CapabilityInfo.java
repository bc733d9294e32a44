/*
 * Holds one capability value. It stays -1 until setCapability runs, and any int is accepted.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 设备能力值，-1 表示设备未返回
 */
public class CapabilityInfo {
    private int capability = -1;

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }
}
