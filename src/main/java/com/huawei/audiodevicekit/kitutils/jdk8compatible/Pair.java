package com.huawei.audiodevicekit.kitutils.jdk8compatible;

import java.util.Objects;

/**
 * Two values held together; k is the first, v the second.
 *
 * @param <K> first type
 * @param <V> second type
 */
public class Pair<K, V> {
    public final K k;

    public final V v;

    public Pair(K k, V v) {
        this.k = k;
        this.v = v;
    }

    public K getKey() {
        return k;
    }

    public V getValue() {
        return v;
    }

    public K getFirst() {
        return k;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) o;
        return Objects.equals(k, pair.k) && Objects.equals(v, pair.v);
    }

    @Override
    public int hashCode() {
        return Objects.hash(k, v);
    }

    @Override
    public String toString() {
        return "Pair{" + k + ", " + v + "}";
    }
}
