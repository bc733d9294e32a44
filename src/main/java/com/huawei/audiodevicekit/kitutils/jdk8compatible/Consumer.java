package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * Takes one value, for API levels without java.util.function.
 */
public interface Consumer<T> {
    /**
     * accept
     */
    void accept(T t);
}
