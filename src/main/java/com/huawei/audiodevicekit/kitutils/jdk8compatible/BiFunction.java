package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * Maps two values to one, for API levels without java.util.function.
 */
public interface BiFunction<T, U, R> {
    /**
     * apply
     */
    R apply(T t, U u);
}
