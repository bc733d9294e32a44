/*
 * Reports a single integer status code through one call.
 */
package com.huawei.libappresource.callback;

public interface StatusCallback {
    void onResult(int status);
}
