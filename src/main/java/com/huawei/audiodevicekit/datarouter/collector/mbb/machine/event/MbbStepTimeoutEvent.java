/*
 * Machine event that carries a step's MbbPredicate and exposes it as the event body.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;

/**
 * 状态机步骤超时事件
 *
 */
public class MbbStepTimeoutEvent implements MbbMachineEvent {
    private final MbbPredicate predicate;

    public MbbStepTimeoutEvent(MbbPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public Object[] body() {
        // The body is a one-element array holding the constructor's predicate, which may be null.
        return new Object[]{predicate};
    }
}
