package com.huawei.audiodevicekit.drouter.api.settings;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * SettingApi
 */
public interface SettingsApi extends RouterModule {
    /**
     * 监听回调
     */
    interface SettingsListener {
        /**
         * 设备启动时调用
         *
         * @param remoteDevice remoteDevice
         * @param isV200 isV200
         */
        void onEnabled(String remoteDevice, boolean isV200);

        /**
         * 设备关闭时调用
         *
         * @param remoteDevice remoteDevice
         * @param isV200 isV200
         */
        void onDisabled(String remoteDevice, boolean isV200);

        /**
         * 状态变化时调用
         *
         * @param remoteDevice remoteDevice
         * @param isV200 isV200
         */
        void onStateChanged(String remoteDevice, boolean isV200);

        /**
         * 回调错误
         *
         * @param remoteDevice remoteDevice
         * @param isV200 isV200
         */
        void onError(String remoteDevice, boolean isV200);

    }

    /**
     * 设置状态变更回调
     *
     * @param listener listener
     */
    void setListener(SettingsListener listener);

    /**
     * 刷新
     */
    void refresh();

    /**
     * 设置开关
     *
     * @param mac mac
     * @param isEnabled 是否开启
     */
    void setEnabled(String mac, boolean isEnabled);

    /**
     * 移除设备
     *
     * @param mac mac
     */
    void removeDevice(String mac);
}
