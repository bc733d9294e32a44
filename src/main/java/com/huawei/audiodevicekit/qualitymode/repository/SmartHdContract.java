/*
 * Declares the repository operations for smart HD sound: querying its state and HD status,
 * switching it on or off, and removing listeners, with results returned through SmartHdCallback.
 */
package com.huawei.audiodevicekit.qualitymode.repository;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * repository interface use for control smart mode
 */
public interface SmartHdContract extends Model {
    /**
     * 查询智能高清音状态
     */
    void querySmartHd(String address);

    /**
     * 注销智能高清音监听
     */
    void unregisterSmartHdListener(String address);

    /**
     * 注销监听
     */
    void unregisterListener();

    /**
     * 查询高清状态
     */
    void queryHdStatus(String address);

    /**
     * 设置智能高清音开关
     */
    void setSmartHdEnabled(String address, boolean isChecked);

    /**
     * 设置smart
     */
    void setSmartHdStatus(String address, boolean isChecked);

    /**
     * Results arrive through three methods: the overall state with its working flag and current
     * flag, a mode flag change, and an HD status update carrying its bean.
     */
    interface SmartHdCallback {
        /**
         * 显示是否显示智能高清音
         */
        void onSmartHdStateChanged(int smartHdMode, boolean isSmartHdWorking, int currentFlag);

        /**
         * 更新智能高清音模式
         */
        void onSmartHdModeChanged(int smartConnectFlag);

        /**
         * 更新高清状态
         */
        void onSmartHdStatusUpdated(int name, HdStatusBean hdStatusBean);

    }
}
