package com.huawei.audiodevicekit.versioncheck.model;

import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckResultListener;
import com.huawei.audiodevicekit.mvp.model.Model;

import java.util.List;

/**
 * 版本检测的Presenter
 */
public interface VersionCheckModel extends VersionCheckResultListener, Model {

    /**
     * 触发版本检测
     * @param mac mac
     */
    void startVersionCheck(String mac);

    /**
     * 持续监听
     * @param mac mac
     */
    void listenA2dpState(String mac);

    /**
     * APP安装成功 监听
     * @param mac mac
     */
    void listenAppInstall(String mac);

    /**
     * 停止监听：APP安装监听和版本检测结果监听
     * @param mac mac
     */
    void stopListening(String mac);

    /**
     * Receives results from the presenter. onVersionCheckSuccess takes the earbuds list first and
     * the firmware list second. onConnectTypeChanged fires only when the A2DP-derived connection
     * type changes, not on every connect event.
     */
    interface Callback {
        /**
         * 连接方式变更
         * @param a2dpConnected a2dpConnected
         */
        void onConnectTypeChanged(boolean a2dpConnected);

        /**
         * 版本检查成功，返回检测结果
         * @param earbudsAddress earbudsAddress
         * @param firmwareAddress firmwareAddress
         */
        void onVersionCheckSuccess(List<VersionCheckBean> earbudsAddress, List<VersionCheckBean> firmwareAddress);

        /**
         * 版本检查失败
         * @param error error
         */
        void onVersionCheckFail(VersionCheckCode error);

        /**
         * APP升级结果回调
         * @param result result
         * @param address address
         */
        void onAppInstalled(boolean result, String address);
    }
}
