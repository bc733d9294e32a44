/*
 * Holds the per-run state of one device MBB state machine and forwards device-facing calls to the
 * owning DeviceMbbMachine. Step tracking, a string-keyed scratch map and the processing,
 * terminated and accident flags are kept here. Identity, mac, logging, events, status and sending
 * are delegated to the machine. reset is the only place routerContext is assigned, so it must run
 * before output or routerContext are used; it also clears the map and flags for a new run.
 * sendMbbSync turns the callback-based sendMbb into a blocking call.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStep;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterData;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineInterruptedException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Ref;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 状态机上下文实现
 *
 */
public final class MachineContextImpl implements MachineContext, MetaProcessor {

    /**
     * Set only by terminated and cleared by reset; it tells a normal end apart from an accidental
     * one.
     */
    private boolean isAccident;

    private boolean isProcessing;

    private boolean isTerminated;

    /**
     * Step that was current before the latest stepTo; after stepTo(a) then stepTo(b), previous()
     * is a and now() is b.
     */
    private MbbMachineStep<?, ?> last;

    private MbbMachineStep<?, ?> now;

    private DataRouterContext routerContext;
    /**
     * Scratch values the steps share within one run, keyed by string; reset empties it, and a
     * HashMap permits null keys and values.
     */
    private final Map<String, Object> context = new HashMap<>();
    private final DeviceMbbMachine<?> machine;

    /**
     * 通过指定的设备状态机初始化
     * @param machine 设备状态机
     */
    public MachineContextImpl(DeviceMbbMachine<?> machine) {
        this.machine = machine;
    }

    @Override
    public <T> Class<T> dataType() {
        // Unchecked cast: the caller picks T, and a mismatch only fails where the returned class
        // is used.
        return (Class<T>) machine.dataType();
    }

    @Override
    public <T> T get(String key) {
        // Unchecked cast: a wrong T shows up as a ClassCastException at the caller's assignment,
        // not here; an absent key yields null.
        return (T) context.get(key);
    }

    @Override
    public String identity() {
        return machine.identity();
    }

    public boolean isAccident() {
        return isAccident;
    }

    @Override
    public boolean isProcessing() {
        return isProcessing;
    }

    public boolean isTerminated() {
        return isTerminated;
    }

    @Override
    public LifecycleMeta lifecycle() {
        // Lifecycle metadata is looked up by the machine's data type through the inherited find of
        // MetaProcessor.
        return MetaMatcher.COLLECTOR_LIFECYCLE.get(find(machine.dataType()));
    }

    @Override
    public Logger logger() {
        return machine.logger();
    }

    @Override
    public String mac() {
        return machine.mac();
    }

    @Override
    public MbbMachineStep<?, ?> now() {
        return now;
    }

    @Override
    public <T> void output(List<T> data) {
        // routerContext is null until reset has run, so output before the first reset throws
        // NullPointerException.
        routerContext.data(data);
    }

    @Override
    public void postEvent(MbbMachineEvent event) {
        machine.postEvent(event);
    }

    @Override
    public MbbMachineStep<?, ?> previous() {
        return last;
    }

    public void reset() {
        // A fresh router context keyed by the device mac and holding empty data of the machine's
        // type, so output from an earlier run is not carried over.
        routerContext = DataRouterContext.create(machine.mac(), DataRouterData.of(machine.dataType()));
        context.clear();
        last = null;
        now = null;
        isProcessing = false;
        isTerminated = false;
        isAccident = false;
    }

    @Override
    public DataRouterContext routerContext() {
        return routerContext;
    }

    @Override
    public void sendMbb(DataBytes data, Consumer<byte[]> success, Consumer<Integer> failure) {
        machine.sendMbb(data, success, failure);
    }

    @Override
    public void sendMbbDirectly(DataBytes data, Consumer<Void> success, Consumer<Integer> failure) {
        machine.sendMbbDirectly(data, success, failure);
    }

    @Override
    public byte[] sendMbbSync(DataBytes dataBytes) throws MbbTransportException {
        // A count of one: whichever callback fires first releases the waiting thread.
        CountDownLatch latch = new CountDownLatch(1);
        Ref<byte[]> responseRef = new Ref<>();
        Ref<Integer> errorRef = new Ref<>();
        sendMbb(dataBytes, response -> {
            responseRef.value = response;
            latch.countDown();
        }, error -> {
            errorRef.value = error;
            latch.countDown();
        });
        try {
            // No timeout is applied; the call returns only after a callback has run or the thread
            // is interrupted.
            latch.await();
        } catch (InterruptedException e) {
            throw new MbbMachineInterruptedException(e.getMessage());
        }
        // An error code wins over any response: a failure callback with code 3 raises
        // MbbTransportException(3), while a success returns whatever bytes the callback received.
        if (errorRef.value != null) {
            throw new MbbTransportException(errorRef.value);
        } else {
            return responseRef.value;
        }
    }

    @Override
    public <T> void set(String key, T value) {
        context.put(key, value);
    }

    @Override
    public void setProcessing() {
        isProcessing = true;
    }

    @Override
    public void setStatus(MbbMachineStatus status) {
        machine.setStatus(status);
    }

    /**
     * Call once per transition; the old current step becomes previous, so skipping a call leaves
     * previous() pointing at a stale step.
     */
    public void stepTo(MbbMachineStep<?, ?> next) {
        last = now;
        now = next;
    }

    @Override
    public void terminated(boolean isAccident) {
        // Both flags stay set until reset, which is how callers of isTerminated and isAccident see
        // the outcome of the finished run.
        isTerminated = true;
        this.isAccident = isAccident;
    }

    @Override
    public String toLog(String format, Object... args) {
        return machine.toLog(format, args);
    }

    @Override
    @Nullable
    public byte[] waitForMbb(long timeout, TimeUnit unit) throws MbbMachineInterruptedException {
        return machine.waitForMbb(timeout, unit);
    }

    @Override
    public <T> T get(String key, T defaultValue) {
        // The default is returned both when the key is absent and when a null was stored under it.
        return ObjectUtils.defaultIfNull(get(key), defaultValue);
    }

    @Override
    public <T> List<T> output() {
        return routerContext.data();
    }
}
