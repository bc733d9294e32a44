package com.huawei.spatialaudio.configdownload;

/**
 * 任务执行结果回调
 */
public interface ConfigTaskListener {
    /**
     * 下载失败回调
     */
    void onTaskFail();

    /**
     * 退出下载任务
     */
    void onTaskQuit();

    /**
     * 任务移到后台
     */
    void onTaskBackground();

    /**
     * 下载成功回调
     */
    void onTaskSuccess();

    /**
     * 任务延迟
     */
    void onTaskDelay();
}
