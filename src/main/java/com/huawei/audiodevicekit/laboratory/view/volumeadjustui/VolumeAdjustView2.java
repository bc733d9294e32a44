/*
 * View contract through which the presenter displays the current switch state, on top of what
 * ContextView provides.
 */
package com.huawei.audiodevicekit.laboratory.view.volumeadjustui;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface VolumeAdjustView2 extends ContextView {
    /**
     * 显示当前开关状态
     *
     * @param isEnable true:开，false:关闭
     */
    void showSwitchStatus(boolean isEnable);
}
