/*
 * Hands out Retrofit-backed implementations of CloudApi interfaces, each built by ApiProxyUtils
 * from the interface's @ApiServer configuration. Plain requests share one cached proxy per
 * interface. Requests that carry extra options, including the DeviceInfo overload, get a fresh
 * proxy whose HttpContext holds those options. Every entry point synchronizes on the class, so
 * cache reads and writes never interleave.
 */
package com.huawei.audiodevicekit.cloudbase;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;

import retrofit2.Retrofit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 代理器
 *
 */
public final class ApiProxy {

    /**
     * Maps each interface class to the proxy built for it without extOptions; reset empties it.
     */
    private static final Map<Class<?>, Object> API_MAP = new HashMap<>();

    private ApiProxy() {
        // non-op
    }

    /**
     * 获取Api
     */
    public static synchronized <T extends CloudApi> T getApi(Class<T> api) {
        return getApi(api, (Map<?, Object>) null);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends CloudApi> T getApi(Class<T> api, Map<?, Object> extOptions) {
        // Only proxies built without extOptions are cached, so each extOptions or deviceInfo
        // gets a proxy that carries it.
        if (extOptions == null && API_MAP.containsKey(api)) {
            return (T) API_MAP.get(api);
        }
        ApiServer apiServer = ApiProxyUtils.resolveApiServer(api);
        if (apiServer == null) {
            // Reached when neither the interface nor any annotation type on it carries @ApiServer.
            throw new CloudBaseException("Api[%s] is not annotated with @ApiServer", api);
        }
        HttpContext httpContext = new HttpContext(api, apiServer);
        if (extOptions != null) {
            // String keys become named context entries and Class keys become typed entries; keys
            // of any other type are dropped.
            Streams.forEach(extOptions, (key, value) -> {
                if (key instanceof String) {
                    httpContext.putContext((String) key, value);
                }
                if (key instanceof Class) {
                    httpContext.putContext((Class<Object>) key, value);
                }
            });
        }
        Retrofit retrofit = ApiProxyUtils.buildRetrofit(httpContext, api.getMethods());
        // Option-specific proxies skip the cache, so one caller's options never leak into
        // another's proxy.
        if (extOptions != null) {
            return retrofit.create(api);
        }
        API_MAP.put(api, retrofit.create(api));
        return (T) API_MAP.get(api);
    }

    static synchronized void reset() {
        API_MAP.clear();
    }

    /**
     * 获取Api
     *
     * @param api 接口类型
     * @param deviceInfo 设备信息
     */
    public static synchronized <T extends CloudApi> T getApi(Class<T> api, DeviceInfo deviceInfo) {
        // The single-entry map is never null, so this overload always builds a new, uncached
        // proxy.
        return getApi(api, Collections.singletonMap(DeviceInfo.class, deviceInfo));
    }
}
