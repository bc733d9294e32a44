/*
 * Declares four view callbacks on top of PresenterContract: an AI ANC refresh, a connected device
 * address, a message to show and an enable flag.
 */
package com.huawei.audiodevicekit.noisecontrol.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface NoiseDetectionView extends PresenterContract {
    /**
     * refreshAncAi
     */
    void refreshAncAi();

    /**
     * onDeviceConnected
     *
     * @param deviceAddress String
     */
    void onDeviceConnected(String deviceAddress);

    void showDeviceMessage(String message);

    void setAncAiEnabled(boolean enabled);
}
