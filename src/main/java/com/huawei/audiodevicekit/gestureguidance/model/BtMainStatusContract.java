/*
 * Model contract for asking the device for its main status, with the status delivered as an int
 * through BtMainStatusCallback.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface BtMainStatusContract extends Model {
    void queryBtMainStatus();

    interface BtMainStatusCallback {
        void onBtMainStatus(int result);
    }
}
