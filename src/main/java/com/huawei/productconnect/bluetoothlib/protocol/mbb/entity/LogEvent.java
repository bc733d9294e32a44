/*
 * Holds one log event from the device as a type byte and an info byte.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明:日志数据事件
 */
public class LogEvent {

    /**
     * 事件类型
     */
    private byte eventType;

    /**
     * 事件信息
     */
    private byte eventInfo;

    public byte getEventInfo() {
        return eventInfo;
    }

    public byte getEventType() {
        return eventType;
    }

    public void setEventInfo(byte eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setEventType(byte eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        // Bytes print as signed decimals, so an event type of 0xFF appears as -1 in the string.
        return "LogEvent{" +
                "eventType=" + eventType +
                ", eventInfo=" + eventInfo +
                '}';
    }
}
