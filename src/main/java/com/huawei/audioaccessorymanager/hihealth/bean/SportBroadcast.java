/*
 * Per-sport set of switches that say which figures to announce (duration, distance, pace, speed,
 * heart rate and calorie), keyed by an int sport type. The class only stores and returns these
 * values. Nothing here reads HealthSport or checks that the sport type is known.
 */
package com.huawei.audioaccessorymanager.hihealth.bean;

/**
 * A new instance has sport type 0 and every flag false, so nothing is announced until a setter
 * turns a flag on.
 */
public class SportBroadcast {
    /**
     * sportType
     */
    private int sportType;

    /**
     * sport duration broadcast
     */
    private boolean isNeedToBcDuration;

    /**
     * sport distance broadcast
     */
    private boolean isNeedToBcDistance;

    /**
     * sport pace broadcast
     */
    private boolean isNeedToBcPace;

    /**
     * sport speed broadcast
     */
    private boolean isNeedToBcSpeed;

    /**
     * sport heart rate broadcast
     */
    private boolean isNeedToBcHeartRate;

    /**
     * sport calorie broadcast
     */
    private boolean isNeedToBcCalorie;

    public int getSportType() {
        return this.sportType;
    }

    public boolean isNeedToBcCalorie() {
        return this.isNeedToBcCalorie;
    }

    public boolean isNeedToBcDistance() {
        return this.isNeedToBcDistance;
    }

    public boolean isNeedToBcDuration() {
        return this.isNeedToBcDuration;
    }

    public boolean isNeedToBcHeartRate() {
        return this.isNeedToBcHeartRate;
    }

    public boolean isNeedToBcPace() {
        return this.isNeedToBcPace;
    }

    public boolean isNeedToBcSpeed() {
        return this.isNeedToBcSpeed;
    }

    /**
     * Each setter changes one flag only. Flags are independent, and any combination is accepted,
     * including all off.
     */
    public void setNeedToBcCalorie(boolean isNeedToBcCalorie) {
        this.isNeedToBcCalorie = isNeedToBcCalorie;
    }

    public void setNeedToBcDistance(boolean isNeedToBcDistance) {
        this.isNeedToBcDistance = isNeedToBcDistance;
    }

    public void setNeedToBcDuration(boolean isNeedToBcDuration) {
        this.isNeedToBcDuration = isNeedToBcDuration;
    }

    public void setNeedToBcHeartRate(boolean isNeedToBcHeartRate) {
        this.isNeedToBcHeartRate = isNeedToBcHeartRate;
    }

    public void setNeedToBcPace(boolean isNeedToBcPace) {
        this.isNeedToBcPace = isNeedToBcPace;
    }

    public void setNeedToBcSpeed(boolean isNeedToBcSpeed) {
        this.isNeedToBcSpeed = isNeedToBcSpeed;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, for example SportBroadcast{sportType=0,
        // isNeedToBcDuration=false, ...} for a fresh instance.
        return "SportBroadcast{" + "sportType=" + this.sportType + ", isNeedToBcDuration=" + this.isNeedToBcDuration
                + ", isNeedToBcDistance=" + this.isNeedToBcDistance + ", isNeedToBcPace=" + this.isNeedToBcPace
                + ", isNeedToBcSpeed=" + this.isNeedToBcSpeed + ", isNeedToBcHeartRate=" + this.isNeedToBcHeartRate
                + ", isNeedToBcCalorie=" + this.isNeedToBcCalorie + '}';
    }
}
