package com.huawei.audiodevicekit.drouter.service.wear;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * Router module for wear detection settings. The mode is set as a String, while queryStatus
 * returns the state as an int.
 */
public interface WearSettings extends RouterModule {

    /**
     * 佩戴模式
     * @param model 佩戴模式
     */
    void setWearMode(String model);

    /**
     * 查询当前佩戴状态
     * @param value value
     * @return 佩戴状态
     */
    int queryStatus(int value);

    /**
     * 佩戴检测回调
     * @param callback 回调接口
     */
    void registerCallback(WearCallback callback);


    /**
     * Reports wear changes and which of the left and right buds are connected, as two separate
     * callbacks.
     */
    interface WearCallback {
        /**
         * 佩戴状态监听
         * @param wearState 佩戴状态
         */
        void onWearChanged(boolean wearState);

        /**
         * 耳机状态监听
         * @param isLeftBudConnected  左侧耳机是否连接
         * @param isRightBudConnected 右侧耳机是否连接
         */
        void onWearStatus(boolean isLeftBudConnected, boolean isRightBudConnected);
    }
}
