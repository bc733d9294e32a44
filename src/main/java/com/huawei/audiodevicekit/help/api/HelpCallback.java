/*
 * Generic result callback: onResult carries the data, and onFailure carries an error message.
 */
package com.huawei.audiodevicekit.help.api;

public interface HelpCallback<T> {
    void onResult(T object);
    void onFailure(String msg);
}
