/*
 * Adapts a plain Predicate into a MachineStepPredicate, so any lambda can serve as a step check
 * that carries an error message and code; validate only hands the value to the wrapped predicate.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.predicate;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Predicate;

/**
 * 通用，负责业务数据验证
 *
 */
public class CommonPredicate<T> extends MachineStepPredicate<T> {
    private final Predicate<T> predicate;

    public CommonPredicate(String errorMessage, int errorCode, Predicate<T> predicate) {
        super(errorMessage, errorCode);
        this.predicate = predicate;
    }

    /**
     * Leaves the message null and uses error code -1000, so a failed test raises an exception with
     * only that code.
     */
    public static <T> CommonPredicate<T> of(Predicate<T> predicate) {
        return new CommonPredicate<>(null, -1000, predicate);
    }

    @Override
    public boolean validate(T t) {
        return predicate.test(t);
    }

    public static <T> CommonPredicate<T> of(String errorMessage, int errorCode, Predicate<T> verifier) {
        return new CommonPredicate<>(errorMessage, errorCode, verifier);
    }
}
