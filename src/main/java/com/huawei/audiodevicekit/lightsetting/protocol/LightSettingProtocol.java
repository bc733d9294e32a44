/*
 * Builds the two light-setting commands and sends them to the headset by MAC through
 * MbbCommandSender with a timeout value of 3000. It decodes each byte reply into a
 * LightSettingConfigBean. Query and set share one parser, so a bean can carry call/media state, a
 * success flag, or both, depending on which TLV items the reply holds. Transport failures pass the
 * error code straight to the caller's ResultCallback.
 */
package com.huawei.audiodevicekit.lightsetting.protocol;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.lightsetting.bean.LightSettingConfigBean;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 灯光设置Protocol
 *
 */
public class LightSettingProtocol {
    private final static String TAG = "a";

    /**
     * Returns a new object on every call; the class keeps no state besides the constant tag.
     */
    public static LightSettingProtocol getInstance() {
        return new LightSettingProtocol();
    }

    private LightSettingConfigBean parseConfig(byte[] bytes) {
        final LightSettingConfigBean bean = new LightSettingConfigBean();
        // 从偏移2开始逐项解析返回的TLV数据
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                // A type 0x01 item of length 4 holds the call state at value[1] and the media
                // state at value[3], where 0 means on. An item of any other length is ignored,
                // leaving both flags false.
                if (type == 0x01 && length == 4) {
                    bean.setCallOpen(value[1] == 0);
                    bean.setMediaOpen(value[3] == 0);
                }
                if (type == 0x03) {
                    // Type 0x03 carries the set result; a zero first byte means success.
                    bean.setSuccess(value[0] == 0);
                }
            }
        });
        return bean;
    }

    /**
     * 查询灯光配置状态
     *
     * @param mac      耳机macAddress
     * @param callback 回调
     */
    public void queryLightSettingConfig(String mac, final ResultCallback<LightSettingConfigBean> callback) {
        // 3000 is the timeout argument; a reply that does not come in time is expected to reach
        // onFailed.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac, buildQueryCommand(), 3000, new ByteResultCallback() {
            @Override
            public void onFailed(int e) {
                LogUtils.logDebug(TAG, "getLightSettingConfig errorCode:" + e);

                callback.onFailed(e);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                LightSettingConfigBean lightSettingConfigBean = parseConfig(bytes);
                // parseConfig never returns null, so an unrecognised reply still yields an
                // all-false bean.
                callback.onSuccess(lightSettingConfigBean);
            }
        });
    }

    /**
     * 设置灯光配置状态
     *
     * @param mac      耳机macAddress
     * @param callback 回调
     */
    public void setLightSettingConfig(String mac, byte callState, byte mediaState, final ResultCallback<LightSettingConfigBean> callback) {
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac, buildSetCommand(callState, mediaState), 3000, new ByteResultCallback() {
            @Override
            public void onFailed(int e) {
                LogUtils.logDebug(TAG, "setLightSettingConfig errorCode:" + e);
                callback.onFailed(e);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                LightSettingConfigBean lightSettingConfigBean = parseConfig(bytes);
                callback.onSuccess(lightSettingConfigBean);
            }
        });
    }

    private byte[] buildSetCommand(byte callState, byte mediaState) {
        // The last six bytes read as type 0x02, length 4, then a four-byte value laid out like the
        // queried item, with callState at index 1 and mediaState at index 3. Example: call on,
        // media off gives 2B AE 02 04 00 00 01 01.
        return new byte[]{0x2B, (byte) 0xAE, 0x02, 0x04, 0x00, callState, 0x01, mediaState};
    }

    private byte[] buildQueryCommand() {
        // Shares the 2B AE prefix with the set command; its reply is decoded by the same
        // parseConfig.
        return new byte[]{0x2B, (byte) 0xAE, 0x01, 0x01};
    }
}
