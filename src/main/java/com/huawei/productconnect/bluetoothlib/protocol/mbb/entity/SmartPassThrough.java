/*
 * Holds two ints that are set and read on their own; one can be filled while the other still keeps
 * its starting -1, so callers should check each field separately.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 智能通透查询结果：开关结果与时长，-1 表示设备未返回
 */
public class SmartPassThrough {
    private int result = -1;
    private int time = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
