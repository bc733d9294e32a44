/*
 * Reads and changes the headset's touch-board lock for RocTouchSettingActivity and tells the
 * activity to show or hide its touch settings. Each command goes through MbbCommandSender to the
 * MAC captured at construction. The shared isOn flag changes only on a successful reply, after
 * which refreshView applies it on the UI thread. Failed commands change nothing.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntFlag;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSetting;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

/**
 * RocTouchSettingActivity 的presenter层。
 *
 */
public class TouchSettingsPresenter extends ActivityMvpBinder<RocTouchSettingActivity, TouchSettingsModel> {
    /**
     * Read once, so later commands keep targeting this device even if the current device changes.
     */
    private final String deviceMac;
    /**
     * True makes refreshView call hideTouchSettings; false makes it call showTouchSettings.
     */
    private boolean isOn = false;

    /**
     * 构造函数
     *
     */
    public TouchSettingsPresenter(RocTouchSettingActivity activity, TouchSettingsModel model) {
        super(activity, model);
        deviceMac = getCurrentDeviceMac();
    }

    /**
     * 刷新view
     */
    private void refreshView() {
        // With no activity the update is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (isOn) {
                activity.hideTouchSettings();
            } else {
                activity.showTouchSettings();
            }
        });
    }

    /**
     * 设置手势开关状态
     *
     */
    public void setOff() {
        // Sends lock value 1; only a reply value of 0 counts as success and sets isOn false.
        MbbCommandSender.getInstance().setTouchBoardLock(deviceMac, (byte) 1, new ResultCallback<IntFlag>() {
            @Override
            public void onSuccess(IntFlag intFlag) {
                if (intFlag.getValue() == 0) {
                    isOn = false;
                    refreshView();
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }
        });
    }

    /**
     * 查询手势开关状态
     *
     */
    public void queryState() {
        MbbCommandSender.getInstance().getTouchBoardState(deviceMac, new ResultCallback<IntSetting>() {
            @Override
            public void onSuccess(IntSetting intSetting) {
                // Query value 0 maps to isOn true and 1 maps to false, matching setOn sending 0
                // and setOff sending 1; any other value leaves the state and the view untouched.
                switch (intSetting.getValue()) {
                    case 0:
                        isOn = true;
                        refreshView();
                        break;
                    case 1:
                        isOn = false;
                        refreshView();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }
        });
    }

    /**
     * 设置手势开关状态
     *
     */
    public void setOn() {
        // Sends lock value 0; a reply of 0 sets isOn true.
        MbbCommandSender.getInstance().setTouchBoardLock(deviceMac, (byte) 0, new ResultCallback<IntFlag>() {
            @Override
            public void onSuccess(IntFlag intFlag) {
                if (intFlag.getValue() == 0) {
                    isOn = true;
                    refreshView();
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }
        });
    }
}
