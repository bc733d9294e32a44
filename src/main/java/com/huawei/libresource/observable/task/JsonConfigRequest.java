/*
 * Fixes the base request to JSON_CONFIG_CHECK and routes setForced through withForced, so chained
 * calls keep the JsonConfigRequest type.
 */
package com.huawei.libresource.observable.task;

import com.huawei.libresource.model.RequestType;

/**
 * 配置请求
 */
public class JsonConfigRequest extends BaseResourceRequest {
    /**
     * 构造函数
     *
     * @param timestamp 时间戳
     * @param paramId 参数ID
     * @param cacheKey 缓存KEY
     */
    public JsonConfigRequest(long timestamp, String paramId, String cacheKey) {
        super(timestamp, paramId, cacheKey, RequestType.JSON_CONFIG_CHECK);
    }

    @Override
    public BaseResourceRequest setForced(boolean forced) {
        return withForced(forced);
    }

    /**
     * Writes the inherited package-visible flag and returns this.
     */
    public JsonConfigRequest withForced(boolean forced) {
        this.forced = forced;
        return this;
    }
}
