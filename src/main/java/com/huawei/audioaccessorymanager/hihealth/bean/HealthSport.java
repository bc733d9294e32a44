/*
 * Mutable holder for one sport session's figures. Every field is filled through a plain setter
 * except the status, which is set from a numeric code and resolved against SportStatus. Units for
 * the int fields are neither set nor checked here.
 */
package com.huawei.audioaccessorymanager.hihealth.bean;

import java.util.Arrays;

public class HealthSport {
    /**
     * 卡路里
     */
    private int calorie;

    /**
     * 距离
     */
    private int distance;

    /**
     * 运动时长
     */
    private int duration;

    /**
     * 心率
     */
    private int heartRate;

    /**
     * 配速
     */
    private int pace;

    /**
     * 速度
     */
    private float speed;

    /**
     * 运动类型：跑步\骑行等
     */
    private int sportType;

    /**
     * 运动状态
     */
    private SportStatus status = SportStatus.SPORT_STATUS_STOPPED;

    public int getCalorie() {
        return this.calorie;
    }

    public int getDistance() {
        return this.distance;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public int getPace() {
        return this.pace;
    }

    public float getSpeed() {
        return this.speed;
    }

    public int getSportType() {
        return this.sportType;
    }

    public SportStatus getStatus() {
        return this.status;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * Scans SportStatus.values() for the first constant whose getStatusCode matches; for example,
     * setStatus(2) stores SPORT_STATUS_RUNNING. An unknown code such as 7 or -1 matches nothing,
     * so the previous status stays, and on a new object that is SPORT_STATUS_STOPPED. The status
     * getter therefore never returns null.
     */
    public void setStatus(int statusCode) {
        Arrays.stream(SportStatus.values()).filter(status -> status.getStatusCode() == statusCode)
                .findFirst().ifPresent(status1 -> this.status = status1);
    }
}
