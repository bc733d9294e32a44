package com.huawei.audiodevicekit.noisecontrol.contract;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * View for wear detection. Each call is scoped to one device by its address string.
 */
public interface WearDetectionView extends PresenterContract {
    /**
     * queryDetectionState
     *
     * @param deviceAddress String
     */
    void queryDetectionState(String deviceAddress);

    /**
     * closeWearDetection
     *
     * @param deviceAddress String
     */
    void closeWearDetection(String deviceAddress);

    /**
     * openWearDetection
     *
     * @param deviceAddress String
     */
    void openWearDetection(String deviceAddress, Context context);

    /**
     * queryWearState
     *
     * @param deviceAddress String
     */
    void queryWearState(String deviceAddress);
}
