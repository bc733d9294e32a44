package com.huawei.plugin.phone.audioui.detect.contract;

import com.huawei.diagnosis.detection.device.Side;

/**
 * 检测控制类
 */
public interface DetectControl {
    /**
     * 开始
     */
    void start();

    /**
     * 停止
     */
    void stop();

    /**
     * 在回调中获取到最新的任务，页面侧去显示动画
     *
     * @return 返回任务侧侧的状态
     */
    Side getTaskCallback();

    /**
     * 暂停
     */
    void pause();

    /**
     * 继续
     */
    void continueDetect();

    /**
     * 取消
     */
    void cancel();

    /**
     * 重试
     */
    void retry();

    /**
     * 设置进度
     *
     * @param process 进度
     */
    void setProgress(int process);

    /**
     * 是否在运行
     *
     * @return true, 正在运行
     * false, 运行结束
     */
    boolean isRunning();

    /**
     * Frees what the controller holds; unlike stop() or pause(), it is not paired with a resume
     * call.
     */
    void release();
}
