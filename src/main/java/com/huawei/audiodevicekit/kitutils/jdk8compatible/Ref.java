package com.huawei.audiodevicekit.kitutils.jdk8compatible;

/**
 * A mutable slot, so a lambda or callback can hand a value back to the code that made it.
 *
 * @param <T> value type
 */
public class Ref<T> {
    public T value;

    public Ref() {
    }

    public Ref(T value) {
        this.value = value;
    }
}
