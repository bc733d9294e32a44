/*
 * Contract for the fit-detection model: the five asynchronous queries it can send, and
 * FittingCallback, which receives their replies and errors.
 */
package com.huawei.audiodevicekit.fittingdetect.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface FittingDetectPresenter extends Model {

    /**
     * 请求耳机查询
     *
     */
    void queryEarbudLevel();

    /**
     * 设置配戴检测开关状态
     * @param enable 配戴检测开关是否开启
     */
    void setFitEnabled(boolean enable);

    /**
     * 请求配戴检测结果
     *
     */
    void queryFitResult();

    /**
     * 配戴检测状态查询
     *
     */
    void queryFitState();

    /**
     * 请求头戴中的状态
     *
     */
    void queryWearState();

    /**
     * FittingCallback
     *
     *
     */
    interface FittingCallback {
        /**
         * Called for both queryFitResult and queryFitState in FittingDetectModel.
         */
        void onFitState(IntHolder holder); // 查询配戴检测状态

        /**
         * Receives -1 in FittingDetectModel when the level query fails.
         */
        void onFitValue(int value); // 查询上报的得分

        void onWearInfo(VolumeDetect2 volumeDetect2); // 佩戴信息

        void onWearError(int errorCode); // 查询佩戴错误

        void onFitError(int errorCode); // 配戴检测请求错误

        void onFitChanged(boolean enabled, int error); // 设置配戴检测开关失败

        /**
         * Also carries the enable flag that setFitEnabled was called with.
         */
        void onFitResult(ChannelConfig earbudReady, boolean enabled); // 配戴检测结果通知
    }
}
