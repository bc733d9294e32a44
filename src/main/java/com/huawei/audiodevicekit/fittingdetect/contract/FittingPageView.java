package com.huawei.audiodevicekit.fittingdetect.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Page-level screens of the fitting flow: guide, connecting, detection, result, failure, error and
 * retry, plus the switch, loading, dialog and exit controls.
 */
public interface FittingPageView extends PresenterContract {

    /**
     * 显示引导图
     *
     */
    void showFittingGuide();

    /**
     * 开始检测
     *
     */
    void startDetect();

    /**
     * 停止检测
     *
     */
    void stopDetect();

    /**
     * 显示连接中
     *
     */
    void showConnecting();

    /**
     * 显示检测失败
     *
     */
    void showFailure();

    /**
     * 显示检测结果
     *
     */
    void showFitResult();

    /**
     * 显示错误
     *
     */
    void showError();

    /**
     * 显示重试
     *
     */
    void showRetry();

    /**
     * 设置开关
     *
     * @param availability 开关是否可用
     */
    void setSwitchEnabled(boolean availability);

    /**
     * 显示检测详情
     *
     */
    void showIntro();

    /**
     * 隐藏loading页面
     *
     */
    void hideLoading();

    /**
     * 退出页面
     *
     */
    void onFinish();

    /**
     * 显示设备名称
     *
     * @param deviceName 设备名称
     */
    void showDeviceName(String deviceName);

    /**
     * 判断当前是否正在检测
     *
     * @return 检测中返回true，未检测或已取消返回false
     */
    boolean isDetecting();

    /**
     * 取消弹窗
     *
     */
    void dismissDialog();
}
