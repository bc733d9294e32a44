package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * Supplies a value, for API levels without java.util.function.
 */
public interface Supplier<T> {
    /**
     * get
     */
    T get();
}
