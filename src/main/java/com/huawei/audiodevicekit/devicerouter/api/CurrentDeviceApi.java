/*
 * Declares the operations for reading and changing the current device and for watching a device's
 * connection, with callers reaching the implementation through Plugin.get(CurrentDeviceApi.class).
 * Listener registration and removal are keyed by device MAC plus view tag.
 */
package com.huawei.audiodevicekit.devicerouter.api;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.bus.Event;

import java.io.Serializable;

public interface CurrentDeviceApi {

    void init(Context context);

    boolean isDeviceReady(String deviceMac, Context context);

    boolean removeStatesListener(String deviceMac, String viewTag);

    /**
     * The event receives Boolean connection results for the device identified by deviceMac.
     */
    boolean registerStatesListener(String deviceMac, String viewTag, Event<Boolean> event);

    String getCurrentMac();

    void logIgnoredChannelCheck();

    /**
     * Implementations can reject a value, so a read after this call may still return the old MAC.
     */
    void setCurrentMac(String currentMac);

    void updateCurrentDevice(String deviceId, String modelId, String productId);

    void setDeviceInfo(CurrentDeviceInfo deviceInfo);
    void setDeviceId(String deviceId);

    /**
     * These write single fields of the current device info; isSupport and the getters below read
     * the same record.
     */
    void setProductId2(String productId);
    void setSubModelId2(String subModelId);
    void setSupport2(boolean support);

    boolean isSupport();
    String getDeviceId();
    String getModelId();
    String getProductId();
    String getSubModelId();
    void setProtocolDevice(DeviceInfo2 protocolDevice);

    Serializable getExtra();

    DeviceInfo2 getProtocolDevice();
}
