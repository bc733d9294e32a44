package com.huawei.audiodevicekit.drouter.api.activation;

import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * ActivationApi
 */
public interface ActivationApi extends RouterModule {

    /**
     * 状态回调监听器
     */
    interface IntCallback {
        /**
         * onMessage
         *
         * @param state state
         * @param message message
         */
        void onMessage(int state, String message);
    }

    /**
     * 结果回调监听器
     */
    interface BoolCallback {
        /**
         * onResult
         *
         * @param isActivateSuccess 判断激活是否成功
         */
        void onResult(boolean isActivateSuccess);
    }

    /**
     * startScan
     */
    void startScan(); // 开始扫描

    /**
     * sendPayload
     *
     * @param cxt Context
     * @param payload payload
     */
    void sendPayload(Context cxt, DeviceInfo2 payload); // 发送数据

    /**
     * build Intent
     *
     * @param cxt Context
     * @param payload payload
     * @return Intent
     */
    Intent buildIntent(Context cxt, String payload); // 拿到Intent

    /**
     * Start Activate
     *
     * @param context context
     * @param payload payload
     * @param result BoolCallback
     */
    void startActivation(Context context, DeviceInfo2 payload, BoolCallback result); // 激活方法

    /**
     * openSettings
     *
     * @param context context
     * @param mac macAddress
     */
    void openSettings(Context context, String mac);

    /**
     * openDetail
     *
     * @param context context
     * @param mac macAddress
     */
    void openDetail(Context context, String mac);

    /**
     * stopService
     */
    void stopService();

    /**
     * setUpdateListener
     *
     * @param listener listener
     */
    void setUpdateListener(IntCallback listener);

    /**
     * isBound
     *
     * @return 是否绑定
     */
    boolean isBound();

    /**
     * setDeviceFlag
     *
     * @param mac macAddress
     * @param isConnect 是否连接
     */
    void setDeviceFlag(String mac, boolean isConnect);
}
