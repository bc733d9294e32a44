/*
 * Queries headset capabilities and forwards each outcome to FeatureSoftBus as a device-query
 * notice keyed by mac and model id. The dual-connection check asks MbbProtocolApi for the
 * paired-device status and sends its notice from the result callback. The sports-and-health query
 * sends its notice immediately and does not contact the device.
 */
package com.huawei.productconnect.thirdparty;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceState;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

/**
 * 能力辅助类
 *
 */
public class CapabilityHelper {
    private static final String TAG = "CapabilityHelper";

    /**
     * 双连接开关.
     *
     * @param mac   设备mac
     * @param modelId 设备型号
     */
    public static void checkDualConnSwitchState(String mac, String modelId) {
        MbbProtocolApi.getInstance().getPairedDeviceStatus(mac, new ResultCallback<PairedDeviceState>() {
            @Override
            public void onSuccess(PairedDeviceState object) {
                // A null status sends no notice at all, so listeners hear neither on nor off for
                // this query.
                if (object == null) {
                    LogUtils.logError(TAG, "checkDualConnSwitchState failed");
                    CompressLogger.instance().log(5, 4217, TAG, "checkDualConnSwitchState failed", new Object[0]);
                    return;
                }

                // A result of 1 maps to the ON notice; any other value, including 0, maps to OFF.
                FeatureSoftBus.getInstance().notifyDeviceQueryChanged(
                        object.getResult() == 1 ? NoticeType.DUAL_CONN_SWITCH_STATE_ON
                                : NoticeType.DUAL_CONN_SWITCH_STATE_OFF, mac, modelId);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed query is only logged and no notice is sent.
                LogUtils.logInfo(TAG, "checkDualConSwitchState errorCode= %s", errorCode);
                CompressLogger.instance().log(3, 4218, TAG, "checkDualConSwitchState errorCode= %s",
                        new Object[]{errorCode});
            }
        });
    }

    /**
     * 体育健康能力查询
     * @param mac   设备mac
     * @param modelId 设备型号
     */
    public static void inquireSportsAndHealth(String mac, String modelId){
        FeatureSoftBus.getInstance().notifyDeviceQueryChanged(NoticeType.SPORTS_AND_HEALTH_INQUIRY, mac, modelId);
    }

}
