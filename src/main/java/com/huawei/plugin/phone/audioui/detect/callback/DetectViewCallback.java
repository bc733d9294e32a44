package com.huawei.plugin.phone.audioui.detect.callback;

import com.huawei.plugin.phone.audioui.ux.bean.ProgressBean;

/**
 * 检测界面通用接口
 */
public interface DetectViewCallback {
    /**
     * 计算有多少侧需要检测
     *
     * @return 返回佩戴的侧数
     */
    int getSideCount();

    /**
     * 单项检测的状态回调
     *
     * @param taskId 任务id
     * @param type   任务的状态
     */
    void onStatusChanged(String taskId, String type);

    /**
     * 设置单边检测项列表
     *
     * @return 单侧的检测项
     */
    String[] getSideItems();

    /**
     * 右耳和左耳对应的中文显示
     *
     * @return 左耳、右耳名称
     */
    String[] getSideNames();

    /**
     * 进度条的能够走多少步
     *
     * @return 显示的进度条步数
     */
    int getProgressCount();

    /**
     * 进度条更新的处理
     *
     * @param bean 更新进度条的属性
     */
    void updateProgress(ProgressBean bean);

    /**
     * 检测界面的复位动作
     */
    void reset();

    /**
     * 展示检测的单项结果
     *
     * @param taskId 单项的任务id
     * @param result 任务的结果
     */
    void showResult(String taskId, String result);

    /**
     * 展示检测失败信息
     *
     * @param taskId 任务的id
     */
    void showError(String taskId);
}
