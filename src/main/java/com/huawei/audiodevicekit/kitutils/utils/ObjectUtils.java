package com.huawei.audiodevicekit.kitutils.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiFunction;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Null-safe helpers for objects, arrays, collections and maps.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * String.format with Locale.ROOT
     *
     * @param format format
     * @param args arguments
     * @return formatted text
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }

    /**
     * Runs the consumer with the value when it is not null.
     *
     * @param value value
     * @param consumer consumer
     * @param <T> type
     */
    public static <T> void doIfNotNull(@Nullable T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public static boolean notNull(@Nullable Object object) {
        return object != null;
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(@Nullable Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * isAnyElementsEmpty
     *
     * @param collection collection
     * @return true when the collection is null or empty, or one element is null or an empty text
     */
    public static boolean isAnyElementsEmpty(@Nullable Collection<?> collection) {
        if (isEmpty(collection)) {
            return true;
        }
        for (Object each : collection) {
            if (each == null || (each instanceof CharSequence && ((CharSequence) each).length() == 0)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T defaultIfNull(@Nullable T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * defaultIfNull
     *
     * @param value value
     * @param supplier called only when value is null
     * @param <T> type
     * @return value, else what the supplier gives
     */
    public static <T> T defaultIfNull(@Nullable T value, @NonNull Supplier<T> supplier) {
        return value == null ? supplier.get() : value;
    }

    /**
     * Returns the value under key, first putting what the supplier gives when there is none.
     *
     * @param map map
     * @param key key
     * @param supplier makes the missing value
     * @param <K> key type
     * @param <V> value type
     * @return value in the map
     */
    public static <K, V> V checkInMap(@NonNull Map<K, V> map, K key, @NonNull Supplier<? extends V> supplier) {
        V value = map.get(key);
        if (value == null) {
            value = supplier.get();
            map.put(key, value);
        }
        return value;
    }

    /**
     * getInArray
     *
     * @param array array
     * @param index index
     * @param <T> type
     * @return the element, or null when the array is null or the index outside it
     */
    @Nullable
    public static <T> T getInArray(@Nullable T[] array, int index) {
        if (array == null || index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    /**
     * Joins two arrays, first then second.
     *
     * @param first first
     * @param second second
     * @return new array
     */
    public static Object[] concat(@Nullable Object[] first, @Nullable Object[] second) {
        Object[] head = first == null ? new Object[0] : first;
        Object[] tail = second == null ? new Object[0] : second;
        Object[] result = new Object[head.length + tail.length];
        System.arraycopy(head, 0, result, 0, head.length);
        System.arraycopy(tail, 0, result, head.length, tail.length);
        return result;
    }

    /**
     * Folds the elements from first to last with the combiner.
     *
     * @param list elements
     * @param combiner combines the result so far with the next element
     * @param <T> type
     * @return the folded value, null for an empty or null list
     */
    @Nullable
    public static <T> T reduce(@Nullable List<T> list, BiFunction<T, T, T> combiner) {
        if (isEmpty(list)) {
            return null;
        }
        T result = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            result = combiner.apply(result, list.get(i));
        }
        return result;
    }

    /**
     * combinator
     *
     * @param <E> element type
     * @return a combiner that puts two lists into a new one
     */
    public static <E> BiFunction<List<E>, List<E>, List<E>> combinator() {
        return (left, right) -> {
            List<E> result = new ArrayList<>();
            if (left != null) {
                result.addAll(left);
            }
            if (right != null) {
                result.addAll(right);
            }
            return result;
        };
    }

    /**
     * Reduces a list whose elements must all be equal to that one element.
     *
     * @param list elements
     * @param exception makes the exception thrown when the elements differ
     * @param <T> type
     * @return the element, null for an empty or null list
     */
    @Nullable
    public static <T> T reduceToOne(@Nullable List<T> list, Supplier<? extends RuntimeException> exception) {
        if (isEmpty(list)) {
            return null;
        }
        Set<T> distinct = new LinkedHashSet<>(list);
        if (distinct.size() > 1) {
            throw exception.get();
        }
        return distinct.iterator().next();
    }
}
