/*
 * Implements DeviceBus and is marked with @AutoSpi(DeviceBus.class) so the SPI layer can find it.
 * It also implements Priority, which is how it offers itself for selection among providers.
 */
package com.huawei.audiodevicekit.devicemanager;

import com.huawei.audiodevicekit.kitutils.device.DataChannel;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceCapabilityEvent;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.device.DeviceStateEvent;
import com.huawei.audiodevicekit.kitutils.device.GlobalEvent;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(DeviceBus.class)
public class DeviceBusImpl implements DeviceBus, Priority {
    @Override
    public int priority() {
        // Returns Integer.MAX_VALUE, the largest value an int priority can hold, so no provider
        // can report a higher number than this one.
        return Integer.MAX_VALUE;
    }

    @Override
    public void postConnectionEvent(DeviceConnectionEvent event, String extKey, byte[] eventData) {

    }

    @Override
    public void postDeviceState(DeviceStateEvent event, int code, String reason) {

    }

    @Override
    public void postDeviceEvent(DeviceStateEvent event, String extKey) {

    }

    @Override
    public void postDeviceCapability(DeviceCapabilityEvent event, String extKey) {

    }

    @Override
    public void postGlobalEvent(GlobalEvent event) {

    }

    @Override
    public DataChannel getDevice(String mac) {
        return null;
    }

    @Override
    public void addDevice(String extKey) {

    }

    @Override
    public void removeDevice(String extKey) {

    }
}
