/*
 * Carries the earbuds' reply to an auto-sleep query: a support flag for settable sleep times, a
 * setting type and a setting value. All three are plain ints stored as set, with no range check.
 * An instance that was never filled reads 0 for all three, because that is Java's default.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dormant;

/**
 * 耳机自动休眠查询响应
 */
public class DormantTimeResult {
    /**
     * 耳机是否支持可设置休眠时刻能力
     */
    private int sleepTimeSettingSupport;
    /**
     * 休眠时刻设置类型
     */
    private int sleepTimeSettingType;
    /**
     * 休眠时刻设置值
     */
    private int sleepTimeSettingValue;

    /**
     * Returned raw, without being mapped to a boolean. Callers decide which values count as
     * supported.
     */
    public int getSleepTimeSettingSupport() {
        return sleepTimeSettingSupport;
    }

    public int getSleepTimeSettingType() {
        return sleepTimeSettingType;
    }

    public int getSleepTimeSettingValue() {
        return sleepTimeSettingValue;
    }

    public void setSleepTimeSettingSupport(int sleepTimeSettingSupport) {
        this.sleepTimeSettingSupport = sleepTimeSettingSupport;
    }

    public void setSleepTimeSettingType(int sleepTimeSettingType) {
        this.sleepTimeSettingType = sleepTimeSettingType;
    }

    public void setSleepTimeSettingValue(int sleepTimeSettingValue) {
        this.sleepTimeSettingValue = sleepTimeSettingValue;
    }

    @Override
    public String toString() {
        // Prints all three fields, so a reply can be compared field by field with a DormantTimeSet
        // request in the logs.
        return "DormantTimeResult{" +
                "sleepTimeSettingSupport=" + sleepTimeSettingSupport +
                ", sleepTimeSettingType=" + sleepTimeSettingType +
                ", sleepTimeSettingValue=" + sleepTimeSettingValue +
                '}';
    }
}
