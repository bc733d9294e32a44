package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;

/**
 * A step that does nothing and yields null.
 *
 * @param <INPUT> the input data.
 */
public final class ResetStep<INPUT> extends AbstractStep<INPUT, Void> {
    /**
     * Instantiates a new {@link ResetStep}.
     *
     * @param prev the previous step
     */
    public ResetStep(AbstractStep<?, INPUT> prev) {
        super(prev);
    }

    /**
     * The input is ignored, so any step after this one receives null.
     */
    @Override
    public Void next(MachineContext context, INPUT input, Object... args) {
        return null;
    }
}
