package com.huawei.audiodevicekit.voicewakeup.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 语音唤醒View
 */

public interface VoiceWakeupView extends ContextView {
    /**
     * 设置开关的接口回调
     * @param state true开启，false关闭
     */
    void onSwitchResult(boolean state);
}
