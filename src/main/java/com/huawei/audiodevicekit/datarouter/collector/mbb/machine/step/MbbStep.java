package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbBiFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineRetryException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineTimeoutException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event.MbbStepTimeoutEvent;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicateOrDefault;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.concurrent.TimeUnit;

/**
 * The step of MBB observer.
 *
 * @param <INPUT> the mapping pair input data type.
 * @param <RESULT> the mapping pair result data type.
 * @see ResponseStep
 * @see AbstractStep
 * @see MbbBiFunction
 * @see MbbPredicate
 */
public final class MbbStep<INPUT, RESULT> extends AbstractStep<INPUT, RESULT> {
    /**
     * Steps wait for one packet matching the predicate, map it, and optionally send a response.
     * Timeouts can retry, then fall back to a default result or throw.
     */
    private static final String TAG = "DataRouter_MbbStep";

    private final MbbPredicate predicate;

    private final MbbStepTimeoutEvent timeoutEvent;

    private final MbbBiFunction<INPUT, byte[], RESULT> function;

    private ResponseStep<RESULT> responseStep;

    // timeout configuration
    private Supplier<Integer> timeoutSupplier = () -> -1;

    private TimeUnit timeoutUnit = TimeUnit.SECONDS;

    private Supplier<RESULT> timeoutResultSupplier;

    /**
     * The default of 0 means no retry. The function receives the step input, so the retry count
     * can depend on it.
     */
    private MbbFunction<INPUT, Integer> maxRetryTimesSupplier = input -> 0;

    /**
     * Instantiates a new {@link MbbStep}.
     *
     * @param switchHandler the conditional handler, the input data is output of step {@code prev}
     * @param prev the previous step
     * @param predicate the mbb predicate
     * @param function the mbb packet mapper
     */
    public MbbStep(MbbPredicateOrDefault<INPUT, RESULT> switchHandler, AbstractStep<?, INPUT> prev,
                   MbbPredicate predicate, MbbBiFunction<INPUT, byte[], RESULT> function) {
        super(switchHandler, prev);
        this.predicate = predicate;
        // One event instance is built from the predicate and posted again for every timeout of
        // this step, including each failed retry.
        this.timeoutEvent = new MbbStepTimeoutEvent(predicate);
        this.function = function;
    }

    /**
     * Instantiates a new {@link MbbStep}.
     *
     * @param prev the previous step
     * @param predicate the mbb predicate
     * @param function the mbb packet mapper
     */
    public MbbStep(AbstractStep<?, INPUT> prev, MbbPredicate predicate,
                   MbbBiFunction<INPUT, byte[], RESULT> function) {
        this(null, prev, predicate, function);
    }

    /**
     * Fails over to a default result on timeout.
     *
     * @param supplier the supplier of the timeout result
     * @return the {@link MbbStep}
     * @see MbbMachineTimeoutException
     */
    public MbbStep<INPUT, RESULT> failoverOnTimeout(@NonNull Supplier<RESULT> supplier) {
        this.timeoutResultSupplier = supplier;
        return this;
    }

    /**
     * Status is WAITED while blocking and switches to RUNNING only after a packet passes
     * validation or a timeout fallback is used.
     */
    @Override
    public RESULT next(MachineContext context, INPUT input, Object... args) throws MbbTransportException {
        // 1. wait for mbb data
        context.setStatus(MbbMachineStatus.WAITED);
        context.logger().d(TAG, () -> context.toLog("wait for mbb " + predicate));
        // The supplier is read on every wait, so each retry asks it again and may get a different
        // duration. A null return means the wait timed out.
        byte[] data = context.waitForMbb(timeoutSupplier.get(), timeoutUnit);
        if (data == null) {
            // 2. timeout: retry, then fail over to the default result if it exists
            return handleTimeout(context, input, args);
        } else {
            // 3. handle mbb packet data
            context.logger().v(TAG, () -> context.toLog("pull data from queue: " + ByteUtils.toHexValue(data)));
            // Validation runs before the status changes. A packet that does not match the
            // predicate throws code -1001 and leaves the status at WAITED.
            validateData(context, data);
            context.logger().d(TAG, () -> context.toLog("resume running"));
            context.setStatus(MbbMachineStatus.RUNNING);
            RESULT result = function.apply(input, data);
            // respond if a response step is set and applies to the result
            if (responseStep != null && responseStep.ifExecute(result)) {
                return responseStep.next(context, result, args);
            }
            return result;
        }
    }

    /**
     * Gets mbb predicate.
     *
     * @return the mbb predicate
     */
    @NonNull
    public MbbPredicate predicate() {
        return predicate;
    }

    /**
     * Retries on timeout.
     *
     * @param times the maximum retry times, 0 or less for no retry
     * @return the {@link MbbStep}
     */
    public MbbStep<INPUT, RESULT> retryOnTimeout(int times) {
        // The value is captured once. Zero or a negative value disables retries.
        this.maxRetryTimesSupplier = input -> times;
        return this;
    }

    /**
     * Retries on timeout with same input.
     *
     * @param maxRetryTimesSupplier the maximum retry times supplier, the input data is output of upper machine step
     * @return the {@link MbbStep}
     */
    public MbbStep<INPUT, RESULT> retryOnTimeout(MbbFunction<INPUT, Integer> maxRetryTimesSupplier) {
        this.maxRetryTimesSupplier = maxRetryTimesSupplier;
        return this;
    }

    /**
     * Sets the step of response.
     *
     * @param receiver the mbb command receiver
     * @param responseMbb the response Mbb data
     * @return the {@link MbbStep}
     */
    public MbbStep<INPUT, RESULT> thenResponse(Mbb receiver, MbbTLV responseMbb) {
        this.responseStep = response(receiver, responseMbb);
        return this;
    }

    /**
     * Sets the step of response.
     *
     * @param receiver the mbb command receiver
     * @param mapper the mbb data mapper
     * @return the {@link MbbStep}
     */
    public MbbStep<INPUT, RESULT> thenResponse(Mbb receiver, MbbFunction<RESULT, MbbTLV> mapper) {
        this.responseStep = response(receiver, mapper);
        return this;
    }

    /**
     * Sets timeout when the specified time run out before the action waiting for complete.
     *
     * @param timeout the timeout duration, ignored if not positive
     * @param unit the time unit, default is second
     * @return the {@link MbbStep}
     */
    public MbbStep<INPUT, RESULT> timeout(int timeout, TimeUnit unit) {
        // A non-positive timeout keeps the previous supplier, and a null unit keeps the previous
        // unit.
        if (timeout > 0) {
            this.timeoutSupplier = () -> timeout;
        }
        if (unit != null) {
            this.timeoutUnit = unit;
        }
        return this;
    }

    /**
     * Sets timeout when the specified time run out before the action waiting for complete.
     *
     * @param timeoutSupplier the supplier of timeout duration, ignored if null
     * @param unit the time unit, default is second
     * @return the {@link MbbStep}
     */
    public MbbStep<INPUT, RESULT> timeout(Supplier<Integer> timeoutSupplier, TimeUnit unit) {
        // A null supplier keeps the previous one, so the default of -1 stays until something else
        // is set.
        if (timeoutSupplier != null) {
            this.timeoutSupplier = timeoutSupplier;
        }
        if (unit != null) {
            this.timeoutUnit = unit;
        }
        return this;
    }

    /**
     * Retries are done by calling next again. The "retryFlag" context entry marks such a nested
     * call, so a timeout inside it throws MbbMachineRetryException to the loop here instead of
     * starting its own retry loop. With times = 2 there are 3 waits and 3 timeout events, then the
     * fallback or MbbMachineTimeoutException.
     */
    private RESULT handleTimeout(MachineContext context, INPUT input, Object[] args)
            throws MbbTransportException {
        context.logger().w(TAG, () -> context.toLog("timeout when waiting for mbb " + predicate));
        // An unset flag reads as false, so a first timeout always goes through the retry path.
        Boolean retryFlag = context.get("retryFlag", false);
        if (retryFlag) {
            throw new MbbMachineRetryException();
        }
        context.postEvent(timeoutEvent);
        RESULT result;
        int times = maxRetryTimesSupplier.apply(input);
        if (times > 0) {
            // Set before the loop so that every nested next call reports its timeout by throwing.
            context.set("retryFlag", true);
            for (int i = 0; i < times; i++) {
                try {
                    result = this.next(context, input, args);
                    // A retry that receives data clears the flag and returns its result directly,
                    // skipping the fallback.
                    context.set("retryFlag", false);
                    return result;
                } catch (MbbMachineRetryException e) {
                    context.postEvent(timeoutEvent);
                }
            }
            // Cleared after all retries time out, so a later timeout in this context starts a
            // fresh retry cycle.
            context.set("retryFlag", false);
        }
        // Without a failover supplier the step ends with a timeout carrying the predicate's Mbb
        // and type.
        if (timeoutResultSupplier == null) {
            throw new MbbMachineTimeoutException(predicate.getMbb(), predicate.getType());
        } else {
            result = timeoutResultSupplier.get();
            context.logger().d(TAG, () -> context.toLog("resume running"));
            // Restores RUNNING, which next would have set had data arrived.
            context.setStatus(MbbMachineStatus.RUNNING);
            return result;
        }
    }

    private void validateData(MachineContext context, byte[] data) throws MbbTransportException {
        if (!predicate.validate(data)) {
            // The error message names the received command and its first type in hex next to the
            // expected predicate.
            String cmd = ObjectUtils.format("%s[%s]", Mbb.of(data), MbbUtils.getFirstHexType(data));
            throw new MbbTransportException(
                ObjectUtils.format("%s Expect: %s, Actual: %s", context.identity(), predicate, cmd), -1001);
        }
    }
}
