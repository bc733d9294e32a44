/*
 * Receives a help request's parsed result with its request type, or an error.
 */
package com.huawei.audiodevicekit.helpandservice.request;

public interface HelpCallback<T> {
    void onResponse(T responseBean, int requestType);

    void onError(String errorCode);
}
