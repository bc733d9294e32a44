/*
 * Pairs an event id with a time, both set once in the constructor and never changed afterwards.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

public class CalendarNbData {
    private long eventId;
    private long time;

    public CalendarNbData(long eventId, long time) {
        this.eventId = eventId;
        this.time = time;
    }

    public long getEventId() {
        return eventId;
    }

    public long getTime() {
        return time;
    }
}
