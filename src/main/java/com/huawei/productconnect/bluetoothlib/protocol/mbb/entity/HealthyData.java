/*
 * Holds one health sample: a result code, a trigger source, an int timestamp and a value whose
 * type is fixed by T, which HealthHistoryDataBean sets to Integer.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明: 健康数据结果
 */
public class HealthyData<T> {

    /**
     * 结果码
     */
    private int resultCode;

    /**
     * 触发源
     */
    private int triggerSource;

    /**
     * 采集时间戳
     */
    private int timestamp;

    /**
     * 健康数据
     */
    private T data;

    /**
     * Returns null until setData runs, so callers that unbox an Integer payload must check for
     * null first.
     */
    public T getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getTriggerSource() {
        return triggerSource;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTriggerSource(int triggerSource) {
        this.triggerSource = triggerSource;
    }
}
