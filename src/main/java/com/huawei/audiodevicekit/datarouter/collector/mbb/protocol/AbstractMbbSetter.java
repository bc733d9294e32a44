/*
 * Gives MbbSetter default writes that hand the device address, the implementer's dataRouterType()
 * and the value to the shared MbbManager.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.protocol;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbSetter;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbManager;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * {@link MbbSetter} 的默认实现
 *
 */
public interface AbstractMbbSetter<T> extends MbbSetter<T> {

    /**
     * Returns the int result of sendMbbSync and may throw MbbTransportException; the callback
     * overload below reports outcomes through onSuccess and onError instead.
     */
    @Override
    default int set(String deviceAddress, T value) throws MbbTransportException {
        return MbbManager.getInstance().sendMbbSync(deviceAddress, dataRouterType(), value);
    }

    @Override
    default void set(String deviceAddress, T value, Consumer<Integer> onSuccess, Consumer<Integer> onError) {
        MbbManager.getInstance().sendMbbAsync(deviceAddress, dataRouterType(), value, onSuccess, onError);
    }
}
