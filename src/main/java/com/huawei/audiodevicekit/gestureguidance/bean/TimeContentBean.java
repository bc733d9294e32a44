package com.huawei.audiodevicekit.gestureguidance.bean;

/**
 * A text shown while the take-out video plays between startTime and endTime (milliseconds, both
 * inclusive). content is a resource name resolved through ResourceUtils.getString.
 */
public class TimeContentBean {
    private int startTime;
    private int endTime;
    private String content;

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }
}
