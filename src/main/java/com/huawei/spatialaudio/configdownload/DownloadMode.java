package com.huawei.spatialaudio.configdownload;

/**
 * HVS下载配置文件任务模式
 */
public enum DownloadMode {
    /**
     * AAM初始化时预下载
     */
    PRE_DOWNLOAD_AT_AAM_INIT,

    /**
     * 连接设备时预下载
     */
    PRE_DOWNLOAD_AT_DEVICE_CONNECT,

    /**
     * 点击空间音频开关
     */
    DOWNLOAD_AT_SWITCH_ENABLE,

    /**
     * 延后检查
     */
    DELAY_CHECK,

    /**
     * 升级检查
     */
    UPGRADE_CHECK
}
