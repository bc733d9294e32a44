package com.huawei.productfeature.fitlevel.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FitDetectResult;

/**
 * 首戴功能
 *
 */
public interface FitLevelUi extends ContextView {
    /**
     * 显示佩戴检测
     *
     * @param isLeftWorn 左耳状态
     * @param isRightWorn 右耳状态
     * @param isUserClick 是否用户主动点击
     */
    void showWearState(boolean isLeftWorn, boolean isRightWorn, boolean isUserClick);

    /**
     * 显示首戴检测步骤
     *
     * @param index 步骤角标
     */
    void showFitStep(int index);

    /**
     * 设置试音界面显示状态
     *
     * @param isShow 是否显示试音
     */
    void setTestingState(boolean isShow);

    /**
     * 显示首戴检测结果
     *
     * @param fitLevel 检测结果
     */
    void showFitDetectResult(FitDetectResult fitLevel);

    /**
     * 显示首戴检测播放的语音提示
     */
    void showTestFinished();

    /**
     * 获取页面状态，是否Resume
     *
     * @return 是否Resume
     */
    boolean isPageResumed();

    /**
     * 获取试音音频路径
     *
     * @return 试音音频路径
     */
    String getAudioPath();
}
