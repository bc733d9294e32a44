package com.huawei.audiodevicekit.framework.bigdata.bean;

/**
 * One app big-data item: a key, its value and the time (milliseconds, as text) it was put. The
 * reporters write the items out as JSON objects.
 */
public class AppData {
    private String key;
    private String value;
    private String timestamp;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
