/*
 * Provides a default post for MbbEventSender. It forwards the group name, the implementer's
 * dataRouterType() and the value to the shared MbbManager, and passes both callbacks through
 * unchanged.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.protocol;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventSender;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbManager;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * {@link MbbEventSender} 的默认实现
 *
 */
public interface AbstractMbbEventSender<T> extends MbbEventSender<T> {
    @Override
    default void post(String groupName, T value, Consumer<Integer> onSuccess, Consumer<Integer> onError) {
        MbbManager.getInstance().sendMbbEvent(groupName, dataRouterType(), value, onSuccess, onError);
    }
}
