/*
 * Declares a key-value store: put saves any object, and get reads it back typed, given a fallback.
 */
package com.huawei.libappresource.callback;

public interface ConfigStore {
    <T> T get(String key, T defaultValue);

    void put(String key, Object value);
}
