package com.huawei.audiodevicekit.qualitymode.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 高品质模式View
 */
public interface QualityModeView extends ContextView {
    /**
     * 更新页面状态
     *
     * @param deviceSupport 页面是否支持
     * @param isSupport     是否支持高品质
     * @param isOpen        是否开启
     */
    void updateState(boolean deviceSupport, boolean isSupport, boolean isOpen);

    /**
     * 退出Activity
     */
    void closePage();
}
