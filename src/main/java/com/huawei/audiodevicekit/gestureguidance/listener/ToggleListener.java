package com.huawei.audiodevicekit.gestureguidance.listener;

/**
 *  Action switch listener interface
 *
 */
public interface ToggleListener {
    /**
     * Reset the status of this transition
     */
    void resetState();

    /**
     * Update noise canceling mode
     *
     * @param isNoiseReduction Noise reduction
     * @param isAmbientSound  Ambient sound
     */
    void updateNoiseMode(boolean isNoiseReduction, boolean isAmbientSound);
}
