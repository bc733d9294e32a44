package com.huawei.audiodevicekit.cervicalvertebrae.listener;

/**
 * 进度监听
 *
 */
public interface ProgressListener {
    /**
     * 进度
     *
     * @param current 当前值
     * @param end     结束值
     */
    void onProgress(long current, long end);

    /**
     * finish
     */
    void onFinish();
}
