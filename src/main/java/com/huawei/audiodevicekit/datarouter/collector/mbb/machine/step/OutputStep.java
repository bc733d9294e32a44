package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;

import java.util.Collections;
import java.util.List;

/**
 * The step of result data output.
 *
 * @param <INPUT> the data type to output.
 */
public class OutputStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private static final String TAG = "DataRouter_OutputStep";

    /**
     * Instantiates a new {@link OutputStep}.
     *
     * @param prev the previous step
     */
    public OutputStep(AbstractStep<?, INPUT> prev) {
        super(prev);
    }

    @Override
    public INPUT next(MachineContext context, INPUT input, Object... args) {
        // A List input is emitted as one batch. Any other value, null included, is wrapped in a
        // one-element list.
        if (input instanceof List) {
            List data = (List) input;
            context.logger().d(TAG, () -> context.toLog("receive data,size = " + data.size()));
            context.output(data);
        } else {
            context.logger().d(TAG, () -> context.toLog("receive data,size = 1"));
            context.output(Collections.singletonList(input));
        }
        // Returns the input unchanged, so the next step sees the same value.
        return input;
    }
}
