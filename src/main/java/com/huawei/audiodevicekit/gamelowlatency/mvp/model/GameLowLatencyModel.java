package com.huawei.audiodevicekit.gamelowlatency.mvp.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 低延迟游戏模式model
 *
 */
public interface GameLowLatencyModel extends Model {
    /**
     * 修改低延迟游戏模式开关
     *
     * @param mac 远端设备mac地址
     * @param state 开关状态
     */
    void setHealthAlertsSwitch(String mac, boolean state);

    /**
     * 查询低延迟游戏模式开关状态
     *
     * @param mac 远端设备mac地址
     */
    void queryHealthAlertsSwitch(String mac);

    /**
     * 低延迟游戏模式presenter回调接口
     *
     */
    interface PresenterCallback {
        /**
         * 更新开关状态
         *
         * @param isSuccess 是否操作成功
         * @param state 开关状态
         */
        void updateSwitchState(boolean isSuccess, boolean state);

        /**
         * 设置开关状态
         *
         * @param check 开关状态
         */
        void setSwitchChecked(boolean check);
    }
}
