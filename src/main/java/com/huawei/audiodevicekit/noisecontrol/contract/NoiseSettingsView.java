package com.huawei.audiodevicekit.noisecontrol.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Presenter side of the noise-cancelling screen, called by ActiveNoiseCancelActivity. Results come
 * back through {@link NoiseSettingsPresenter}.
 */
public interface NoiseSettingsView extends PresenterContract {
    /**
     * Binds the device callback for mac; the other calls use this mac.
     */
    void showDeviceName(String mac);

    /**
     * Starts listening for the ANC on/off state and level.
     */
    void refreshView();

    void resetView();

    void showNoiseControl();

    /**
     * Unbinds the device callback bound in showDeviceName.
     */
    void showVolumeSafety();

    /**
     * Queries the ANC state once.
     */
    void hideVolumeSafety();

    void setNoiseLevel(int level);

    void setAncMode(int ancMode);
}
