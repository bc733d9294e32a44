package com.huawei.audiodevicekit.wearsetting.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * WearDetectionModel
 *
 */
public interface WearDetectionModel extends Model {
    /**
     * fetchWearState
     *
     * @param address mac
     */
    void fetchWearState(String address);

    /**
     * setWearDetection
     *
     * @param state   state
     * @param address mac
     */
    void setWearDetection(boolean state, String address);

    /**
     * WearStateCallback
     */
    interface WearStateCallback {
        /**
         * onWearStateChanged
         *
         * @param address mac
         * @param state   int
         */
        void onWearStateChanged(String address, int state);
    }
}
