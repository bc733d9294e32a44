/*
 * Declares the calls a click-setting screen offers its presenter: reading its left, right and
 * state values, and receiving the chosen function position, noise-control value, loaded touch
 * function and song-recognition switch settings.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;

public interface ClickSettingView extends ContextView {
    void setFunctionPreference(int position);

    void updateNoiseControl(int noiseControl);

    void showFunction(TouchSettingsBaseFunction touchFunction, ContentBean bean);

    int getLeft();

    int getRight();

    int getState();

    void setSongRecognition(boolean checked);

    void setSongRecognitionState(boolean checked);
}
