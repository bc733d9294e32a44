package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineInterruptedException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * MBB Transport Machine Context declaration.<br>
 */
public interface MachineContext {
    String identity();

    String mac();

    /***
     * Store the data you want to be shared in all nodes under this session.
     *
     * @param key see {@link java.util.Map#put(Object, Object)}
     * @param value see {@link java.util.Map#put(Object, Object)}
     * @param <T> see {@link java.util.Map#put(Object, Object)}
     */
    <T> void set(String key, T value);

    /***
     * Get the data you want to be shared in all nodes under this session.
     * It just like {@link java.util.Map#get(Object)}
     *
     * @param key like {@link java.util.Map#get(Object)}
     * @param <T> like {@link java.util.Map#get(Object)}
     *
     * @return like {@link java.util.Map#get(Object)}
     */
    <T> T get(String key);

    /***
     * Get the data you want to be shared in all nodes under this session.
     * It just like {@link java.util.Map#getOrDefault(Object, Object)}
     *
     * @param key like {@link java.util.Map#getOrDefault(Object, Object)}
     * @param defaultValue like {@link java.util.Map#getOrDefault(Object, Object)}
     * @param <T> like {@link java.util.Map#getOrDefault(Object, Object)}
     *
     * @return like {@link java.util.Map#getOrDefault(Object, Object)}
     */
    <T> T get(String key, T defaultValue);

    <T> List<T> output();

    <T> void output(List<T> newResult);

    MbbMachineStep<?, ?> previous();

    MbbMachineStep<?, ?> now();

    /***
     * The bounding data collect lifecycle, also called session lifecycle.<br>
     *
     * @return lifecycle
     */
    LifecycleMeta lifecycle();

    DataRouterContext routerContext();

    Logger logger();

    String toLog(String content, Object... params);

    /**
     * Mark this machine as processing.
     */
    void setProcessing();

    /**
     * Pairs with setProcessing(), which sets the state this reports.
     */
    boolean isProcessing();

    /**
     * The success callback receives the response bytes, and failures arrive as an Integer code.
     */
    void sendMbb(DataBytes data, Consumer<byte[]> onSuccess, Consumer<Integer> onException);

    /**
     * Unlike sendMbb, the success callback carries no payload (Void).
     */
    void sendMbbDirectly(DataBytes data, Consumer<Void> onSuccess, Consumer<Integer> onException);

    /**
     * Blocking variant: failures are thrown as MbbTransportException instead of being passed to an
     * error-code callback.
     */
    byte[] sendMbbSync(DataBytes data) throws MbbTransportException;

    /**
     * The result may be null, as annotated, and callers must check it. Interruption arrives as
     * MbbMachineInterruptedException, not InterruptedException.
     */
    @Nullable
    byte[] waitForMbb(long timeout, TimeUnit unit) throws MbbMachineInterruptedException;

    <T> Class<T> dataType();

    /**
     * Accepts any MbbMachineEvent, for example MbbMachineTimeoutEvent.TIMEOUT.
     */
    void postEvent(MbbMachineEvent event);

    void setStatus(MbbMachineStatus status);

    void terminated(boolean force);
}
