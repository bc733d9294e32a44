package com.huawei.audiodevicekit.cloudbase.http;

import java.util.Locale;
import java.util.Objects;

import okhttp3.Request;

/**
 * An API as method and path, e.g. GET /audiocloud/data-service/v1/playlist/{id}; from an
 * annotation the path may hold {placeholders}, from a request it is the encoded path.
 */
public class RequestKey {
    private final String method;

    private final String url;

    public RequestKey(String method, String url) {
        this.method = method == null ? null : method.toUpperCase(Locale.ROOT);
        this.url = url;
    }

    public RequestKey(Request request) {
        this(request.method(), request.url().encodedPath());
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestKey)) {
            return false;
        }
        RequestKey key = (RequestKey) other;
        return Objects.equals(method, key.method) && Objects.equals(url, key.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(method, url);
    }

    @Override
    public String toString() {
        return "[" + method + "]" + url;
    }
}
