/*
 * Empty abstract type that BaseBluetoothDevice extends; it declares no members.
 */
package com.huawei.audiodevicekit.audiobluetooth.device.connection;

public abstract class DeviceBase {
}
