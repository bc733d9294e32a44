/*
 * Gives implementing classes default methods that act on the current device without holding a
 * CurrentDeviceApi reference. Each call resolves the API through Plugin.get again, and listener
 * methods fill in the current MAC themselves.
 */
package com.huawei.audiodevicekit.devicerouter.api;

import com.huawei.audiodevicekit.kitutils.bus.Event;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

public interface CurrentDeviceQuery {

    /**
     * The MAC is resolved at call time, so a remove reaches the device a listener was registered
     * on only if the current MAC has not changed since registerStatesListener.
     */
    default boolean removeStatesListener(String viewTag) {
        return Plugin.get(CurrentDeviceApi.class).removeStatesListener(getCurrentDeviceMac(), viewTag);
    }

    /**
     * The view tag here is the key that removeStatesListener later needs to detach the same
     * listener.
     */
    default boolean registerStatesListener(String viewTag, Event<Boolean> event) {
        return Plugin.get(CurrentDeviceApi.class).registerStatesListener(getCurrentDeviceMac(), viewTag, event);
    }

    default String getCurrentDeviceMac() {
        return Plugin.get(CurrentDeviceApi.class).getCurrentMac();
    }

    default void updateCurrentDevice(String deviceId, String modelId, String subModelId) {
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(deviceId, modelId, subModelId);
    }

    default String getCurrentDeviceSubModelId() {
        return Plugin.get(CurrentDeviceApi.class).getSubModelId();
    }

    default String getCurrentDeviceModelId() {
        return Plugin.get(CurrentDeviceApi.class).getModelId();
    }

    default String getCurrentDeviceProductId() {
        return Plugin.get(CurrentDeviceApi.class).getProductId();
    }

    /**
     * The API can reject an invalid MAC, in which case getCurrentDeviceMac keeps returning the
     * previous value.
     */
    default void setCurrentDeviceMac(String currentMac) {
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(currentMac);
    }

}
