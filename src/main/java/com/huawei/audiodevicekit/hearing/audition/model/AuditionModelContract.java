/*
 * Model side of the audition screen, which computes band data from gains, toggles the hearing-aid
 * switch and reports results to a single callback.
 */
package com.huawei.audiodevicekit.hearing.audition.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * repository contract.
 */
public interface AuditionModelContract extends Model {
    double[] computeBands(int[] values);

    void setCallback(DataCallback callback);

    void clearCallback();

    void setSwitch(boolean state);

    /**
     * Receives a command byte with its result object.
     */
    interface DataCallback {
        void onResult(byte command, Object obj);
    }
}
