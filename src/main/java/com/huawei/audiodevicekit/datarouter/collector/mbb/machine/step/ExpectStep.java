/*
 * Validation step: runs a CommonPredicate on the input, passes the input through when no exception
 * is thrown, and on an MbbTransportException rethrows one with a clearer message.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.CommonPredicate;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * 此步骤,仅做数据有效性检查, 并不参与数据加工
 */
public class ExpectStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private static final String TAG = "DataRouter_ExpectStep";

    private final CommonPredicate<INPUT> predicate;
    /**
     * Set only by the value-based constructor; it stays null when the step is built from a bare
     * CommonPredicate, and then the predicate's own message is used.
     */
    private INPUT expect;

    public ExpectStep(AbstractStep<?, INPUT> previousStep, CommonPredicate<INPUT> predicate) {
        super(previousStep);
        this.predicate = predicate;
    }

    public ExpectStep(AbstractStep<?, INPUT> previousStep, INPUT expect, CommonPredicate<INPUT> predicate) {
        super(previousStep);
        this.expect = expect;
        this.predicate = predicate;
    }

    /**
     * Builds a default message only when the predicate has none and an expected value exists, e.g.
     * expect(5) receiving 7 gives 'Expect: [5], Actual: [7]'.
     */
    private String wrapMessage(INPUT actual) {
        if (StringUtils.isEmpty(predicate.getMessage()) && expect != null) {
            return ObjectUtils.format("Expect: [%s], Actual: [%s]", expect, actual);
        }
        return predicate.getMessage();
    }

    @Override
    public INPUT next(MachineContext context, INPUT data, Object... param) throws MbbTransportException {
        try {
            // 断言失败, 通知状态机终止
            predicate.test(data);
            return data;
        } catch (MbbTransportException transportException) {
            String message = wrapMessage(data);
            // The original exception is kept as the cause and its error code is reused.
            throw new MbbTransportException(message, transportException, transportException.getErrorCode());
        }
    }
}
