/*
 * Keeps one DeviceMbbMachine per device id and forwards lifecycle and subscription calls to it.
 * start and all subscribe and unsubscribe calls create the device machine on first use. pause,
 * resume and stop need an existing one and otherwise throw MbbMachineNotStartException carrying
 * the device id. Data subscriptions without a tag share one default tag per data type, while event
 * subscriptions use the caller's tag as given.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachine;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineNotStartException;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractMbbMachine<T> implements MbbMachine<T> {
    /**
     * Keyed by device id; entries are added in findOrCreateDeviceMachine and never removed in this
     * class.
     */
    private final Map<String, DeviceMbbMachine<T>> deviceMbbMachineMap = new HashMap<>();

    /**
     * Returns null for an unknown device when createIfAbsent is false, which the pause, resume and
     * stop callers check.
     */
    private DeviceMbbMachine<T> findOrCreateDeviceMachine(String deviceId, boolean createIfAbsent) {
        DeviceMbbMachine<T> deviceMbbMachine = deviceMbbMachineMap.get(deviceId);
        if (deviceMbbMachine == null && createIfAbsent) {
            // Each new device machine gets this machine's steps(), its concrete class and its data
            // type.
            deviceMbbMachine = new DeviceMbbMachine<>(deviceId, steps(), getClass(), dataType());
            deviceMbbMachineMap.put(deviceId, deviceMbbMachine);
        }
        return deviceMbbMachine;
    }

    private String getMachineTag(String callTag) {
        // Null or empty tags map to a per-type default: for a data class com.x.Foo the tag becomes
        // DEFAULT_MBB_MACHINE_TAG_com.x.Foo, so an untagged subscribe and unsubscribe hit the same
        // entry.
        return StringUtils.isEmpty(callTag) ? "DEFAULT_MBB_MACHINE_TAG_" + dataType().getName() : callTag;
    }

    protected final Class<T> dataType() {
        // Resolves T from the first type argument the concrete subclass gives AbstractMbbMachine,
        // so a subclass must bind T to a class.
        return ClassUtils.getTypeVariable(getClass(), AbstractMbbMachine.class, 0).clazz();
    }

    @Override
    public void pause(@NonNull String deviceId) {
        DeviceMbbMachine<T> deviceMbbMachine = findOrCreateDeviceMachine(deviceId, false);
        if (deviceMbbMachine == null) {
            throw new MbbMachineNotStartException(deviceId);
        }
        deviceMbbMachine.pause();
    }

    @Override
    public void resume(@NonNull String deviceId) {
        DeviceMbbMachine<T> deviceMbbMachine = findOrCreateDeviceMachine(deviceId, false);
        if (deviceMbbMachine == null) {
            throw new MbbMachineNotStartException(deviceId);
        }
        deviceMbbMachine.resume();
    }

    @Override
    public synchronized void start(@NonNull String deviceId) {
        findOrCreateDeviceMachine(deviceId, true).start();
    }

    @Override
    public synchronized void stop(@NonNull String deviceId) {
        DeviceMbbMachine<T> deviceMbbMachine = findOrCreateDeviceMachine(deviceId, false);
        if (deviceMbbMachine == null) {
            throw new MbbMachineNotStartException(deviceId);
        }
        deviceMbbMachine.stop();
    }

    @Override
    public synchronized void subscribe(@NonNull String deviceId,
                                       @Nullable String callTag,
                                       @NonNull BiEvent<Class<T>, List<T>> dataEvent) {
        // A null dataEvent fails here with a NullPointerException, after the device machine may
        // already have been created.
        findOrCreateDeviceMachine(deviceId, true)
            .subscribe(getMachineTag(callTag), Objects.requireNonNull(dataEvent));
    }

    @Override
    public synchronized void subscribeEvent(@NonNull String deviceId,
                                            @NonNull String callTag,
                                            @NonNull Consumer<MbbMachineEvent> event) {
        findOrCreateDeviceMachine(deviceId, true)
            .subscribeEvent(callTag, event);
    }

    @Override
    public synchronized void unsubscribe(@NonNull String deviceId, @Nullable String callTag) {
        // Unlike stop, this creates the device machine when it is absent, so an unknown device
        // never throws here.
        findOrCreateDeviceMachine(deviceId, true)
            .unsubscribe(getMachineTag(callTag));
    }

    @Override
    public synchronized void unsubscribeEvent(@NonNull String deviceId, @NonNull String callTag) {
        findOrCreateDeviceMachine(deviceId, true)
            .unsubscribeEvent(callTag);
    }
}
