/*
 * Declares the model-side operations for touch settings: loading and displaying a content item's
 * function, querying and setting the left or right noise-control value, dispatching or applying a
 * chosen function, resetting state and initializing from a Context.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import android.content.Context;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface TouchSettingModelContract extends PresenterContract {
    void updateDisplayedFunction(ContentBean bean, int functionId);

    void queryFunctionState(ContentBean bean);

    void resetState();

    void initModelData(Context context);

    void dispatchFunction(ContentBean bean, int pos);

    void queryNoiseControlState(boolean onLeft);

    void setClickNoiseControl(boolean onLeft, int noiseControl);

    void applyFunction(ContentBean bean, int pos);
}
