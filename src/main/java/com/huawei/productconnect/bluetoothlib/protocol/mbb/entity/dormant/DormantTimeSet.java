/*
 * Request for setting the earbuds' auto-sleep time, made of a type and a value. Unlike
 * DormantTimeResult, the type is a byte, so callers holding an int type must cast it. Any code
 * above 127 then reads back negative.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dormant;

/**
 * 耳机自动休眠设置请求
 */
public class DormantTimeSet {
    /**
     * 休眠时刻设置类型
     */
    private byte sleepTimeSettingType;
    /**
     * 休眠时刻设置值
     */
    private int sleepTimeSettingValue;

    public byte getSleepTimeSettingType() {
        return sleepTimeSettingType;
    }

    public int getSleepTimeSettingValue() {
        return sleepTimeSettingValue;
    }
    /**
     * For example, (byte) 0x80 is stored and later returned, and printed by toString, as -128.
     */
    public void setSleepTimeSettingType(byte sleepTimeSettingType) {
        this.sleepTimeSettingType = sleepTimeSettingType;
    }

    public void setSleepTimeSettingValue(int sleepTimeSettingValue) {
        this.sleepTimeSettingValue = sleepTimeSettingValue;
    }

    @Override
    public String toString() {
        return "DormantTimeSet{" +
                "sleepTimeSettingType=" + sleepTimeSettingType +
                ", sleepTimeSettingValue=" + sleepTimeSettingValue +
                '}';
    }
}
