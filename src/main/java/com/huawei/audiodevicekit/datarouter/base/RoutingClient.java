/*
 * Immutable record of a client app that may read exported data, identified by package name alone.
 * equals and hashCode compare only packageName, so two instances with different application names
 * or certificate lists count as the same client in sets and maps.
 */
package com.huawei.audiodevicekit.datarouter.base;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 允许访问导出数据的客户端应用：包名、应用名以及签名证书的SHA-256
 */
public final class RoutingClient {
    /**
     * 智慧生活。签名未随工程提供，补充前签名校验不会通过。
     */
    public static final RoutingClient AILIFE =
        new RoutingClient("com.huawei.smarthome", "AiLife", Collections.emptyList());

    /**
     * 音频连接应用。签名未随工程提供，补充前签名校验不会通过。
     */
    public static final RoutingClient AUDIO_CONNECT =
        new RoutingClient("com.huawei.audioaccessorymanager", "AudioConnect", Collections.emptyList());

    private final String packageName;

    private final String applicationName;

    private final List<String> sha256;

    public RoutingClient(String packageName, String applicationName, List<String> sha256) {
        // packageName must not be null because equals and hashCode dereference it; a null throws
        // NullPointerException here.
        this.packageName = Objects.requireNonNull(packageName);
        this.applicationName = applicationName;
        // Wraps the given list as a read-only view. A null list throws NullPointerException, and
        // later changes to the caller's own list still show through this view.
        this.sha256 = Collections.unmodifiableList(sha256);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public List<String> getSha256() {
        return sha256;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoutingClient)) {
            return false;
        }
        return packageName.equals(((RoutingClient) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return applicationName + "(" + packageName + ")";
    }
}
