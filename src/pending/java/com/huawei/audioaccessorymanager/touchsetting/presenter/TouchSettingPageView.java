/*
 * Declares what a touch-setting page offers TouchSettingPresenter. The presenter reads the current
 * page, the call function and the per-side or per-item function codes to decide checked options
 * and confirmations. It pushes back loaded functions, noise-control values, song-recognition state
 * and display texts. getFragment supplies the fragment used to launch hum search and to check Dora
 * support.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audioaccessorymanager.touchsetting.bean.CurrentPageBean;
import com.huawei.audioaccessorymanager.touchsetting.fragment.TouchSettingFragment;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.uilib.widget.MultiLayerTextView;

public interface TouchSettingPageView extends ContextView {
    int getCallFunction();

    CurrentPageBean getCurrentPage();

    int getFunctionByBean(ContentBean bean);

    TouchSettingFragment getFragment();

    int getCurrentFunction(boolean isLeft);

    void updateNoiseControl(int noiseControl);

    void showFunction(TouchSettingsBaseFunction touchFunction, ContentBean bean);

    void showSwitchConfirm(ContentBean bean, int selectedFunc, int currentFunc);

    void setSongRecognitionState(boolean checked);

    void setFunctionText(MultiLayerTextView textView, String funcValue);
}
