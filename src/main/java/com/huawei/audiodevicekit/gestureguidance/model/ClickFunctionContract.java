/*
 * Model contract for writing the left and right click functions as ints and reading them back.
 * ClickFunctionCallback receives a success flag and, for queries, the KeyFunctionNames.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface ClickFunctionContract extends Model {

    void setClickFunction(int leftValue, int rightValue);

    void queryClickFunction();

    interface ClickFunctionCallback {
        void onClickFunctionSet(boolean isSuccess);

        void onClickFunctionQueried(boolean isSuccess, KeyFunctionNames keyFunctionNames);
    }
}
