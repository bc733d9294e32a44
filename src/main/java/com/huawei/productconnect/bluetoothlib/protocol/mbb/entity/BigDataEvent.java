package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 大数据事件ID.
 *
 */
public class BigDataEvent {
    /**
     * eventId and uploadType read 0 and eventInfo reads null until set.
     */
    private int eventId;

    private String eventInfo;

    private int uploadType;

    /**
     * get eventId
     * @return eventId
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * get eventInfo
     * @return eventInfo
     */
    public String getEventInfo() {
        return eventInfo;
    }

    /**
     * get uploadType
     * @return uploadType
     */
    public int getUploadType() {
        return uploadType;
    }

    /**
     * set eventId
     * @param eventId eventId
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * set eventInfo
     * @param eventInfo eventInfo
     */
    public void setEventInfo(String eventInfo) {
        // Stores the string as given, including null.
        this.eventInfo = eventInfo;
    }

    /**
     * set uploadType
     * @param uploadType uploadType
     */
    public void setUploadType(int uploadType) {
        // Stores any int, with no check against known upload types.
        this.uploadType = uploadType;
    }
}
