package com.huawei.libresource.model;

/**
 * 下载回调监听器
 *
 */
public interface ResourceListener {
    /**
     * 请求结果回调
     *
     * @param timestamp 请求时的时间戳
     * @param status 请求时的处理结果
     * @param resultKey 结果key
     * @param localPath 本地路径
     * @param cacheObj 缓存的下载结果对象
     */
    void onResult(long timestamp, ResourceStatus status, String resultKey, String localPath,
            Object cacheObj);
}
