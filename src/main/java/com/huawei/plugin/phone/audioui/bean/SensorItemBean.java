/*
 * Carries one sensor entry as five strings, a name, a side, a type, a fault id and a suggestion
 * id, all set together by the constructor and replaceable one at a time through the setters.
 */
package com.huawei.plugin.phone.audioui.bean;

public class SensorItemBean {
    private String sensorName;
    private String sensorSide;
    private String sensorType;
    private String faultId;
    private String suggestId;

    /**
     * Stores the arguments exactly as given, with no null or empty check, so each getter returns
     * what the caller passed, null included.
     */
    public SensorItemBean(String sensorName, String sensorSide, String sensorType, String faultId, String suggestId) {
        this.sensorName = sensorName;
        this.sensorSide = sensorSide;
        this.sensorType = sensorType;
        this.faultId = faultId;
        this.suggestId = suggestId;
    }

    public String getFaultId() {
        return this.faultId;
    }

    public String getSensorName() {
        return this.sensorName;
    }

    public String getSensorSide() {
        return this.sensorSide;
    }

    public String getSensorType() {
        return this.sensorType;
    }

    public String getSuggestId() {
        return this.suggestId;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public void setSensorSide(String sensorSide) {
        this.sensorSide = sensorSide;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public void setSuggestId(String suggestId) {
        this.suggestId = suggestId;
    }
}
