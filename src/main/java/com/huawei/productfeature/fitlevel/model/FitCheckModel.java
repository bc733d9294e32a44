package com.huawei.productfeature.fitlevel.model;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarplugFitCheckSettingsResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;

/**
 * Contract for the fit check data layer, with four requests to the earbuds: wear state, starting
 * the fit check, leaving it, and volume detection. Each request returns nothing; its outcome
 * arrives later through FitCheckCallback, on a success method with the device's result or a
 * failure method with an error code.
 */
public interface FitCheckModel extends Model {
    /**
     * 是否佩戴
     */
    void queryWearDetectionStatus();

    /**
     * 是否可以试听听力检测音频
     */
    void queryFitCheckSettings();

    /**
     * 退出首戴佩戴功能
     */
    void exitFitCheckService();

    /**
     * 开启音量检测
     */
    void queryVolumeDetect();

    /**
     * In FitCheckRepository both the start and the exit request report through the
     * onFitCheckSettings pair, so a receiver sees only the result value.
     */
    interface FitCheckCallback {
        /**
         * 是否可以试听听力检测音频
         *
         * @param wearInfo 可以试听听力检测音频信息
         */
        void onFitCheckSettings(EarplugFitCheckSettingsResult wearInfo);

        /**
         * 是否可以试听听力检测音频
         *
         * @param result 错误码
         */
        void onFitCheckSettingsFail(int result);

        /**
         * 是否佩戴
         *
         * @param status 佩戴状态
         */
        void onWearDetectionStatus(WearDetectionStatus status);

        /**
         * 音量检测
         *
         * @param wearInfo 音量信息
         */
        void onVolumeDetect(VolumeDetect2 wearInfo);

        /**
         * 是否佩戴
         *
         * @param errorCode 错误码
         */
        void onWearDetectionFail(int errorCode);

        /**
         * 音量检测
         *
         * @param errorCode 错误码
         */
        void onVolumeDetectFail(int errorCode);
    }
}
