package com.huawei.audiodevicekit.kitutils.jdk8compatible;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a collections utils class that mimics Java 8 Stream.
 */
public class Streams {
    /**
     * Whether the list match the filter.
     */
    public static <T> boolean allMatch(Collection<T> list, Function<T, Boolean> filter) {
        // Unlike a vacuous match, a null or empty collection gives false.
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (T t : list) {
            if (!filter.apply(t)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Whether the list match any the filter.
     */
    public static <T> boolean anyMatch(Collection<T> list, Function<T, Boolean> filter) {
        // With an empty collection this returns false, so noneMatch returns true.
        for (T data : list) {
            if (filter.apply(data)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Apply a consumer to every data in the list.
     */
    public static <T> void apply(List<T> list, Consumer<T> consumer) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        for (T data : list) {
            consumer.accept(data);
        }
    }

    /**
     * Filter a list by given condition.
     */
    public static <T> List<T> filter(List<T> list, Predicate<T> filter) {
        return filter(list, filter, ArrayList::new);
    }

    /**
     * Filter a set by given condition.
     */
    public static <T> Set<T> filterSet(Set<T> set, Predicate<T> filter) {
        return filter(set, filter, HashSet::new);
    }

    /**
     * Find the first data in the collection which satisfy the filter.
     *
     * @param list   the collection.
     * @param filter the filter used for filter the data.
     * @return the first data in the collection which satisfy the filter.
     */
    @Nullable
    public static <T> T findFirst(Collection<T> list, Predicate<T> filter) {
        for (T data : list) {
            if (filter.test(data)) {
                return data;
            }
        }
        // Returns null when no element satisfies the filter.
        return null;
    }

    /**
     * Apply a consumer to every data in the maps' values.
     */
    public static <T, R> void forEach(Map<T, R> map, Consumer<R> consumer) {
        if (ObjectUtils.isEmpty(map)) {
            return;
        }

        for (Map.Entry<T, R> e : map.entrySet()) {
            consumer.accept(e.getValue());
        }
    }

    /**
     * Group a list into map.
     */
    public static <T, R> Map<T, List<R>> groupBy(List<R> list, Function<R, T> keyFind) {
        Map<T, List<R>> map = new HashMap<>();
        for (R data : list) {
            T key = keyFind.apply(data);
            List<R> bucket = ObjectUtils.checkInMap(map, key, ArrayList::new);
            bucket.add(data);
        }
        return map;
    }

    /**
     * Join a array by given strings.
     */
    public static String join(String seg, Iterable<?> objects) {
        if (objects == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object object : objects) {
            // A separator is appended after every element and the trailing one is cut below. For
            // example, ",", [a, b] builds "a,b," and returns "a,b".
            builder.append(object).append(seg);
        }
        // An empty iterable yields "" instead of cutting a separator that was never written.
        if (builder.length() == 0) {
            return "";
        }
        return builder.substring(0, builder.length() - String.valueOf(seg).length());
    }

    /**
     * Map a list into another.
     */
    public static <T, R> List<R> map(List<T> list, Function<T, R> mapper) {
        if (ObjectUtils.isEmpty(list)) {
            // The empty result is immutable, while non-empty results are new ArrayLists.
            return Collections.emptyList();
        }

        List<R> ans = new ArrayList<>();
        for (T data : list) {
            ans.add(mapper.apply(data));
        }

        return ans;
    }

    /**
     * Map a list to set.
     */
    public static <T, R> Set<R> mapToSet(List<T> list, Function<T, R> mapper) {
        return new HashSet<>(map(list, mapper));
    }

    /**
     * Whether the list doesn't match any the filter.
     */
    public static <T> boolean noneMatch(Collection<T> list, Function<T, Boolean> filter) {
        return !anyMatch(list, filter);
    }

    /**
     * 列表按照指定大小分割
     *
     * @param source 原始列表
     * @param n      指定大小
     * @return 分割后列表
     */
    public static <T> List<List<T>> partition(List<T> source, int n) {
        int total = source.size();
        // When the list fits in one chunk, the source itself is returned wrapped. The sublists
        // below are views backed by source.
        if (total <= n) {
            return Collections.singletonList(source);
        }

        List<List<T>> ans = new ArrayList<>();
        // Rounds the chunk count up. Example: total 10, n 3 gives 4 chunks: [0,3), [3,6), [6,9),
        // [9,10).
        int size = total % n == 0 ? total / n : (total / n + 1);
        for (int i = 0; i < size; i++) {
            int begin = i * n;
            BigDecimal bigEnd = new BigDecimal(begin).add(new BigDecimal(n));
            int end = Math.min(bigEnd.intValue(), total);
            ans.add(source.subList(begin, end));
        }
        return ans;
    }

    /**
     * 根据整数优先级为列表排序
     *
     * @param ans     待排列表
     * @param mapFunc 将列表中数据升序排列的function
     */
    public static <T> void sortByInt(List<T> ans, Function<T, Integer> mapFunc) {
        // Sorts ascending by the mapped integer. Equal keys keep their relative order because
        // Collections.sort is stable.
        Collections.sort(ans, (o, o1) -> mapFunc.apply(o).compareTo(mapFunc.apply(o1)));
    }

    /**
     * Sum up a list of long.
     */
    public static <R extends Collection<Long>> Long sum(R list) {
        long ans = 0L;

        // Each element is unboxed, so a null element throws NullPointerException.
        for (long d : list) {
            ans += d;
        }

        return ans;
    }

    /**
     * List to Map.
     */
    public static <T, R> Map<R, T> toMap(List<T> list, Function<T, R> key) {
        if (ObjectUtils.isEmpty(list)) {
            return new HashMap<>();
        }
        Map<R, T> map = new HashMap<>();
        for (T data : list) {
            R keyV = key.apply(data);
            // With duplicate keys, the later element replaces the earlier one.
            map.put(keyV, data);
        }
        return map;
    }

    /**
     * Filter a collection into a new one created by the supplier.
     */
    public static <T, R extends Collection<T>> R filter(R list, Predicate<T> filter, Supplier<R> supplier) {
        if (ObjectUtils.isEmpty(list)) {
            // Even for null or empty input, the caller gets a fresh collection from the supplier.
            return supplier.get();
        }

        R ans = supplier.get();
        for (T data : list) {
            if (filter.test(data)) {
                ans.add(data);
            }
        }

        return ans;
    }

    /**
     * Apply a consumer to every data in the map.
     */
    public static <T, R> void forEach(Map<T, R> map, BiConsumer<T, R> consumer) {
        if (ObjectUtils.isEmpty(map)) {
            return;
        }

        for (Map.Entry<T, R> e : map.entrySet()) {
            consumer.accept(e.getKey(), e.getValue());
        }
    }

    /**
     * Map a set into another.
     */
    public static <T, R> Set<R> map(Set<T> set, Function<T, R> mapper) {
        if (ObjectUtils.isEmpty(set)) {
            return Collections.emptySet();
        }

        // Elements that map to equal values collapse into one, so the result can be smaller than
        // the input.
        Set<R> ans = new HashSet<>();
        for (T data : set) {
            ans.add(mapper.apply(data));
        }

        return ans;
    }

    /**
     * Apply a consumer to every data in the collection.
     */
    public static <T> void forEach(Collection<T> collection, Consumer<T> consumer) {
        if (ObjectUtils.isEmpty(collection)) {
            return;
        }

        for (T data : collection) {
            consumer.accept(data);
        }
    }
}
