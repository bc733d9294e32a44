package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event.RepeatEndEvent;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event.RepeatStartEvent;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiFunction;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;

/**
 * The repeat step of MBB observer.
 *
 * @param <INPUT> the mapping pair input data type.
 * @param <RESULT> the mapping pair result data type.
 */
public class RepeatStep<INPUT, RESULT> extends AbstractStep<INPUT, RESULT> {
    private static final String TAG = "DataRouter_RepeatStep";

    private final MbbStep<INPUT, RESULT> stepToRepeat;

    private final BiFunction<RESULT, RESULT, RESULT> aggregator;

    private final Function<INPUT, Integer> repeatTimeMapper;

    private Function<INPUT, RESULT> failoverMapper;

    /**
     * Instantiates a new {@link RepeatStep}.
     *
     * @param prev the previous step
     * @param target the step to repeat
     * @param aggregator the result aggregator
     * @param timeMapper the repeat time mapper, the input data is output of upper machine step
     */
    public RepeatStep(AbstractStep<?, INPUT> prev, MbbStep<INPUT, RESULT> target,
                      BiFunction<RESULT, RESULT, RESULT> aggregator, Function<INPUT, Integer> timeMapper) {
        super(prev);
        this.stepToRepeat = target;
        this.aggregator = aggregator;
        this.repeatTimeMapper = timeMapper;
    }

    /**
     * Sets the default result when repeat times is zero.
     *
     * @param result the default result
     * @return the {@link RepeatStep}
     */
    public RepeatStep<INPUT, RESULT> defaultIfZero(RESULT result) {
        this.failoverMapper = input -> result;
        return this;
    }

    /**
     * Sets the default result when repeat times is zero.
     *
     * @param mapper the default result mapper when repeat times is zero
     * @return the {@link RepeatStep}
     */
    public RepeatStep<INPUT, RESULT> defaultIfZero(Function<INPUT, RESULT> mapper) {
        this.failoverMapper = mapper;
        return this;
    }

    @Override
    public RESULT next(MachineContext context, INPUT input, Object... args) throws MbbTransportException {
        // The count is derived from the input of the previous step and read once per run.
        int repeatTimes = repeatTimeMapper.apply(input);
        // Zero or a negative count posts no repeat events. It yields the failover result, or
        // terminates the context and returns null.
        if (repeatTimes <= 0) {
            if (failoverMapper != null) {
                context.logger().w(TAG, () -> context.toLog("failover for repeat time: " + repeatTimes));
                return failoverMapper.apply(input);
            } else {
                context.terminated(true);
                context.logger().w(TAG, () -> context.toLog("terminated for repeat time: " + repeatTimes));
                return null;
            }
        } else {
            // The start and end events both carry the repeat count computed for this run.
            context.postEvent(new RepeatStartEvent() {
                @Override
                public Object[] body() {
                    return new Object[]{repeatTimes};
                }
            });
        }
        RESULT result = null;
        // Each iteration runs the wrapped step with the same input, including its own timeout,
        // retry and failover. If any iteration throws, the end event is not posted.
        for (int i = 0; i < repeatTimes; i++) {
            RESULT stepResult = stepToRepeat.next(context, input, args);
            // The first non-null result seeds the accumulator, and later ones are folded in order.
            // Results a, b, c give aggregator(aggregator(a, b), c).
            if (result == null) {
                result = stepResult;
            } else {
                result = aggregator.apply(result, stepResult);
            }
        }
        context.postEvent(new RepeatEndEvent() {
            @Override
            public Object[] body() {
                return new Object[]{repeatTimes};
            }
        });
        return result;
    }

    /**
     * Exposes the wrapped step's predicate, since this step matches no packets of its own.
     */
    public MbbPredicate predicate() {
        return stepToRepeat.predicate();
    }
}
