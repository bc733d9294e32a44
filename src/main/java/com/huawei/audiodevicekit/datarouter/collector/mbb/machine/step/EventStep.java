/*
 * Step that posts an event built from its input to the machine context and returns the input
 * unchanged.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;

/**
 * 此步骤,仅做发送事件但并不参与数据加工
 */
public final class EventStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private final Function<INPUT, MbbMachineEvent> eventCreator;

    public EventStep(AbstractStep<?, INPUT> previousStep, Function<INPUT, MbbMachineEvent> eventCreator) {
        super(previousStep);
        this.eventCreator = eventCreator;
    }

    @Override
    public INPUT next(MachineContext context, INPUT data, Object... param) {
        // The creator runs on each execution; when built by event(MbbMachineEvent) it returns the
        // same instance every time.
        context.postEvent(eventCreator.apply(data));
        return data;
    }
}
