/*
 * Declares the pinch-settings model: queries and setters for pinch values and levels, a change
 * listener, and the callback interface through which every result or error code comes back.
 */
package com.huawei.audiodevicekit.touchsettings.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Interface for managing pinch gesture settings.
 *
 */
public interface PinchSettingsView extends Model {
    void loadPinchSettings();

    void listenPinchChanges();

    void loadGestureConfig();

    /**
     * Implementations send the value for only one side, chosen by isLeftGreater.
     */
    void setPinchValue(Byte value, boolean isLeftGreater);

    void getPinchLevel();

    void setPinchLevel(Byte level, boolean isLeftGreater);

    /**
     * Pairs with listenPinchChanges.
     */
    void stopListening();

    /** Interface for callbacks related to pinch settings. */
    interface PinchCallback {
        void onPinchSettings(VoiceCommandNameMapper settings);
        void onPinchSettingsFailed(int errorCode);
        void onLevelLoaded(int level);
        void onLevelFailed(int errorCode);
        void onGestureLoaded(AncControlInfo control);
        void onGestureFailed(int errorCode);
        void onPinchSet(EarStatus status);
        void onSetPinchFailed(int errorCode);
        void onSetLevelSuccess(int level);
        void onSetLevelFailed(int errorCode);
    }
}
