/*
 * Runs one multi-step exchange for a single device again and again on an executor thread, turning
 * matching incoming byte messages into a list of T for subscribers. start registers handleMbbBytes
 * with the channel, and that callback enqueues bytes that a step predicate accepts; waitForMbb
 * hands them out on the loop thread. startLoop repeats loop while the status is active. Each pass
 * runs runSteps, which feeds a value from step to step and closes with the last step as an
 * EndStep; after a full pass the output is type-checked and pushed to subscribers. pause, resume
 * and stop move the status, cancel the loop future and clear subscribers, so subscriptions must be
 * redone after a pause.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine;

import static com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus.CREATED;
import static com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus.PAUSED;
import static com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus.RUNNING;
import static com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus.STOP;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbChannel;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbRuntimeException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbLogger;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineIllegalStatusException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineInterruptedException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineTimeoutException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step.EndStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step.MbbStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step.RepeatStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step.StartStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Ref;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.tag.TagConflictHandler;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * state machine
 */
public final class DeviceMbbMachine<T> {
    public static final String TAG = "DataRouter_MbbMachine";
    /**
     * Data subscribers keyed by tag. Each completed pass delivers the context output here, and
     * each failure handled by call reports onError here, except as call notes.
     */
    private final Map<String, BiEvent<Class<T>, List<T>>> notifierMap = new ConcurrentHashMap<>();
    /**
     * Machine event listeners keyed by tag, fed by postEvent and cleared on pause like the data
     * subscribers.
     */
    private final Map<String, Consumer<MbbMachineEvent>> eventListenerMap = new ConcurrentHashMap<>();
    /**
     * Starts as CREATED. start and resume set RUNNING, pause sets PAUSED, stop sets STOP, and
     * setStatus writes any value; the loop thread and handleMbbBytes read it to decide whether to
     * keep working.
     */
    private final AtomicReference<MbbMachineStatus> status = new AtomicReference<>(CREATED);
    /**
     * True whenever no startLoop is running. startLoop sets it to false on entry and back to true
     * in its finally, which refuses a second loop and lets pause wait for the current one to exit;
     * starting at true means pause does not wait if the submitted loop never ran.
     */
    private final AtomicBoolean isLoopEnd = new AtomicBoolean(true);

    private final String mac;
    private final Class<?> machineType;
    private final Class<T> dataType;
    /**
     * Run in order on every pass; runSteps needs the list to be non-empty with an EndStep as its
     * last element.
     */
    private final LinkedList<MbbMachineStep<?, ?>> steps;
    private final List<MbbPredicate> allInterestMbb;
    /**
     * Written by handleMbbBytes on the channel callback thread and drained by waitForMbb on the
     * loop thread.
     */
    private final BlockingQueue<byte[]> mbbToMachineQueue;
    private final ExecutorService machineExecutor;
    private final MbbChannel mbbChannel;
    private final TagConflictHandler tagConflictHandler;
    private final MbbLogger logger;
    private final String identity;
    /**
     * Set by start and resume, and cancelled with interruption by pause.
     */
    private Future<?> currentLoopFuture;

    /**
     * @param mac mac address of device
     * @param steps states of machines
     * @param machineType type of the machine
     * @param dataType type of the produced data
     */
    @SuppressWarnings("unchecked")
    public DeviceMbbMachine(String mac, LinkedList<MbbMachineStep<?, ?>> steps, Class<?> machineType,
            Class<T> dataType) {
        this.mac = mac;
        this.machineType = machineType;
        this.dataType = dataType;
        this.steps = steps;
        // Reads steps, so it must come after the assignment above.
        allInterestMbb = initInterestMbb();
        // Bounded at 10,000 entries; when full, the offer in handleMbbBytes returns false and the
        // bytes are not kept.
        mbbToMachineQueue = new LinkedBlockingDeque<>(10_000);
        machineExecutor = Plugin.get(DataRouterExecutor.class);
        mbbChannel = Plugin.get(MbbChannel.class);
        tagConflictHandler = Plugin.get(TagConflictHandler.class);
        logger = new MbbLogger();
        // Prefix for toLog messages and waitForMbb errors, and the key under which start registers
        // with the channel and stop removes that registration.
        identity = ObjectUtils.format("[%s][%s][%s]",
                BluetoothUtils.convertMac(mac),
                dataType.getSimpleName(),
                this.machineType.getSimpleName());
    }

    /**
     * interface of callbacks
     */
    public interface Runnable {
        /**
         * run function
         * @throws MbbTransportException
         */
        void run() throws MbbTransportException;
    }

    /**
     * Runs one action and reports whether it finished: true on success, false after any handled
     * failure. Only interruption is rethrown, so the loop can stop. Every other exception is
     * logged and passed to each data subscriber's onError, except a transport failure while the
     * context is not processing, which returns false quietly, and an Error, which is only logged.
     */
    @SneakyThrows
    private boolean call(MachineContextImpl context, Runnable runnable) throws MbbMachineInterruptedException {
        try {
            runnable.run();
            return true;
        } catch (MbbMachineInterruptedException e) {
            // machine is interrupted
            logger.w(TAG, () -> toLog("machine is interrupted: " + e.getMessage()));
            // Rethrown so runSteps can run the end step's error hooks and startLoop can leave its
            // loop.
            throw e;
        } catch (MbbMachineTimeoutException e) {
            // handle MbbMachineTimeoutException
            logger.e(TAG, () -> toLog("CurrentStep %s throw MbbMachineTimeoutException: %s",
                    context.now(), e.getMessage()));
            Streams.forEach(notifierMap,
                    dataTypeBiEvent -> dataTypeBiEvent.onError(e, dataType, mac));
        } catch (MbbTransportException e) {
            // handle MbbTransportException
            if (!context.isProcessing()) {
                // ignore the thrown exception that occurred after the machine stops
                return false;
            }
            logger.e(TAG, () -> toLog("CurrentStep %s throw MbbTransportException: %s",
                    context.now(), e.getMessage()));
            Streams.forEach(notifierMap,
                    dataTypeBiEvent -> dataTypeBiEvent.onError(e, dataType, mac));
        } catch (ClassCastException e) {
            // handle ClassCastException
            logger.e(TAG, () -> toLog("CurrentStep %s throw ClassCastException: %s",
                    context.now(), e.getMessage()));
            Streams.forEach(notifierMap,
                    dataTypeBiEvent -> dataTypeBiEvent.onError(e, dataType, mac));
        } catch (MbbRuntimeException e) {
            // handle MbbRuntimeException
            logger.e(TAG, () -> toLog("CurrentStep %s throw MbbRuntimeException: %s",
                    context.now(), e.getMessage()));
            Streams.forEach(notifierMap,
                    dataTypeBiEvent -> dataTypeBiEvent.onError(e, dataType, mac));
        } catch (RuntimeException e) {
            // handle unexpected RuntimeException
            logger.e(TAG, () -> toLog("CurrentStep %s throw RuntimeException: %s",
                    context.now(), e.getMessage()));
            Streams.forEach(notifierMap,
                    dataTypeBiEvent -> dataTypeBiEvent.onError(e, dataType, mac));
        } catch (Exception e) {
            logger.e(TAG, () -> toLog("CurrentStep %s throw Exception: %s",
                    context.now(), e.getMessage()));
            Streams.forEach(notifierMap,
                    dataTypeBiEvent -> dataTypeBiEvent.onError(e, dataType, mac));
        } catch (Error e) {
            // An Error is logged but not sent to subscribers.
            logger.e(TAG, () -> toLog("occur unexpected error: %s", e.getMessage()));
        }
        // Reached by each handled failure.
        return false;
    }

    /**
     * The output is a List<T> only by erased generics, so it can hold items of any class; each
     * non-null item is checked against dataType at runtime. For example, with dataType Integer and
     * output [1, null, "a"], index 1 is skipped and index 2 throws ClassCastException, which call
     * turns into onError. Null or empty output passes.
     */
    private void checkOutputDataType(MachineContext context) {
        List<T> result = context.output();
        if (result == null) {
            return;
        }
        List<?> output = context.output();
        if (ObjectUtils.isEmpty(output)) {
            return;
        }
        for (int i = 0; i < output.size(); i++) {
            Object item = output.get(i);
            if (item == null) {
                continue;
            }
            if (!dataType.isAssignableFrom(item.getClass())) {
                throw new ClassCastException(ObjectUtils.format(
                        "output type[%s] can not cast to [%s], index=[%d]",
                        item.getClass().getSimpleName(),
                        dataType.getSimpleName(),
                        i));
            }
        }
    }

    private synchronized void clearEventListeners() {
        eventListenerMap.clear();
    }

    private synchronized void clearNotifiers() {
        notifierMap.clear();
    }

    /**
     * Runs the end step's error hook, then its finally hook even if the first one threw;
     * exceptions from either are only logged, so they never leave runSteps.
     */
    private void finishOnError(MachineContext context, EndStep<Object> endStep, Object param) {
        try {
            endStep.endOnError(context, param);
        } catch (Exception e) {
            logger.e(TAG, () -> toLog("execute OnError failed:" + e.getMessage()));
        } finally {
            try {
                endStep.endOnFinally(context, param);
            } catch (Exception e) {
                logger.e(TAG, () -> toLog("execute OnFinally failed:" + e.getMessage()));
            }
        }
    }

    /**
     * Same as finishOnError, but with the normal-completion hook before the finally hook.
     */
    private void finishOnSuccess(MachineContext context, EndStep<Object> endStep, Object param) {
        try {
            endStep.endOnNormal(context, param);
        } catch (Exception e) {
            logger.e(TAG, () -> toLog("execute OnError failed:" + e.getMessage()));
        } finally {
            try {
                endStep.endOnFinally(context, param);
            } catch (Exception e) {
                logger.e(TAG, () -> toLog("execute OnFinally failed:" + e.getMessage()));
            }
        }
    }

    /**
     * Channel callback for this device. Bytes are dropped unless the status is active and Mbb.of
     * yields a known message, and they are enqueued only when a step predicate accepts them.
     * interest affects only logging: it is set when the matching predicate, or one tested before
     * it, has the same Mbb. Synchronized with pause, so no bytes are added while pause clears the
     * queue.
     */
    private synchronized void handleMbbBytes(byte[] bytes) {
        if (!MbbMachineStatus.isActive().contains(status.get())) {
            logger.v(TAG, () -> toLog("machine is not active"));
            return;
        }

        Mbb mbb = Mbb.of(bytes);
        if (mbb == null || mbb == Mbb.UNKNOWN) {
            return;
        }

        boolean matched = false;
        boolean interest = false;
        // Predicates are tested in step order, and the scan stops at the first one that accepts
        // the bytes.
        for (MbbPredicate predicate : allInterestMbb) {
            if (!interest && mbb == predicate.getMbb()) {
                interest = true;
            }
            if (predicate.asPredicate().test(bytes)) {
                matched = true;
                break;
            }
        }
        String mbbName = ObjectUtils.format("%s[%s]", mbb, MbbUtils.getFirstHexType(bytes));
        if (interest) {
            logger.v(TAG, () -> toLog("receive " + mbbName));
        }

        if (!matched) {
            if (interest) {
                logger.d(TAG, () -> toLog("%s is not interest", mbbName));
            }
            return;
        }

        // offer does not block.
        mbbToMachineQueue.offer(bytes);
        logger.d(TAG, () -> toLog("enqueue mbb %s[%s]", mbb, MbbUtils.getFirstHexType(bytes)));
    }

    /**
     * Collects the predicate of each MbbStep and RepeatStep in step order, which sets the order in
     * which handleMbbBytes tests them.
     */
    private List<MbbPredicate> initInterestMbb() {
        List<MbbPredicate> allInterestMbb = new ArrayList<>();
        for (MbbMachineStep<?, ?> step : steps) {
            if (step instanceof MbbStep) {
                allInterestMbb.add(((MbbStep<?, ?>)step).predicate());
            }
            if (step instanceof RepeatStep) {
                allInterestMbb.add(((RepeatStep<?, ?>)step).predicate());
            }
        }
        return allInterestMbb;
    }

    /**
     * One pass of the machine. If runSteps reports a failure, or the context is marked as an
     * accident, nothing is delivered. Otherwise the output is type-checked and sent to every data
     * subscriber inside call, so a type mismatch reaches subscribers as onError, while an
     * exception from a subscriber's onEvent is caught and only logged.
     */
    private void loop(MachineContextImpl context) throws MbbMachineInterruptedException {
        boolean runRet = runSteps(context);
        if (runRet) {
            return;
        }
        if (context.isAccident()) {
            return;
        }
        call(context, () -> {
            checkOutputDataType(context);
            try {
                Streams.forEach(notifierMap, dataTypeBiEvent -> dataTypeBiEvent.onEvent(
                        dataType,
                        context.output(),
                        mac));
            } catch (Exception e) {
                logger.e(TAG, () -> toLog("notify mbb data failed: " + e.getMessage()));
            }
        });
    }

    /**
     * Feeds each step's result to the next step through param. A step whose ifExecute rejects the
     * current value is skipped, and its defaultNext becomes the value. The EndStep is also run as
     * a step, then its normal hooks run. On failure its error hooks run only if a StartStep
     * already succeeded: with [StartStep A, MbbStep B, EndStep E], A succeeds, B fails, and
     * E.endOnError gets A's result. Then true is returned or the interruption is rethrown; false
     * means a full or terminated pass.
     */
    @SneakyThrows
    private boolean runSteps(MachineContextImpl context) throws MbbMachineInterruptedException {
        int endIndex = this.steps.size() - 1;
        EndStep<Object> endStep = (EndStep<Object>) this.steps.get(endIndex);
        boolean processing = false;
        Ref<Object> param = new Ref<>();
        for (MbbMachineStep<?, ?> step : steps) {
            // A terminated context ends the pass early, but it still falls through to
            // finishOnSuccess.
            if (context.isTerminated()) {
                break;
            }
            if (!((MbbMachineStep<Object, Object>)step).ifExecute(param.value)) {
                param.value = step.defaultNext();
                continue;
            }
            // Records the current step, so that call's log lines can name it through
            // context.now().
            context.stepTo(step);
            boolean stepSuccess = true;
            MbbMachineInterruptedException threadInterruptedException = null;
            try {
                stepSuccess = call(context, () -> param.value =
                        ((MbbMachineStep<Object, Object>)step).next(context, param.value));
                // From here on, any failure is closed with the end step's error hooks.
                if (stepSuccess && step instanceof StartStep) {
                    processing = true;
                }
            } catch (MbbMachineInterruptedException e) {
                threadInterruptedException = e;
            }
            if (!stepSuccess || threadInterruptedException != null) {
                if (processing) {
                    finishOnError(context, endStep, param.value);
                }
                // Rethrown only after the end step has run, so startLoop stops with the end step
                // already finished.
                if (threadInterruptedException != null) {
                    throw threadInterruptedException;
                }
                return true;
            }
        }
        finishOnSuccess(context, endStep, param.value);
        return false;
    }

    /**
     * Runs on the executor until the status leaves the active set or a step is interrupted. One
     * context is reused and reset before each pass. The compareAndSet refuses to run a second loop
     * at the same time for this machine.
     */
    private void startLoop() {
        if (!isLoopEnd.compareAndSet(true, false)) {
            logger.e(TAG, () -> toLog("machine is already running"));
            return;
        }

        logger.i(TAG, () -> "start machine at thread: " + Thread.currentThread().getName());

        MachineContextImpl context = new MachineContextImpl(this);

        try {
            while (MbbMachineStatus.isActive().contains(status.get())) {
                try {
                    context.reset();
                    loop(context);
                } catch (MbbMachineInterruptedException e) {
                    // Interruption comes from waitForMbb, for example after pause's cancel(true).
                    break;
                }
            }
        } finally {
            logger.w(TAG, () -> toLog("machine stop for status:" + status.get()));
            // Lets a waiting pause return.
            isLoopEnd.compareAndSet(false, true);
        }
    }

    Class<T> dataType() {
        return dataType;
    }

    String identity() {
        return this.identity;
    }

    MbbLogger logger() {
        return logger;
    }

    String mac() {
        return mac;
    }

    /**
     * call pause, when paused, old subscribers will lose and do nothing.
     * needs to re-subscribe before resume
     */
    public synchronized void pause() {
        EnumSet<MbbMachineStatus> allowStatus = MbbMachineStatus.canPause();
        if (!allowStatus.contains(status.get())) {
            throw MbbMachineIllegalStatusException.of(status.get(), allowStatus);
        }
        // Set first, so the loop's while condition sees PAUSED on its next check.
        status.set(PAUSED);
        clearNotifiers();
        clearEventListeners();
        // cancel(true) interrupts the loop thread, which reaches it as
        // MbbMachineInterruptedException if the thread is blocked in waitForMbb; a future that has
        // not started is simply never run.
        currentLoopFuture.cancel(true);
        // Drops bytes left from the old pass, so a resumed loop starts with an empty queue.
        mbbToMachineQueue.clear();
        boolean interrupted = false;
        // Polls every 100 ms until startLoop's finally sets isLoopEnd, so no loop thread is
        // running on return. The lock is held the whole time, which blocks handleMbbBytes and the
        // other synchronized methods.
        while (!isLoopEnd.get()) {
            logger.w(TAG, () -> toLog("wait machine to stop"));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // remembered and restored once the wait is over
                interrupted = true;
            }
        }
        // Restores the interrupt flag that the caught InterruptedException cleared.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Passes the event to each registered event listener.
     */
    void postEvent(MbbMachineEvent event) {
        Streams.forEach(eventListenerMap, listener -> listener.accept(event));
    }

    /**
     * call resume, when resumed, it needs to re-subscribe
     */
    public synchronized void resume() {
        MbbMachineStatus status = this.status.get();
        // A status that can be paused is treated as already running, so resume then does nothing.
        if (MbbMachineStatus.canPause().contains(status)) {
            return;
        }

        EnumSet<MbbMachineStatus> allowStatus = MbbMachineStatus.canResume();
        if (!allowStatus.contains(status)) {
            throw MbbMachineIllegalStatusException.of(status, allowStatus);
        }
        this.status.set(RUNNING);
        // pause keeps the channel registration made by start, so only the loop is started again
        // here.
        currentLoopFuture = machineExecutor.submit(this::startLoop);
    }

    /**
     * Forwards to the channel with this machine's device address; replies and error codes come
     * back through the handlers.
     */
    void sendMbb(DataBytes mbb, Consumer<byte[]> responseHandler,
        Consumer<Integer> errorHandler) {
        mbbChannel.send(mac, mbb, responseHandler, errorHandler);
    }

    void sendMbbDirectly(DataBytes mbb, Consumer<Void> responseHandler,
        Consumer<Integer> errorHandler) {
        mbbChannel.sendDirectly(mac, mbb, responseHandler, errorHandler);
    }

    /**
     * Writes the status directly, without the allowed-status checks of start, pause, resume and
     * stop.
     */
    void setStatus(MbbMachineStatus status) {
        this.status.set(status);
    }

    /**
     * call start, it needs subscribe
     */
    public synchronized void start() {
        EnumSet<MbbMachineStatus> allowStatus = MbbMachineStatus.canStart();
        if (!allowStatus.contains(status.get())) {
            throw MbbMachineIllegalStatusException.of(status.get(), allowStatus);
        }
        status.set(RUNNING);

        // Keyed by mac and identity; stop removes it with deNotify, and start registers it again.
        mbbChannel.notify(mac, identity(), this::handleMbbBytes);

        currentLoopFuture = machineExecutor.submit(this::startLoop);
    }

    /**
     * if call stop, it must subscribe again before start
     */
    public synchronized void stop() {
        // Stopping a stopped machine does nothing.
        if (status.get() == STOP) {
            return;
        }
        // The channel registration is removed before pause clears subscribers and the queue; pause
        // still throws if the current status cannot be paused.
        mbbChannel.deNotify(mac, identity());
        pause();
        // Checked against the status that pause just set, PAUSED.
        EnumSet<MbbMachineStatus> allowStatus = MbbMachineStatus.canStop();
        if (!allowStatus.contains(status.get())) {
            throw MbbMachineIllegalStatusException.of(status.get(), allowStatus);
        }
        status.set(STOP);
    }

    /**
     * subscribe produced data
     * @param tag tag of subscription
     * @param consumer consumer of subscription
     */
    public synchronized void subscribe(String tag, @NonNull BiEvent<Class<T>, List<T>> consumer) {
        // tagConflictHandler decides what happens when the tag is already registered.
        TagConflictHandler.register(tagConflictHandler, TAG, notifierMap, tag, consumer);
    }

    /**
     * subscribe machine events
     * @param tag tag of subscription
     * @param listener consumer of subscribe event
     */
    public synchronized void subscribeEvent(String tag, @NonNull Consumer<MbbMachineEvent> listener) {
        TagConflictHandler.register(tagConflictHandler, TAG, eventListenerMap, tag, listener);
    }

    /**
     * With no arguments the identity is put in front, as in toLog("machine is not active"); with
     * arguments only ObjectUtils.format(format, args) is returned, without the identity.
     */
    String toLog(String format, Object... args) {
        if (args == null || args.length == 0) {
            return identity + format;
        }
        return ObjectUtils.format(format, args);
    }

    /**
     * unsubscribe tag of subscription
     * @param tag tag of subscription
     * @return status of delete
     */
    public synchronized boolean unsubscribe(String tag) {
        // True only if the tag had a data subscriber.
        return notifierMap.remove(tag) != null;
    }

    /**
     * unsubscribe event
     * @param tag tag of subscription
     * @return status of delete
     */
    public synchronized boolean unsubscribeEvent(String tag) {
        return eventListenerMap.remove(tag) != null;
    }

    /**
     * Read side of the queue, used on the loop thread. A timeout of zero or less blocks in take
     * until bytes arrive; a positive timeout returns null if nothing comes in time. Interruption,
     * as from pause, is rethrown as MbbMachineInterruptedException with identity at the start of
     * its message, and catching InterruptedException has cleared the thread's interrupt flag.
     */
    byte[] waitForMbb(long timeout, TimeUnit unit) throws MbbMachineInterruptedException {
        try {
            return timeout <= 0 ? mbbToMachineQueue.take() :
                    mbbToMachineQueue.poll(timeout, unit);
        } catch (InterruptedException e) {
            throw new MbbMachineInterruptedException(ObjectUtils.format("%s%s", identity(), e.getMessage()));
        }
    }

}
