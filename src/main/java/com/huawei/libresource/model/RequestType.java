package com.huawei.libresource.model;

/**
 * 资源下载类型
 */
public enum RequestType {
    /**
     * 业务查询资源
     */
    APP_RESOURCE_CHECK,

    /**
     * json配置更新资源
     */
    JSON_CONFIG_CHECK,

    /**
     * 就近提醒资源更新
     */
    NEARBY_RESOURCE_CHECK,

    /**
     * 下载json文件
     */
    DOWNLOAD_JSON,

    /**
     * 下载zip文件
     */
    DOWNLOAD_ZIP;
}
