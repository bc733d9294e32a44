/*
 * Base for checks that pair a boolean validate with an error message and code. test turns a failed
 * validation into an MbbTransportException, and asPredicate exposes validate as a plain Predicate
 * for code that expects one.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.predicate;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Predicate;

/**
 * MBB 验证抽象类
 *
 */
public abstract class MachineStepPredicate<T> {
    private final String message;

    private final int errorCode;

    protected MachineStepPredicate(String errorMessage, int errorCode) {
        this.message = errorMessage;
        this.errorCode = errorCode;
    }

    public abstract boolean validate(T value);

    private Predicate<T> predicate;

    /**
     * The Predicate is built on the first call and then reused, so repeated calls return the same
     * instance.
     */
    public Predicate<T> asPredicate() {
        if (predicate == null) {
            predicate = this::validate;
        }
        return predicate;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Never returns false: a failing value raises MbbTransportException with this message and
     * code.
     */
    public final boolean test(T t) throws MbbTransportException {
        boolean result = validate(t);
        if (!result) {
            throw new MbbTransportException(message, errorCode);
        }
        return true;
    }
}
