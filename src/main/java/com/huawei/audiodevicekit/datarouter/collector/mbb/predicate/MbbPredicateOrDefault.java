/*
 * Pairs a predicate with a supplier of a fallback value, so callers can test a value and
 * separately obtain a default result from the same object.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.predicate;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Predicate;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;

/**
 * 带默认值提供者的验证器
 *
 */
public class MbbPredicateOrDefault<T, R> {
    private final Predicate<T> predicate;
    private final Supplier<R> defaultMapper;


    public MbbPredicateOrDefault(Predicate<T> predicate, Supplier<R> defaultMapper) {
        this.predicate = predicate;
        this.defaultMapper = defaultMapper;
    }

    public static <T, R> MbbPredicateOrDefault<T, R> of(Predicate<T> predicate, Supplier<R> defaultMapper) {
        return new MbbPredicateOrDefault<>(predicate, defaultMapper);
    }


    /**
     * Invokes the supplier on every call, so a supplier that builds new objects yields a fresh one
     * each time.
     */
    public R defaultNext() {
        return defaultMapper.get();
    }


    public boolean test(T value) {
        return predicate.test(value);
    }


    public static <T, R> MbbPredicateOrDefault<T, R> of(Predicate<T> predicate) {
        // Without a supplier, defaultNext returns null.
        return new MbbPredicateOrDefault<>(predicate, () -> null);
    }
}
