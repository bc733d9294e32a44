/*
 * Declares what a resource request exposes: identity (type, parameter ID, cache key, timestamp),
 * transport (URL, headers, network task), result routing (local path, result key) and control
 * flags. shouldRetry spends the retry budget while getRetryCount only reads it, so the two cannot
 * stand in for each other.
 */
package com.huawei.libresource.observable.task;

import com.huawei.audiodevicekit.net.http.ProgressTask;
import com.huawei.libresource.model.RequestType;

import java.util.Map;

public interface ResourceRequest {
    /**
     * 获取请求类型
     */
    RequestType getRequestType();

    /**
     * 设置结果Key
     *
     * @param key 结果key
     */
    void setResultKey(String key);

    /**
     * 获取请求头部
     */
    Map<String, String> getHeaders();

    /**
     * 获取时间戳
     */
    long getTimestamp();

    /**
     * 获取本地路径
     */
    String getLocalPath();

    /**
     * 获取参数ID
     */
    String getParamId();

    /**
     * 是否需要重试
     */
    boolean shouldRetry();

    /**
     * 是否强制更新
     */
    boolean isForced();

    /**
     * 获取下载路径
     */
    String getDownloadUrl();

    /**
     * 获取结果Key
     */
    String getResultKey();

    /**
     * 获取缓存Key
     */
    String getCacheKey();

    /**
     * 获取network
     */
    ProgressTask getNetworkCall();

    /**
     * 是否可以被缓存
     */
    boolean isCacheable();

    /**
     * 是否可被通知
     */
    boolean isNotifiable();

    /**
     * 是否已中断
     */
    boolean isAborted();

    /**
     * 获取剩余可重试次数
     */
    int getRetryCount();
}
