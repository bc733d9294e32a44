package com.huawei.audiodevicekit.ota.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * OTA页面设备数据接口。
 *
 */
public interface OtaInfoContract extends Model {
    /**
     * 检测OTA状态。
     */
    void checkOtaStatus();

    /**
     * 查询设备信息。
     */
    void queryDeviceInfo();

    /**
     * OTA页面设备数据接口。
     *
     */
    interface OtaInfoCallback {
        /**
         * 成功。
         */
        void onCancelUpgradeSuccess();

        /**
         * 错误码。
         *
         * @param errorCode 错误码
         */
        void onCancelUpgradeFail(int errorCode);

        /**
         * 设备状态。
         *
         * @param deviceInfo 设备状态数据
         */
        void showDeviceStatus(DeviceInfo2 deviceInfo);

        /**
         * 消息。
         *
         * @param msg 消息
         */
        void showMessage(String msg);
    }
}
