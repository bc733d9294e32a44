/*
 * Supplies default subscribe and unsubscribe methods for MbbEventListener. Each call is forwarded
 * to the shared MbbManager instance, keyed by the implementer's dataRouterType() and a group name.
 * One pair takes no device address, and its callbacks receive a String alongside the value or
 * error code. The other pair is scoped to a single device address and uses single-argument
 * callbacks.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.protocol;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventListener;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbManager;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * {@link MbbEventListener} 的默认实现
 *
 */
public interface AbstractMbbEventListener<T> extends MbbEventListener<T> {

    @Override
    default void subscribe(String group, BiConsumer<String, T> onNext, BiConsumer<String, Integer> onError) {
        MbbManager.getInstance().listenForMbb(dataRouterType(), group, onNext, onError);
    }


    @Override
    default void unsubscribe(String group) {
        MbbManager.getInstance().removeMbbListener(dataRouterType(), group);
    }


    @Override
    default void subscribe(String deviceAddress, String group, Consumer<T> onNext, Consumer<Integer> onError) {
        MbbManager.getInstance().listenForMbb(deviceAddress, dataRouterType(), group, onNext, onError);
    }


    @Override
    default void unsubscribe(String deviceAddress, String group) {
        MbbManager.getInstance().removeMbbListener(deviceAddress, dataRouterType(), group);
    }

}
