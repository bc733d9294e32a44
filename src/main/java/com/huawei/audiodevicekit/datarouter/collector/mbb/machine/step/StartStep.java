package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event.ProcessStartEvent;

/**
 * The step to start.
 *
 * @param <INPUT> the input data type, passed through unchanged.
 */
public class StartStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private static final String TAG = "DataRouter_StartStep";

    /**
     * Instantiates a new {@link StartStep}.
     *
     * @param prev the previous step
     */
    public StartStep(AbstractStep<?, INPUT> prev) {
        super(prev);
    }

    @Override
    public INPUT next(MachineContext context, INPUT input, Object... args) {
        // The context is marked as processing before the lifecycle start and ProcessStartEvent are
        // posted.
        context.setProcessing();
        context.logger().d(TAG, () -> context.toLog("start processing"));
        LifecycleEventBus.collector().postStartEvent(context.routerContext());
        context.postEvent(new ProcessStartEvent() {
        });
        // The input passes through unchanged, so this step only adds the start side effects.
        return input;
    }
}
