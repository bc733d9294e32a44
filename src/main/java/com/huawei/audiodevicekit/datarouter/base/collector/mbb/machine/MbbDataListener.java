/*
 * Subscription API for data produced by MBB state machines, either per device or for all devices
 * at once. Per-device subscriptions send data lists and MbbErrorDetail errors to separate
 * consumers, and state-machine events to a third. The all-device form passes the device address as
 * the first callback argument. Unsubscribe takes the same device and tag values.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

import java.util.List;

/**
 * 订阅MBB状态机产出的数据
 *
 * @param <T> 数据类型
 */
public interface MbbDataListener<T> extends DataRouterApi<T> {
    /**
     * 订阅一台设备的数据
     */
    void subscribe(@NonNull String deviceId, @Nullable String tag, Consumer<List<T>> dataConsumer,
        Consumer<MbbErrorDetail> errorConsumer);

    /**
     * Unlike data subscriptions, the tag here must not be null.
     */
    void subscribeEvent(@NonNull String deviceId, @NonNull String tag, @NonNull Consumer<MbbMachineEvent> consumer);

    void unsubscribe(@NonNull String deviceId, @Nullable String tag);

    void unsubscribeEvent(@NonNull String deviceId, @NonNull String tag);

    /**
     * 订阅所有设备的数据，回调的第一个参数为设备地址
     */
    void subscribe(@Nullable String tag, BiConsumer<String, List<T>> dataConsumer,
        BiConsumer<String, MbbErrorDetail> errorConsumer);

    void unsubscribe(@Nullable String tag);
}
