/*
 * Router module for equalizer control. It subscribes to or fetches EQ data per address through
 * callbacks, sends raw EQ bytes, and manages named presets, values and the current mode.
 */
package com.huawei.audiodevicekit.drouter.eqadjust.view;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

public interface EqAdjustView extends RouterModule {
    /**
     * EqAdjustCallback
     */
    interface EqAdjustCallback {
        /**
         * By default this only logs a debug line, so subscribers override just the events they
         * need.
         */
        default void onEqSetModeSuccess(boolean value) {
            LogUtils.logDebug("EqAdjustService", "onEqSetModeSuccess:");
        }

        /**
         * This also only logs by default; without an override, fetched results are dropped.
         */
        default <T> void onEqAdjustGet(boolean value, boolean success, int result, ArrayList<T> object) {
            LogUtils.logDebug("EqAdjustService", "onEqAdjustGet:");
        }
    }

    void subscribeEqAdjust(String value, EqAdjustCallback callback);

    /**
     * EqAdjustGetCallback
     */
    interface EqAdjustGetCallback {
        <T> void onEqAdjustGet(boolean value, boolean success, int result, ArrayList<T> object);
    }

    /**
     * Unlike EqAdjustCallback, the get callback has no default body, so every implementer must
     * handle the result.
     */
    void getEqAdjust(String address, EqAdjustGetCallback callback);

    void sendEqData(String address, int value, String after, byte[] data, int max);

    void setEqValue(String value, int result);

    void setEqPresetName(String value);

    void selectEqPreset(String value);

    void removeEqPreset(String value);

    void resetEq();

    void saveEq();

    void clearEq();

    int getEqPresetIndex(String value);

    int getEqCount();

    void setEqPreset(String value);

    String getEqPresetName();

    void setEqMode(EqModeBean value);

    int getEqMode();
}
