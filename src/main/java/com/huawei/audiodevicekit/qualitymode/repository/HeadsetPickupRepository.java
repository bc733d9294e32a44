/*
 * Reads, watches and sets a headset pickup mode over Bluetooth and reports each mode to
 * HeadsetPickupCallback. Both queryMode and the notify listener store the mode in
 * DeviceAbilityCache under hdrecord_mode for the address before calling onModeChanged, so the
 * cache and the callback stay in step. Flag reads and checks go to a FlagApi service from the
 * router and fall back to an empty array or false when it is absent. setHeadsetMode only logs the
 * outcome and never calls back.
 */
package com.huawei.audiodevicekit.qualitymode.repository;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SpSwitchInfo;
import com.huawei.audiodevicekit.drouter.api.state.FlagApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * repository interface use for control pickup mode
 */
public class HeadsetPickupRepository implements HeadsetPickupContract {
    private static final String TAG = "HdRecordViewRepository";

    private final HeadsetPickupCallback callback;
    private final FlagApi headsetService;

    public HeadsetPickupRepository(@NonNull HeadsetPickupCallback callback) {
        this.callback = callback;
        headsetService = DRouterHelper.create(FlagApi.class, "/hdrecord/service/HeadsetPickupApi");
    }

    @Override
    public void queryMode(String address) {
        // Failures are ignored, so neither the cache nor the callback changes when the read fails.
        MbbCommandSender.getInstance().getPickUpState(address, new ResultCallback<SpSwitchInfo>() {
            @Override
            public void onSuccess(SpSwitchInfo info) {
                int mode = info.getResult();
                DeviceAbilityCache.getInstance().updateState(address, "hdrecord_mode", mode);
                callback.onModeChanged(mode);
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    @Override
    public void registerModeListener(String address) {
        // The listener key is a literal equal to TAG, and unregisterModeListener must pass the
        // same string to remove it.
        BluetoothDeviceManager.getInstance().registerNotifyListener(address, "HdRecordViewRepository",
            (ReceiveDataEvent event) -> {
                // sp mode change
                if (event.getCommand() == 0x2B && event.getFlags() == 0x42) {
                    // Only frames with command 0x2B and flags 0x42 reach here; their app data is
                    // parsed as an SP switch frame, and its result is the new mode.
                    int mode = CommandParser.parseSpSwitchSimple(event.getAppData()).getResult();
                    LogUtils.d(TAG, " SP mode detail info === " + mode);
                    DeviceAbilityCache.getInstance().updateState(address, "hdrecord_mode", mode);
                    callback.onModeChanged(mode);
                }
            });
    }

    @Override
    public void unregisterModeListener(String address) {
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(address, "HdRecordViewRepository");
    }

    @Override
    public boolean[] getPickupFlags(String address) {
        // Returns an empty array instead of null when there is no service, so callers can rely on
        // the length.
        if (headsetService == null) {
            return new boolean[0];
        }
        return headsetService.getFlags(address);
    }

    @Override
    public boolean updatePickupState(boolean isUpdate, String address) {
        // Without the service the check reports false.
        if (headsetService == null) {
            return false;
        }
        return headsetService.checkFlag(isUpdate, address);
    }

    @Override
    public void setHeadsetMode(String address, int state) {
        // The int state is narrowed to one byte, so only its low 8 bits are sent; for example, 258
        // goes out as 2.
        MbbCommandSender.getInstance().setByteValue2(address, (byte) state,
                new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer msg) {
                        LogUtils.d(TAG, "SP Mode set Success!!" + msg);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.d(TAG, "SP Mode set Failed!!" + errorCode);
                    }
                });
    }
}
