package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class ValueHolder<T>
{
    /**
     * Null until setValue is called, and stored by reference, not copied.
     */
    private T value;

    /**
     * 获取value
     *
     * @return value
     */
    public T getValue()
    {
        return value;
    }

    /**
     * 设置value
     *
     * @param value 要设置的value
     */
    public void setValue(T value)
    {
        this.value = value;
    }
}
