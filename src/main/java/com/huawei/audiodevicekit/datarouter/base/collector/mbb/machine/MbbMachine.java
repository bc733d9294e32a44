/*
 * Contract for a state machine that runs a list of steps ending with an end step, plus inherited
 * lifecycle methods. Data subscribers are keyed by identity and an optional topic, and receive the
 * data class together with each list. Event subscribers need a non-null topic and receive
 * MbbMachineEvent values.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbLifecycle;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * 由一串步骤组成的MBB状态机，按设备启动，产出T类型的数据
 *
 * @param <T> 产出的数据类型
 */
public interface MbbMachine<T> extends MbbLifecycle {
    /**
     * @return 状态机的步骤，最后一步为结束步骤
     */
    @NonNull
    LinkedList<MbbMachineStep<?, ?>> steps();

    /**
     * The listener gets Class<T> alongside the list, so one listener can tell the data type apart.
     */
    void subscribe(@NonNull String identity, @Nullable String topic, @NonNull BiEvent<Class<T>, List<T>> listener);

    void subscribeEvent(@NonNull String identity, @NonNull String topic, @NonNull Consumer<MbbMachineEvent> listener);

    void unsubscribe(@NonNull String identity, @Nullable String topic);

    void unsubscribeEvent(@NonNull String identity, @NonNull String topic);
}
