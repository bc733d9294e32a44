/*
 * Declares the squeeze-gesture model: setters that push squeeze parameters or a single squeeze
 * event to the device, a paired register and unregister for incoming squeeze notifications, and a
 * callback that receives the parsed four-int result.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface SqueezeSettingContract extends Model {

    /**
     * set snuggle functions
     */
    void setSqueezeFunctionParams(int leftRightFunc, int odevityFunc, int exchangeFvsg);

    /**
     * registerListener
     */
    void registerSqueezeListener();

    /**
     * unregisterListener
     */
    void unregisterSqueezeListener();

    /**
     * sendGetSqueezeSetting
     */
    void setSqueezeFunction(int event);

    /**
     * Callback
     */
    interface SqueezeSettingCallback {
        void onSqueezeSettingResult(QuadIntResult result);
    }
}
