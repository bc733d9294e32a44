package com.huawei.plugin.phone.audioui.detect.contract;

import android.view.View;

import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;

/**
 * 交互的对话框
 */
public interface DetectDialogs {
    /**
     * 展示缺失的检测项
     *
     * @param item 缺失的检测项
     * @param parts 参数
     */
    void showFaultDialog(SelfDetectionHelper.NeckDetectItem item, int parts);

    /**
     * 展示检测进行中的等待提示
     */
    void showWaitDialog();

    /**
     * 设置按钮是否可用
     *
     * @param enable 下按钮是否可用
     */
    void setButtonEnabled(boolean enable);

    /**
     * 检测完毕
     */
    void complete();

    /**
     * 展示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 展示维修提示
     *
     * @param item     处理的单项
     * @param progress 进度提示
     */
    void showRepairDialog(SelfDetectionHelper.DetectItem item, int progress);

    /**
     * 显示概要界面
     */
    void showSummary();

    /**
     * 显示重试按钮
     */
    void showRetry();

    /**
     * 展示取消按钮
     */
    void showCancel();

    /**
     * 隐藏弹框
     */
    void dismissDialogs();

    /**
     * 单侧可忽略不检测的弹框
     *
     * @param listener 切侧的回调
     */
    void showIgnoreSideDialog(View.OnClickListener listener);

    /**
     * 佩戴提示
     *
     * @param listener 切侧的回调
     */
    void showWearDialog(View.OnClickListener listener);

}
