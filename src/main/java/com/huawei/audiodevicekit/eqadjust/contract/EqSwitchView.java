package com.huawei.audiodevicekit.eqadjust.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Eq切换管理Interface
 */
public interface EqSwitchView extends ContextView {
    /**
     * 是否显示加载框
     *
     * @param show 是否显示
     */
    void showLoading(boolean show);
}
