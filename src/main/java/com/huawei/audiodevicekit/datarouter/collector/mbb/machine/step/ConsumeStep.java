/*
 * Step that hands its input to a side-effect consumer and passes the same value on, so the data
 * flowing through the chain is unchanged.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicateOrDefault;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * 此步骤,对输入数据执行指定动作, 并不参与数据加工
 *
 */
public class ConsumeStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private final Consumer<INPUT> consumer;

    /**
     * A null predicate becomes the always-true condition in AbstractStep, so the step then runs
     * for every input; a null consumer is simply skipped in next.
     */
    public ConsumeStep(MbbPredicateOrDefault<INPUT, INPUT> predicate, AbstractStep<?, INPUT> previousStep, Consumer<INPUT> consumer) {
        super(predicate, previousStep);
        this.consumer = consumer;
    }

    @Override
    public INPUT next(MachineContext context, INPUT data, Object... param) {
        // 执行指定动作
        ObjectUtils.doIfNotNull(consumer, (action) -> action.accept(data));
        return data;
    }
}
