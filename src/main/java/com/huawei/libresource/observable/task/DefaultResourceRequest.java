/*
 * Holds a download request whose URL, local target, IDs and cache key are all supplied through
 * setters rather than computed. The constructor folds the three check types into the two download
 * types, so for the five listed values getRequestType yields only DOWNLOAD_JSON or DOWNLOAD_ZIP.
 * Unlike BaseResourceRequest, it is forced by default, sends no headers and records the result key
 * passed to setResultKey.
 */
package com.huawei.libresource.observable.task;

import com.huawei.audiodevicekit.net.http.ProgressTask;
import com.huawei.libresource.model.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认的资源请求
 *
 */
public class DefaultResourceRequest implements ResourceRequest {
    /**
     * Timestamp, IDs, URL and path keep their defaults (0 or null) until their setters run.
     */
    private long timestamp;
    private String paramId;
    private String cacheKey;
    private String downloadUrl;
    private String localPath;
    private String resultKey;

    private ProgressTask networkCall;
    /**
     * Forced starts true, and this class has no setter for it, so it stays true.
     */
    private boolean forced = true;
    private boolean aborted = false;
    private boolean notifiable = true;
    private boolean cacheable = true;
    /**
     * Same budget as the base request: shouldRetry returns true four times, then false.
     */
    private int retryCount = 5;

    private RequestType requestType;

    /**
     * 默认资源
     *
     * @param requestType 资源类型
     */
    public DefaultResourceRequest(RequestType requestType) {
        // JSON_CONFIG_CHECK maps to DOWNLOAD_JSON; APP_RESOURCE_CHECK and NEARBY_RESOURCE_CHECK
        // map to DOWNLOAD_ZIP; the download types map to themselves.
        switch (requestType) {
            case JSON_CONFIG_CHECK:
            case DOWNLOAD_JSON:
                this.requestType = RequestType.DOWNLOAD_JSON;
                break;
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
            case DOWNLOAD_ZIP:
                this.requestType = RequestType.DOWNLOAD_ZIP;
                break;
            default:
                break;
        }
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public RequestType getRequestType() {
        return requestType;
    }

    @Override
    public void setResultKey(String key) {
        resultKey = key;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new empty map on each call, so a caller that adds entries does not affect later calls.
        return new HashMap<>(0);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getParamId() {
        return paramId;
    }

    @Override
    public boolean shouldRetry() {
        return --retryCount > 0;
    }

    @Override
    public boolean isForced() {
        return forced;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getResultKey() {
        return resultKey;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public ProgressTask getNetworkCall() {
        return networkCall;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }

    @Override
    public boolean isNotifiable() {
        return notifiable;
    }

    @Override
    public boolean isAborted() {
        return aborted;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setNotifiable(boolean notifiable) {
        this.notifiable = notifiable;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
