package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * Tests one value, for API levels without java.util.function.
 */
public interface Predicate<T> {
    /**
     * test
     */
    boolean test(T t);
}
