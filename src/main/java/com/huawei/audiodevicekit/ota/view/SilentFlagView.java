package com.huawei.audiodevicekit.ota.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * OTA静默标志位开关界面。
 *
 */
public interface SilentFlagView extends ContextView {
    /**
     * 获取静默安装开关状态。
     *
     * @param isOpen 是否开启
     */
    void onGetSilentFlagSwitchResult(boolean isOpen);

    /**
     * 设置静默安装开关状态。
     *
     * @param isOpen 是否开启
     */
    void onSetSilentFlagSwitchResult(boolean isOpen);
}
