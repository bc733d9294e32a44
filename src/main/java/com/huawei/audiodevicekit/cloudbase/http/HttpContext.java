package com.huawei.audiodevicekit.cloudbase.http;

import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the interceptors of one CloudApi share: the API type, its ApiServer and the options put in
 * while the API is built, by name or by type.
 */
public class HttpContext {
    private final Class<?> api;

    private final ApiServer apiServer;

    private final Map<String, Object> contexts = Collections.synchronizedMap(new HashMap<>());

    public HttpContext(Class<?> api, ApiServer apiServer) {
        this.api = api;
        this.apiServer = apiServer;
    }

    public Class<?> getApi() {
        return api;
    }

    public ApiServer getApiServer() {
        return apiServer;
    }

    public void putContext(String key, Object value) {
        contexts.put(key, value);
    }

    public <T> void putContext(Class<T> key, T value) {
        contexts.put(key.getName(), value);
    }

    public Object getContext(String key) {
        return contexts.get(key);
    }

    public <T> T getContext(Class<T> key) {
        return key.cast(contexts.get(key.getName()));
    }
}
