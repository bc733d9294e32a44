/*
 * Holds the data payload for one service: the connection state as an int and the battery and
 * health data as strings, each with a plain getter and setter. Services pairs one of these with an
 * sid and a timestamp.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

public class Data {

    /**
     * 连接状态
     */
    private int connectState;

    /**
     * 电量
     */
    private String deviceBatter;

    /**
     * 健康数据
     */
    private String healthData;

    public int getConnectState() {
        return connectState;
    }

    public String getDeviceBatter() {
        return deviceBatter;
    }

    public String getHealthData() {
        return healthData;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public void setDeviceBatter(String deviceBatter) {
        this.deviceBatter = deviceBatter;
    }

    public void setHealthData(String healthData) {
        this.healthData = healthData;
    }
}
