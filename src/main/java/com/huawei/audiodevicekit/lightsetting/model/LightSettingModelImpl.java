/*
 * Turns on/off light choices into protocol bytes, sends them through LightSettingProtocol, and
 * reports the resulting state to the Callback given at construction. A set reports the requested
 * values only when the reply's success flag is true. A false flag or a transport failure is only
 * logged, so the view keeps showing the earlier state. A query reports the decoded values, or
 * false/false when the command fails. A null bean on either success path is ignored without
 * reporting anything.
 */
package com.huawei.audiodevicekit.lightsetting.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lightsetting.bean.LightSettingConfigBean;
import com.huawei.audiodevicekit.lightsetting.protocol.LightSettingProtocol;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 灯光设置ModelImpl
 *
 */
public class LightSettingModelImpl implements LightSettingModel {
    private final static String TAG = "b";

    private Callback listener;

    /**
     * The listener must be non-null, because the response handlers call it without checking.
     */
    public LightSettingModelImpl(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void setLightSettingState(String mac, final boolean isCallOpen, final boolean isMediaOpen) {
        LogUtils.logDebug(TAG, "setLightSettingState");
        // 协议中0表示开启，1表示关闭
        byte incomingConfig = (byte) (isCallOpen ? 0x00 : 0x01);
        // Example: isCallOpen true and isMediaOpen false give incomingConfig 0x00 and
        // playingConfig 0x01. parseConfig reads 0 back as on, so a query afterwards reports the
        // same pair.
        byte playingConfig = (byte) (isMediaOpen ? 0x00 : 0x01);
        LightSettingProtocol.getInstance().setLightSettingConfig(mac, incomingConfig, playingConfig, new ResultCallback<LightSettingConfigBean>() {
            @Override
            public void onSuccess(LightSettingConfigBean lightSettingConfigBean) {
                if (lightSettingConfigBean == null) {
                    return;
                }
                if (lightSettingConfigBean.isSuccess()) {
                    // Reports the values that were requested, not the bean's
                    // isCallOpen/isMediaOpen. Those stay false unless the set reply also carries a
                    // type 0x01 item.
                    listener.onStateChanged(isCallOpen, isMediaOpen);
                } else {
                    LogUtils.logError(TAG, "setLightSettingState error  lightSettingConfigBean.isSuccess() == false");
                    CompressLogger.instance().log(5, 7042, TAG, "setLightSettingState error  lightSettingConfigBean.isSuccess() == false");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "setLightSettingState error%s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 7043, TAG, "setLightSettingState error%s", String.valueOf(errorCode));
            }
        });
    }

    @Override
    public void queryLightSettingState(String mac) {
        LogUtils.logDebug(TAG, "queryLightSettingState");
        LightSettingProtocol.getInstance().queryLightSettingConfig(mac, new ResultCallback<LightSettingConfigBean>() {
            @Override
            public void onSuccess(LightSettingConfigBean lightSettingConfigBean) {
                if (lightSettingConfigBean == null) {
                    return;
                }
                listener.onStateChanged(lightSettingConfigBean.isCallOpen(), lightSettingConfigBean.isMediaOpen());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "queryLightSettingState errorCode:" + errorCode);
                // A failed query is shown as both lights off, not as an unchanged view.
                listener.onStateChanged(false, false);
            }
        });
    }
}
