/*
 * Picks whether buildPacket appends body[2] to the key.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

public enum SendMode {
    REGULAR, WITH_TYPE
}
