package com.huawei.audiodevicekit.factoryreset.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * 视图类契约类
 *
 */
public interface FactoryResetView extends UiView, ContextView {
    /**
     * 设备数据通道断开，恢复出厂设置结束
     */
    void showResetFinished();

    /**
     * 设备正在恢复出厂设置
     */
    void showResetting();

    /**
     * 显示恢复出厂设置确认或失败弹窗
     *
     * @param isCheckError 是否为确认弹窗
     * @param errorCode 错误码
     */
    void showError(boolean isCheckError, int errorCode);
}
