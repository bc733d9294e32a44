/*
 * Declares a model with a query and an enabled setter, plus a Callback through which an
 * implementation reports fly-mode changes to its owner.
 */
package com.huawei.audiodevicekit.noisecontrol.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface NoiseControlModel extends Model {
    /**
     * queryNoiseControl
     */
    void queryNoiseControl();

    /**
     * setNoiseControlEnabled
     *
     * @param enabled boolean
     */
    void setNoiseControlEnabled(boolean enabled);

    interface Callback {
        /**
         * onFlyModeChanged
         *
         * @param isEnabled boolean
         */
        void onFlyModeChanged(boolean isEnabled);
    }
}
