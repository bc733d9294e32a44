package com.huawei.audiodevicekit.cloudbase.api;

/**
 * Marker for the Retrofit interfaces that ApiProxy builds. The interface, or an annotation on it,
 * carries the ApiServer that says where and how its requests go.
 */
public interface CloudApi {
}
