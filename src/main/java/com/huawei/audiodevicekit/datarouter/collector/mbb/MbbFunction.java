/*
 * Typed one-argument function whose apply declares no checked exception.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb;

@FunctionalInterface
public interface MbbFunction<T, R> {
    R apply(T t);
}
