package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class ResultWrapper<T>
{
    /**
     * code starts at 0 and holder at null. The holder is kept by reference, so later setValue
     * calls on it show through getHolder.
     */
    private int code;
    
    private ValueHolder<T> holder;
    
    /**
     * 获取holder
     *
     * @return holder
     */
    public ValueHolder<T> getHolder()
    {
        return holder;
    }
    
    /**
     * 获取code
     *
     * @return code
     */
    public int getCode()
    {
        return code;
    }
    
    /**
     * 设置holder
     *
     * @param holder 要设置的holder
     */
    public void setHolder(ValueHolder<T> holder)
    {
        this.holder = holder;
    }
    
    /**
     * 设置code
     *
     * @param code 要设置的code
     */
    public void setCode(int code)
    {
        this.code = code;
    }
}
