/*
 * Model contract for setting the left and right double-click functions and reading them, with
 * isSupportV2 passed to the query. DoubleClickCallback receives a success flag and a
 * TouchKeyFunction.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface DoubleClickContract extends Model {
    void setDoubleClickFunction(int left, int right);

    void getDoubleClickFunction(boolean isSupportV2);

    interface DoubleClickCallback {
        void onDoubleClickSet(boolean isSuccess);

        void onDoubleClickGet(boolean isSuccess, TouchKeyFunction functions);
    }
}
