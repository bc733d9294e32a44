package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * Maps one value to another, for API levels without java.util.function.
 */
public interface Function<T, R> {
    /**
     * apply
     */
    R apply(T t);
}
