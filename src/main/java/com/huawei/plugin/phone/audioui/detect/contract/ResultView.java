package com.huawei.plugin.phone.audioui.detect.contract;

import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;

/**
 * 检测之后的统一界面
 */
public interface ResultView {
    /**
     * 显示重新佩戴耳机的界面
     */
    void showWearTip();

    /**
     * 更新单项的检测结果
     *
     * @param key   检测项
     * @param index 下标索引
     */
    void updateItemResult(SelfDetectionHelper.GlassDetectItem key, int index);

    /**
     * 检测完毕
     */
    void complete();

    /**
     * 显示加载进度
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 显示切侧的动效
     */
    void showSwitchSide();

    /**
     * 显示检测失败
     */
    void showError();
}
