package com.huawei.audiodevicekit.gestureguidance.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 步骤条 view
 *
 */
public interface StepView extends ContextView {
    /**
     * 显示指定步骤
     *
     * @param index 步骤
     */
    void showStep(int index);

    /**
     * 显示进度条进度
     *
     * @param index 进度
     * @param total  总步骤数
     */
    void showProgress(int index, int total);
}
