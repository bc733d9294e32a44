/*
 * Policies that BaseBluetoothDevice switches on when sending and after a successful write.
 */
package com.huawei.audiodevicekit.audiobluetooth.device.connection;

public enum SendPolicy {
    NO_LISTENER,
    NO_QUEUE,
    NO_CHANNEL_RESTRICT,
    REGULAR
}
