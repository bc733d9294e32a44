/*
 * Supplies the CurrentDeviceApi plugin: provide returns this object itself, and @AutoSpi registers
 * it as a Plugin. Most getters and setters forward to the CurrentDeviceStore singleton, so every
 * caller sees the same current device. Connection listeners are attached to BluetoothDeviceManager
 * under a device MAC and a view tag. A connect is passed to the caller's Event at once as true. A
 * disconnect is reported as false only if a recheck on the device's scheduler, 1500 ms later,
 * still does not find the device connected in the required way.
 */
package com.huawei.audiodevicekit.devicerouter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.bus.Event;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

@AutoSpi(Plugin.class)
public class DefaultCurrentDeviceBusAdapter implements Plugin<CurrentDeviceApi>, CurrentDeviceApi {

    @Override
    public void init(Context context) {
    }

    /**
     * Returns false for every argument.
     */
    @Override
    public boolean isDeviceReady(String deviceMac, Context unused) {
        return false;
    }

    /**
     * Detaches whatever BluetoothDeviceManager has bound for this MAC and view tag;
     * registerStatesListener binds under the same pair.
     */
    @Override
    public boolean removeStatesListener(String deviceMac, String viewTag) {
        return BluetoothDeviceManager.getInstance().unbindViewTag(deviceMac, viewTag);
    }

    @Override
    public boolean registerStatesListener(String deviceMac, String viewTag, Event<Boolean> connectedEvent) {
        // The listener is created for the given MAC, and the result reports whether
        // BluetoothDeviceManager accepted the callback.
        return BluetoothDeviceManager.getInstance().addDeviceCallback(deviceMac, viewTag, new ConnectStateListener(deviceMac) {
            @Override
            public void notifyConnected(boolean connected) {
                if (connected) {
                    connectedEvent.onEvent(true);
                } else {
                    // A disconnect is not forwarded directly; the deferred check below lets a
                    // brief drop that recovers within 1500 ms go unreported.
                    scheduleDisconnectCheck(deviceMac, connectedEvent);
                }
            }

            @Override
            public void onReady(boolean isReady) {
                // Ignore
            }
        });
    }

    // Reports the disconnection after a delay, unless the device is connected again with a ready channel
    private void scheduleDisconnectCheck(Event<Boolean> connectedEvent) {
        scheduleDisconnectCheck(getCurrentMac(), connectedEvent);
    }

    /**
     * If no device is registered under the MAC, nothing is scheduled and the Event never receives
     * false for this disconnect.
     */
    private void scheduleDisconnectCheck(String mac, Event<Boolean> connectedEvent) {
        // The device checked is the one under the given mac, which the listener was registered for.
        AudioDevice audioDevice = BluetoothDeviceManager.getInstance().getRegisteredDevice(mac);
        if (audioDevice == null) {
            return;
        }

        // The task reuses the AudioDevice looked up before the delay and reads its state only
        // after 1500 ms. It stays silent when the data connection state is 3 and either the A2DP
        // or the HFP state is 2. For example, with data state 3, A2DP 0 and HFP 2 nothing is
        // reported, while data state 3 with both at 0 leads to false.
        audioDevice.getScheduler().schedule(() -> {
            if (audioDevice.getState().getDataConnectionState() == 3
                    && (audioDevice.getState().getA2dpState() == 2
                    || audioDevice.getState().getHfpState() == 2)) {
                return;
            }

            connectedEvent.onEvent(false);
        }, 1500, TimeUnit.MILLISECONDS);
    }

    @Override
    public String getCurrentMac() {
        // Reads the singleton store, so the value is whatever setCurrentMac or updateDeviceInfo
        // last accepted, or empty.
        return CurrentDeviceStore.getInstance().getCurrentMac();
    }

    @Override
    public void logIgnoredChannelCheck() {
        // The MAC goes through BluetoothUtils.convertMac before it is written to the log.
        LogUtils.logVerbose("DefaultCurrentDeviceBusAdapter", "ignored checkChannelRegister:" + BluetoothUtils.convertMac(getCurrentMac()));
    }

    @Override
    public void setCurrentMac(String mac) {
        // The store drops and logs MACs that fail checkMac, so this call can leave the current MAC
        // unchanged.
        CurrentDeviceStore.getInstance().setCurrentMac(mac);
    }

    @Override
    public void updateCurrentDevice(String mac, String modelId, String subModelId) {

    }

    @Override
    public void setDeviceInfo(CurrentDeviceInfo deviceInfo) {
        CurrentDeviceStore.getInstance().setDeviceInfo(deviceInfo);
    }

    @Override
    public void setDeviceId(String deviceId) {
        CurrentDeviceStore.getInstance().setDeviceId(deviceId);
    }

    /**
     * The numbered setters write into the store's current CurrentDeviceInfo, and updateDeviceInfo
     * replaces that object when the MAC changes.
     */
    @Override
    public void setProductId2(String productId) {
        CurrentDeviceStore.getInstance().setProductId(productId);
    }

    @Override
    public void setSubModelId2(String subModelId) {
        CurrentDeviceStore.getInstance().setSubModelId(subModelId);
    }

    /**
     * Not declared in CurrentDeviceApi, so callers need this concrete type to reach it, as they do
     * for updateDeviceInfo.
     */
    public void setModelId2(String modelId) {
        CurrentDeviceStore.getInstance().setModelId(modelId);
    }

    @Override
    public void setSupport2(boolean isSupport) {
        CurrentDeviceStore.getInstance().setSupport(isSupport);
    }

    /**
     * Forwards both MACs unchanged; the store validates only currentMac.
     */
    public void updateDeviceInfo(final String currentMac, String mac, String modelId,
                                 String subModelId, String productId) {
        CurrentDeviceStore.getInstance().updateDeviceInfo(currentMac, mac, modelId, subModelId, productId);
    }

    @Override
    public void setProtocolDevice(DeviceInfo2 protocolDevice) {
        CurrentDeviceStore.getInstance().setProtocolDevice(protocolDevice);
    }

    @Override
    public Serializable getExtra() {
        return CurrentDeviceStore.getInstance().getExtra();
    }

    @Override
    public boolean isSupport() {
        return CurrentDeviceStore.getInstance().isSupport();
    }

    @Override
    public String getDeviceId() {
        return CurrentDeviceStore.getInstance().getDeviceId();
    }

    @Override
    public String getModelId() {
        return CurrentDeviceStore.getInstance().getModelId();
    }

    @Override
    public String getProductId() {
        return CurrentDeviceStore.getInstance().getProductId();
    }

    @Override
    public String getSubModelId() {
        return CurrentDeviceStore.getInstance().getSubModelId();
    }

    @Override
    public DeviceInfo2 getProtocolDevice() {
        return CurrentDeviceStore.getInstance().getProtocolDevice();
    }

    @Override
    public int priority() {
        return 100;
    }

    /**
     * Ignores the incoming instance and hands out this object, whose state all lives in
     * CurrentDeviceStore.
     */
    @NonNull
    @Override
    public CurrentDeviceApi provide(@Nullable CurrentDeviceApi instance) {
        return this;
    }
}
