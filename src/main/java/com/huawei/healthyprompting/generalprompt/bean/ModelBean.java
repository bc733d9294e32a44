/*
 * Holds an id and start and end times kept as unparsed strings; the time accessors are named
 * getModelStartTime, getModelEndTime and matching setters rather than after their fields.
 */
package com.huawei.healthyprompting.generalprompt.bean;

public class ModelBean {
    private String endTime;
    private String id;
    private String startTime;

    public String getId() {
        return id;
    }

    public String getModelEndTime() {
        return endTime;
    }

    public String getModelStartTime() {
        return startTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setModelStartTime(String startTime) {
        this.startTime = startTime;
    }
}
