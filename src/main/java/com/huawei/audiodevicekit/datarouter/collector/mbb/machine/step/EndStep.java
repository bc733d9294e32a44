/*
 * Final step of a machine chain: it flags the context, logs, posts a collector end event and then
 * a ProcessEndEvent, and returns its input unchanged as the machine's result. The three optional
 * callbacks run through executeAction, each guarded so that a failing callback is logged rather
 * than thrown.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event.ProcessEndEvent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * 此步骤标识着机器执行结束, 前一个步骤中输入的值将作为状态机处理的最终值
 *
 */
public class EndStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private static final String TAG = "DataRouter_EndStep";
    private final Consumer<INPUT> normalAction;
    private final Consumer<INPUT> errorAction;
    private final Consumer<INPUT> finallyAction;

    /**
     * Uses the one-argument super constructor, so this step's condition is always true.
     */
    public EndStep(AbstractStep<?, INPUT> previousStep, Consumer<INPUT> normalAction, Consumer<INPUT> errorAction, Consumer<INPUT> finallyAction) {
        super(previousStep);
        this.normalAction = normalAction;
        this.errorAction = errorAction;
        this.finallyAction = finallyAction;
    }

    /**
     * A null action is skipped; any Exception from the consumer is logged with the context's log
     * text and swallowed, so the caller continues.
     */
    private void executeAction(MachineContext machineContext, Consumer<INPUT> action, INPUT data) {
        try {
            ObjectUtils.doIfNotNull(action, (consumer) -> consumer.accept(data));
        } catch (Exception e) {
            machineContext.logger().e(TAG, e, () -> machineContext.toLog("execute end acton failed"));
        }
    }

    public void endOnError(MachineContext machineContext, INPUT data) {
        executeAction(machineContext, errorAction, data);
    }

    public void endOnFinally(MachineContext machineContext, INPUT data) {
        executeAction(machineContext, finallyAction, data);
    }

    public void endOnNormal(MachineContext machineContext, INPUT data) {
        executeAction(machineContext, normalAction, data);
    }

    @Override
    public INPUT next(MachineContext context, INPUT data, Object... param) {
        // The context is flagged with terminated(false) before either end event is posted.
        context.terminated(false);
        context.logger().d(TAG, () -> context.toLog("end processing"));
        LifecycleEventBus.collector().postEndEvent(context.routerContext());
        context.postEvent(new ProcessEndEvent() {});
        return data;
    }
}
