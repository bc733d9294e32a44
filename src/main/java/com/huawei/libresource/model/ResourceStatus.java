package com.huawei.libresource.model;

/**
 * 获取结果
 */
public enum ResourceStatus {
    /**
     * JSON文件配置下载成功
     */
    JSON_CONFIG_READY,

    /**
     * JSON文件配置下载失败
     */
    JSON_CONFIG_FAILED,

    /**
     * ZIP资源下载成功
     */
    RESOURCE_READY,

    /**
     * ZIP资源下载失败
     */
    RESOURCE_FAILED;
}
