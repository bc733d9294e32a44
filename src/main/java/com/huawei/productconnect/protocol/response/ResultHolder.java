/*
 * Mutable holder that pairs an int result code with a value of type T so that one object can
 * return both; code starts at 0 and value at null until set.
 */
package com.huawei.productconnect.protocol.response;

/**
 * Result holder.
 */
public class ResultHolder<T> {
    private int code;
    private T value;

    /**
     * Get code.
     *
     */
    public int getCode() {
        return code;
    }

    /**
     * Get value.
     *
     */
    public T getValue() {
        return value;
    }

    /**
     * Set code.
     *
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Set value.
     *
     */
    public void setValue(T value) {
        this.value = value;
    }

    public void setState(int resultInit) {
    }
}
