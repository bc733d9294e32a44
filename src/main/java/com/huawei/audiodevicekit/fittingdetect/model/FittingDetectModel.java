/*
 * Sends wear-fit queries for one earbud device and relays each reply or error code to a single
 * FittingCallback. The device MAC is read once in the constructor, so every later query goes to
 * that device even if the current device changes. Each request is asynchronous, and results arrive
 * on the callback whenever the command sender reports them.
 */
package com.huawei.audiodevicekit.fittingdetect.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;

/**
 * FittingDetectModel
 *
 */
public class FittingDetectModel implements FittingDetectPresenter {
    private final FittingCallback callback;

    private final String deviceMac;

    /**
     * FittingDetectModel
     *
     * @param callback callback
     */
    public FittingDetectModel(FittingCallback callback) {
        this.callback = callback;
        deviceMac = getCurrentDeviceMac();
    }

    /**
     * 请求耳机查询
     *
     */
    @Override
    public void queryEarbudLevel() {
        MbbCommandSender.getInstance().getMainStatus(deviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer level) {
                callback.onFitValue(level);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed level query is reported as -1 through the same onFitValue path as a
                // real score, so callers must treat -1 as no value.
                callback.onFitValue(-1);
            }
        });
    }

    /**
     * 设置配戴检测开关状态
     *
     * @param enable 配戴检测开关是否开启
     */
    @Override
    public void setFitEnabled(boolean enable) {
        // Sends queryEarFitState and passes enable back unchanged with either the reply or the
        // error code, so the callback learns which setting was asked for.
        MbbCommandSender.getInstance().queryEarFitState(deviceMac, new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig config) {
                callback.onFitResult(config, enable);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFitChanged(enable, errorCode);
            }
        });
    }

    /**
     * 请求配戴检测结果
     *
     */
    @Override
    public void queryFitResult() {
        // The result and state queries share onFitState and onFitError, so the callback cannot
        // tell from the holder which of the two queries answered.
        MbbCommandSender.getInstance().queryFitResult(deviceMac, new ResultCallback<IntHolder>() {
            @Override
            public void onSuccess(IntHolder state) {
                callback.onFitState(state);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFitError(errorCode);
            }
        });
    }

    /**
     * 配戴检测状态查询
     *
     */
    @Override
    public void queryFitState() {
        MbbCommandSender.getInstance().queryFitState(deviceMac, new ResultCallback<IntHolder>() {
            @Override
            public void onSuccess(IntHolder state) {
                callback.onFitState(state);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onFitError(errorCode);
            }
        });
    }

    /**
     * 请求头戴中的状态
     *
     */
    @Override
    public void queryWearState() {
        // Wear replies go to their own pair of callbacks, onWearInfo and onWearError.
        MbbCommandSender.getInstance().queryWearInfo(deviceMac, new ResultCallback<VolumeDetect2>() {
            @Override
            public void onSuccess(VolumeDetect2 info) {
                callback.onWearInfo(info);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onWearError(errorCode);
            }
        });
    }
}
