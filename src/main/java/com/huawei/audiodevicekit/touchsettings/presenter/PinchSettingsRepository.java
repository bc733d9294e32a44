/*
 * Wraps pinch and long-hold device commands for the current device, forwarding each asynchronous
 * reply or failure code to one PinchCallback. Query and set calls are one-shot, while
 * listenPinchChanges keeps pushing parsed long-press key settings to the same onPinchSettings
 * method that loadPinchSettings uses, until stopListening is called with the same key.
 */
package com.huawei.audiodevicekit.touchsettings.presenter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;

/**
 * Repository for managing pinch gesture settings.
 */
public class PinchSettingsRepository implements PinchSettingsView {
    private final PinchCallback callback;
    /**
     * Captured once at construction; later calls keep targeting that device.
     */
    private final String mac;

    public PinchSettingsRepository(@NonNull PinchCallback callback) {
        this.callback = callback;
        this.mac = getCurrentDeviceMac();
    }

    @Override
    public void loadPinchSettings() {
        MbbCommandSender.getInstance().queryHoldPressFunction(mac, false, new ResultCallback<VoiceCommandNameMapper>() {
            @Override
            public void onSuccess(VoiceCommandNameMapper settings) {
                callback.onPinchSettings(settings);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onPinchSettingsFailed(errorCode);
            }
        });
    }

    @Override
    public void listenPinchChanges() {
        // stopListening passes this same key string, so the two must change together. Only service
        // 43, command 23 packets are parsed; all others are ignored.
        BluetoothDeviceManager.getInstance().registerNotifyListener(mac, "PinchSettingsRepository", payload -> {
            if (payload.getServiceId() == 43 && payload.getCommandId() == 23) {
                VoiceCommandNameMapper settings = CommandParser.parseLongPressKeys(payload.getData());
                callback.onPinchSettings(settings);
            }
        });
    }

    @Override
    public void loadGestureConfig() {
        MbbCommandSender.getInstance().getNoiseControlFunction(mac, new ResultCallback<AncControlInfo>() {
            @Override
            public void onSuccess(AncControlInfo control) {
                callback.onGestureLoaded(control);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onGestureFailed(errorCode);
            }
        });
    }

    @Override
    public void setPinchValue(Byte value, boolean isLeftGreater) {
        // Only one side's value is sent per call: with isLeftGreater true the value fills the
        // first slot and the second is null, so (5, true) gives (5, null) and (5, false) gives
        // (null, 5).
        MbbCommandSender.getInstance().setLongHoldFunction(mac, isLeftGreater ? value : null, isLeftGreater ? null : value, new ResultCallback<EarStatus>() {
            @Override
            public void onSuccess(EarStatus status) {
                callback.onPinchSet(status);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onSetPinchFailed(errorCode);
            }
        });
    }

    @Override
    public void getPinchLevel() {
        // The level arrives boxed and is unboxed when passed to onLevelLoaded.
        MbbCommandSender.getInstance().queryPinchEnabled(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer level) {
                callback.onLevelLoaded(level);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onLevelFailed(errorCode);
            }
        });
    }

    @Override
    public void setPinchLevel(Byte level, boolean isLeftGreater) {
        // Same one-slot rule as setPinchValue but through the noise-control setter; the callback
        // receives the level from the device reply, not the requested one.
        MbbCommandSender.getInstance().setNoiseControlFunction(mac, isLeftGreater ? level : null, isLeftGreater ? null : level, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer newLevel) {
                callback.onSetLevelSuccess(newLevel);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onSetLevelFailed(errorCode);
            }
        });
    }

    @Override
    public void stopListening() {
        // Passes the same key string that listenPinchChanges registered with.
        BluetoothDeviceManager.getInstance().setDeviceCategory(mac, "PinchSettingsRepository");
    }
}
