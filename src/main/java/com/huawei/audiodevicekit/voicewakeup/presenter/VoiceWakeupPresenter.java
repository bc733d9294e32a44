/*
 * Bridges the card and the model: the card's toggle request goes down to the model, and the
 * model's boolean result comes back up to the view. Both directions are dropped once the UI is
 * destroyed, so late device replies never reach a torn-down view.
 */
package com.huawei.audiodevicekit.voicewakeup.presenter;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.voicewakeup.model.VoiceWakeupModel;
import com.huawei.audiodevicekit.voicewakeup.model.VoiceWakeupModelImpl;
import com.huawei.audiodevicekit.voicewakeup.view.VoiceWakeupView;

/**
 * 语音功能界面Presenter
 */
public class VoiceWakeupPresenter extends ModelUiPresenter<VoiceWakeupView, VoiceWakeupModel>
        implements PresenterContract, VoiceWakeupModel.ModelCallback {
    @Override
    public void onSwitchResult(boolean state) {
        if (!isUiDestroy()) {
            getUi().onSwitchResult(state);
        }
    }

    /**
     * 设置按钮开关
     *
     * @param mac 当前设备mac
     * @param isCheck true设置开启 false设置关闭
     */
    public void setVoiceRec(String mac, boolean isCheck) {
        if (!isUiDestroy()) {
            getModel().setVoiceRec(mac, isCheck);
        }
    }

    @Override
    public VoiceWakeupModel createModel() {
        // Passes itself as the callback, so model results arrive in onSwitchResult above.
        return new VoiceWakeupModelImpl(this);
    }
}
