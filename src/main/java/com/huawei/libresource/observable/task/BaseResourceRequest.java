/*
 * Describes a configuration or resource query whose URL and headers are built on demand from the
 * app's files directory and disk cache rather than stored. The constructor fixes the timestamp,
 * parameter ID, cache key and request type. getHeaders and getDownloadUrl re-check two marker
 * files on every call, so test and beta selection follows the files' presence at call time. The
 * flags and the retry budget are mutable state read back through ResourceRequest, and
 * JsonConfigRequest writes the package-visible forced flag directly.
 */
package com.huawei.libresource.observable.task;

import app.audio.util.BaseUtils;
import app.cache.DiskCache;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.http.ProgressTask;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.api.bean.RequestCacheBean;
import com.huawei.libresource.model.RequestType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 基础资源请求
 */
public class BaseResourceRequest implements ResourceRequest {
    private long timestamp;
    private String paramId;
    private String cacheKey;

    private RequestType requestType;
    private ProgressTask networkCall;

    /**
     * Package-visible so subclasses in this package can set it directly; forced starts false here,
     * unlike DefaultResourceRequest.
     */
    boolean forced = false;
    boolean aborted = false;

    boolean cacheable = true;
    boolean notifiable = true;

    /**
     * Budget consumed by shouldRetry; it starts at 5 and nothing restores it.
     */
    private int retryCount = 5;

    public BaseResourceRequest(long timestamp, String paramId, String cacheKey,
            RequestType requestType) {
        this.timestamp = timestamp;
        this.paramId = paramId;
        this.cacheKey = cacheKey;
        this.requestType = requestType;

        // Both marker files are probed here only for logging; the results are not kept.
        Object[] objects = new Object[] {isTestMode(), isBetaMode()};
        LogUtils.logInfo("ResourceLinkRequestTask", "isTestMode: %s, isBetaMode:%s", objects);
        CompressLogger.instance().log(3, 4448, "ResourceLinkRequestTask", "isTestMode: %s, isBetaMode:%s", objects);
    }

    private boolean isBetaMode() {
        // Only the marker file's existence matters; its content is never read.
        String path = BaseUtils.getInstance().getContext().getFilesDir() + File.separator
                + "AUDIO_RESOURCE_BETA_MODE.CONFIG";
        return new File(path).exists();
    }

    private boolean isTestMode() {
        String path = BaseUtils.getInstance().getContext().getFilesDir() + File.separator
                + "AUDIO_RESOURCE_TEST_MODE.CONFIG";
        return new File(path).exists();
    }

    @Override
    public RequestType getRequestType() {
        return requestType;
    }

    @Override
    public void setResultKey(String key) {
        // 基础请求不记录结果Key
    }

    @Override
    public Map<String, String> getHeaders() {
        // The last ETag is read from the disk cache under paramId followed by the request type
        // name, e.g. "A1" with APP_RESOURCE_CHECK reads key "A1APP_RESOURCE_CHECK"; with no
        // context or no cached bean the header is sent as an empty string.
        RequestCacheBean cacheObj = null;
        if (BaseUtils.getInstance().getContext() != null) {
            cacheObj = DiskCache.getObject(getParamId() + getRequestType().name(),
                    RequestCacheBean.class, BaseUtils.getInstance().getContext());
        }

        String lastETag = "";
        if (cacheObj != null) {
            lastETag = cacheObj.getETag();
        }

        Map<String, String> headers = new HashMap<>(4);
        // TestId precedence is test marker, then beta marker, then region; the header is left out
        // only when neither marker exists and isRegionCodeThree is true.
        if (isTestMode()) {
            // 使用测试环境
            headers.put("TestId", "54321");
        } else {
            if (isBetaMode()) {
                headers.put("TestId", "12345");
            } else {
                if (!CloudEnvironment.isRegionCodeThree()) {
                    headers.put("TestId", "12345");
                }
            }
        }
        headers.put("ETag", lastETag);
        headers.put("App-ID", "AudioAccessoryManager");
        // A new random traceId is made on every call, so two calls for one request carry different
        // IDs.
        headers.put("traceId", UUID.randomUUID().toString());
        return headers;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Base requests carry no local path or result key: getLocalPath and getResultKey return the
     * empty string, and setResultKey discards its argument.
     */
    @Override
    public String getLocalPath() {
        return "";
    }

    @Override
    public String getParamId() {
        return paramId;
    }

    @Override
    public boolean shouldRetry() {
        // Pre-decrement: starting from 5 the calls return true four times, then false, and every
        // later call stays false as the counter goes negative.
        return --retryCount > 0;
    }

    @Override
    public boolean isForced() {
        return forced;
    }

    @Override
    public String getDownloadUrl() {
        // Test mode sends the ID as TestParamId instead of ParamId; the base address is fetched
        // from GrsManager on each call.
        if (isTestMode()) {
            return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.RESOURCE)
                    + "/servicesupport/updateserver/data/"
                    + "com.huawei.audiodevicemanager_Settings_Config?TestParamId=" + getParamId();
        }
        return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.RESOURCE)
                + "/servicesupport/updateserver/data/"
                + "com.huawei.audiodevicemanager_Settings_Config?ParamId=" + getParamId();
    }

    @Override
    public String getResultKey() {
        return "";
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

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }

    /**
     * Returns this for chaining; JsonConfigRequest overrides it to keep its own type.
     */
    public BaseResourceRequest setForced(boolean forced) {
        this.forced = forced;
        return this;
    }

    public void setNotifiable(boolean notifiable) {
        this.notifiable = notifiable;
    }

    public void setNetworkCall(ProgressTask networkCall) {
        this.networkCall = networkCall;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }
}
