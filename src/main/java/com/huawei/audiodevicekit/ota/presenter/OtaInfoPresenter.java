/*
 * Sends device commands for the OTA info page and passes each outcome to the view's callback. Both
 * requests go through the MbbCommandSender singleton and are addressed to the MAC returned by
 * getCurrentDeviceMac() at the moment of the call. Each result is forwarded unchanged, apart from
 * error codes in queryDeviceInfo, which are turned into text.
 */
package com.huawei.audiodevicekit.ota.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;

/**
 * OTA页面设备数据信息实现类。
 *
 */
public class OtaInfoPresenter implements OtaInfoContract {
    private final OtaInfoCallback callback;

    /**
     * 初始化OtaInfoPresenter。
     *
     * @param callback 回调
     */
    public OtaInfoPresenter(OtaInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * 检测OTA状态。
     */
    @Override
    public void checkOtaStatus() {
        // The Integer result is never inspected. Any success from cancelOTAUpgrade is reported as
        // onCancelUpgradeSuccess.
        MbbCommandSender.getInstance().cancelOTAUpgrade(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onCancelUpgradeSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onCancelUpgradeFail(errorCode);
            }
        });
    }

    /**
     * 查询设备信息。
     */
    @Override
    public void queryDeviceInfo() {
        MbbCommandSender.getInstance().queryDeviceInfo(getCurrentDeviceMac(), new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo2) {
                callback.showDeviceStatus(deviceInfo2);
            }

            @Override
            public void onFailed(int errorCode) {
                // The code is turned into text by concatenation, so error code 1007 reaches the
                // view as "1007".
                callback.showMessage("" + errorCode);
            }
        });
    }
}
