package com.huawei.audiodevicekit.smartcallvolume.mvp.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface SmartCallVolumeModel extends Model {
    void setSmartVolumeState(String mac, boolean isOpen);

    void getSmartVolumeState(String mac);

    /**
     * Results arrive asynchronously from the toggle service; onSmartGreetingStateResult carries
     * the setSmartVolumeState outcome, and the other two carry getSmartVolumeState results.
     */
    interface Callback {
        /**
         * 呼叫智能音量开关状态
         *
         * @param mac  mac
         * @param isOpen  isOpen
         */
        void onSmartVolumeStateResult(String mac, boolean isOpen);

        /**
         * 设备是否支持智能音量
         *
         * @param mac  mac
         * @param isSupport  isSupport
         */
        void onSupportSmartVolumeResult(String mac, boolean isSupport);

        /**
         * 设置智能音量状态结果
         *
         * @param mac  mac
         * @param isOpen  isOpen
         */
        void onSmartGreetingStateResult(String mac, boolean isOpen);
    }
}
