package com.huawei.audiodevicekit.noisecontrol.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Display calls for the noise control screen. Levels and modes arrive as raw ints, and this
 * contract checks no range.
 */
public interface UiView extends PresenterContract {
    /**
     * showDeviceName
     *
     * @param deviceName String
     */
    void showDeviceName(String deviceName);

    /**
     * refreshView
     */
    void refreshView();

    /**
     * showNoiseControl
     */
    void showNoiseControl();

    /**
     * setNoiseLevel
     *
     * @param noiseLevel int
     */
    void setNoiseLevel(int noiseLevel);

    /**
     * setAncMode
     *
     * @param ancMode int
     */
    void setAncMode(int ancMode);

    /**
     * showVolumeSafety
     */
    void showVolumeSafety();

    /**
     * hideVolumeSafety
     */
    void hideVolumeSafety();

    /**
     * resetView
     */
    void resetView();
}
