/*
 * Typed two-argument function whose apply may throw MbbTransportException, letting MBB transport
 * calls be passed as lambdas.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;

/**
 * 代表了一个接受两个输入参数的方法，并且返回一个结果
 */
@FunctionalInterface
public interface MbbBiFunction<T, R, U> {
    U apply(T t, R r) throws MbbTransportException;
}
