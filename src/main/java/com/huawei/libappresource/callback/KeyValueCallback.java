/*
 * Receives key-value string pairs, one onEntry call per entry.
 */
package com.huawei.libappresource.callback;

public interface KeyValueCallback {
    void onEntry(String key, String value);
}
