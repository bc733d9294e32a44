package com.huawei.audiodevicekit.ota.presenter;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * OTA静默安装接口。
 *
 */
public interface SilentFlagContract extends Model {
    /**
     * 获取静默安装标志位。
     *
     * @param mac device mac
     */
    void getSilentFlag(String mac);

    /**
     * 设置静默安装标志位。
     *
     * @param mac device mac
     * @param isSwitchOpen 是否开启
     */
    void setSilentFlag(String mac, boolean isSwitchOpen);

    /**
     * 移除静默安装。
     */
    void removeRepositoryListener();

    /**
     * 接口资源。
     *
     */
    interface SilentFlagCallback {
        /**
         * 获取静默安装开关状态。
         *
         * @param isOPen 是否开启
         */
        void onGetSilentFlagSwitchResult(boolean isOPen);

        /**
         * 设置静默安装开关状态。
         *
         * @param isOPen 是否开启
         */
        void onSetSilentFlagSwitchResult(boolean isOPen);
    }

    /**
     * 注册该repository的静默安装位。
     *
     * @param mac 注册mac
     */
    void registerSilentFlagListener(String mac);
}
