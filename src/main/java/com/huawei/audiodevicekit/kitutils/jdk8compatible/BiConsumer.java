package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * Takes two values, for API levels without java.util.function.
 */
public interface BiConsumer<T, U> {
    /**
     * accept
     */
    void accept(T t, U u);
}
