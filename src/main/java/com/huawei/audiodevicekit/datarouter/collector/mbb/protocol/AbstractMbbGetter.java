/*
 * Gives MbbGetter default reads that forward to the shared MbbManager, using the implementer's
 * dataRouterType() and a device address.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.protocol;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbGetter;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbManager;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * {@link MbbGetter} 的默认实现
 *
 */
public interface AbstractMbbGetter<T> extends MbbGetter<T> {

    /**
     * Returns the result directly and may throw MbbTransportException; the overload below reports
     * through onSuccess and onError instead.
     */
    @Override
    default T get(String deviceAddress) throws MbbTransportException {
        return MbbManager.getInstance().requestMbbSync(deviceAddress, dataRouterType());
    }

    @Override
    default void get(String deviceAddress, Consumer<T> onSuccess, Consumer<Integer> onError) {
        MbbManager.getInstance().requestMbbAsync(deviceAddress, dataRouterType(), onSuccess, onError);
    }
}
