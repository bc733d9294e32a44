/*
 * Declares the model contract for slide gestures: a request for the current slide settings, a
 * setter taking two integer function codes, and a callback interface that reports success together
 * with an extended data result.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface SlideSettingContract extends Model {

    /**
     * onSlideSettingsRequested
     */
    void onSlideSettingsRequested();

    /**
     * Callback
     */
    interface SlideSettingCallback {
        void onSlideSettingResult(boolean success, ExtendedDataResult result);
    }

    /**
     * setSlideFunction
     *
     * @param odevityFunc     func
     * @param exchangeFvsg    func
     */
    void setSlideFunction(int odevityFunc, int exchangeFvsg);
}
