/*
 * Step that converts its input into a new value with a mapper after an optional CommonPredicate
 * check; the mapped value becomes the next step's input.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.CommonPredicate;

/**
 * 此步骤,将前驱步骤的数据映射为后续步骤的数据
 *
 */
public final class MapStep<INPUT, RESULT> extends AbstractStep<INPUT, RESULT> {
    private final CommonPredicate<INPUT> predicate;
    private final MbbFunction<INPUT, RESULT> mapper;

    public MapStep(AbstractStep<?, INPUT> previousStep, CommonPredicate<INPUT> predicate, MbbFunction<INPUT, RESULT> mapper) {
        super(previousStep);
        this.predicate = predicate;
        this.mapper = mapper;
    }

    @Override
    public RESULT next(MachineContext context, INPUT data, Object... param) throws MbbTransportException {
        // The predicate is null when the step is built by map(mapper); otherwise an exception
        // thrown by its test leaves next before the mapper runs.
        if (predicate != null) {
            predicate.test(data);
        }
        return mapper.apply(data);
    }
}
