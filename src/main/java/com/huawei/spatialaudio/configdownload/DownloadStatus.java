/*
 * Lists the states of a download task, each with a fixed int code from 0 to 10 in declaration
 * order.
 */
package com.huawei.spatialaudio.configdownload;

/**
 * HVS配置文件下载任务状态
 */
public enum DownloadStatus {
    /**
     * 开始任务
     */
    TASK_START(0),

    /**
     * 网络断开
     */
    NETWORK_UNAVAILABLE(1),

    /**
     * 只使用数据，即用户连接的是移动数据
     */
    ONLY_DATA_AVAILABLE(2),

    /**
     * 用户确认，可以下载
     */
    DOWNLOAD_CONFIRM(3),

    /**
     * 下载失败：网络不好
     */
    DOWNLOAD_FAIL_CAUSE_NETWORK_BAD(4),

    /**
     * 任务退出
     */
    TASK_QUIT(5),

    /**
     * 正在下载
     */
    DOWNLOADING(6),

    /**
     * 下载中隐藏到后台
     */
    DOWNLOADING_BACKGROUND(7),

    /**
     * 任务失败，等待用户确认
     */
    TASK_FAIL_PLS_CONFIRM(8),

    /**
     * 下载成功但未解压
     */
    DOWNLOAD_OK_BUT_NOT_UNZIP(9),

    /**
     * 任务成功，等待用户确认
     */
    TASK_SUCCESS_PLS_CONFIRM(10);

    /**
     * This is the task's own numeric code, which is separate from ordinal() and is exposed through
     * getStatus.
     */
    int status;

    /**
     * Each constant passes its code here once, when the enum is initialized.
     */
    DownloadStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the fixed int code, for example 3 for DOWNLOAD_CONFIRM.
     */
    public int getStatus() {
        return status;
    }
}
