package com.huawei.capsule;

/**
 * What a capsule is shown for: the device address and the raw data of the event that triggered
 * it (empty for the unlock trigger).
 */
public class CapsuleContext {
    private final String mac;

    private final byte[] data;

    public CapsuleContext(String mac, byte[] data) {
        this.mac = mac;
        this.data = data;
    }
}
