package com.huawei.audiodevicekit.noisecontrol.repository;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Wear state, volume safety and ANC mode access for one device address. That address is set by
 * initialize.
 */
public interface VolumeSafetyModel extends Model {
    /**
     * queryWearStatus
     *
     * @param deviceAddress String
     */
    void queryWearStatus(String deviceAddress);

    /**
     * releaseWear
     *
     * @param deviceAddress String
     */
    void releaseWear(String deviceAddress);

    /**
     * queryAncMode
     *
     * @param deviceAddress String
     */
    void queryAncMode(String deviceAddress);

    /**
     * resumeQuery
     */
    void resumeQuery();

    /**
     * initialize
     *
     * @param deviceAddress String
     */
    void initialize(String deviceAddress, Context context);

    /**
     * Receives wear, volume level and ANC mode updates from device reports, plus clearData when
     * the headset leaves the OUT_BOX state.
     */
    interface Callback {
        /**
         * onWearStateChanged
         *
         * @param isWeared boolean
         */
        void onWearStateChanged(boolean isWeared);

        /**
         * onVolumeSafetyLevel
         *
         * @param level int
         */
        void onVolumeSafetyLevel(int level);

        /**
         * clearData
         */
        void clearData();

        /**
         * onAncModeChanged
         *
         * @param ancMode int
         */
        void onAncModeChanged(int ancMode);

    }
}
