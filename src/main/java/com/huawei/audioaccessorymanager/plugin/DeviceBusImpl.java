/*
 * Registers a DeviceBus plugin whose operations all do nothing. Adding or removing devices and
 * posting state, global, connection or capability events have no effect, and getDevice returns
 * null. provide casts its argument to DeviceBus and hands back this object.
 */
package com.huawei.audioaccessorymanager.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.device.DataChannel;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceCapabilityEvent;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.device.DeviceStateEvent;
import com.huawei.audiodevicekit.kitutils.device.GlobalEvent;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class DeviceBusImpl implements Plugin, DeviceBus {
    @Override
    public void addDevice(String mac) {

    }

    @Override
    public void removeDevice(String mac) {

    }

    @Override
    public void postDeviceEvent(DeviceStateEvent event, String mac) {

    }

    @Override
    public void postGlobalEvent(GlobalEvent event) {

    }

    @Override
    public void postConnectionEvent(DeviceConnectionEvent event, String address, byte[] errorCode) {

    }

    @Override
    public void postDeviceState(DeviceStateEvent deviceStateEvent, int value, String key) {

    }

    @Override
    public void postDeviceCapability(DeviceCapabilityEvent event, String mac) {

    }

    @Override
    public DataChannel getDevice(String mac) {
        // Callers get null for every address, so any use of the DataChannel must be guarded.
        return null;
    }

    @Override
    @NonNull
    public Object provide(@Nullable Object deviceBus) {
        // The cast throws ClassCastException if a non-null argument is not a DeviceBus; null
        // passes through and is ignored.
        bindDeviceBus((DeviceBus) deviceBus);
        return this;
    }

    @NonNull
    public DeviceBus bindDeviceBus(@Nullable DeviceBus object) {
        // The argument is ignored.
        return this;
    }
}
