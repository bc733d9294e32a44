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

    /**
     * 查询失败（LongHoldSettingPresenter 查询长按功能失败后调用，随后自行重试）。The practice screen
     * implements no reaction, so nothing is shown by default.
     *
     * @param errorCode 错误码
     */
    default void showQueryError(int errorCode) {
    }
}
