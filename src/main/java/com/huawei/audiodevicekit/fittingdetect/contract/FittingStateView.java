package com.huawei.audiodevicekit.fittingdetect.contract;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ModeHolder;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Fit-state part of the fitting screen. It shows wear and switch state, earbud level, fit result,
 * progress and device info.
 */
public interface FittingStateView extends ContextView {

    /**
     * 显示佩戴状态
     *
     */
    void showWearState();

    /**
     * 显示耳机状态
     *
     * @param enabled 可用状态
     * @param checked 开关状态
     */
    void showSwitchState(boolean enabled, boolean checked);

    /**
     * 显示左右平衡
     *
     * @param earbud1AGC 左耳增益
     */
    void showHearLevel(int earbud1AGC);

    /**
     * 显示配戴检测
     *
     * @param adapt 是否适配
     * @param confident 检测结果是否相信
     */
    void showFitProgress(boolean adapt, boolean confident);

    /**
     * 显示动画
     *
     */
    void showFitStart();

    /**
     * 显示进度
     *
     * @param progress 进度值
     */
    void showProgress(int progress);

    /**
     * 显示检测过程中获取的设备信息
     *
     * @param modeHolder 模式holder
     */
    void showDeviceInfo(ModeHolder modeHolder);

    /**
     * 是否在检测
     *
     * @return 检测中返回true，未检测或检测结束返回false
     */
    boolean isFitting();

    /**
     * 重置数据
     *
     */
    void clearResult();

    /**
     * 设置开关可用
     *
     * @param available 开关是否可用
     */
    void setFitEnabled(boolean available);
}
