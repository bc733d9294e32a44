/*
 * Holds one health record: collect time, user and app ids, device and data types, a healthInfo
 * string, a sync marker and a zone id. The sync marker is stored as an int but can also be read
 * and written as a boolean, so both views share one field. toString formats the collect time as a
 * date string for logging.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;

public class HealthInfo {
    private long collectTime;
    private String userId;
    private int deviceType;
    private String appId;
    private int dataType;
    private String healthInfo;
    /**
     * Stored as an int so the raw value can be kept; the boolean accessors map it to and from 1
     * and 0.
     */
    private int isSync;
    private String zoneId;

    public String getAppId() {
        return appId;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public int getDataType() {
        return dataType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getHealthInfo() {
        return healthInfo;
    }

    /**
     * Returns the raw int, which may be a value other than 0 or 1 if setIsSync stored one.
     */
    public int getIsSync() {
        return isSync;
    }

    public String getUserId() {
        return userId;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Only exactly 1 counts as synced; 0, 2 or -1 all give false.
     */
    public boolean isSync() {
        return isSync == 1;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setHealthInfo(String healthInfo) {
        this.healthInfo = healthInfo;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    /**
     * Writes 1 for true and 0 for false, so a later isSync() returns the same boolean that was
     * passed in.
     */
    public void setSync(boolean sync) {
        isSync = sync ? 1 : 0;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Passes collectTime through DateUtils.timestampToString instead of printing the raw number;
     * all other fields appear as stored, with strings in single quotes.
     */
    @Override
    public String toString() {
        return "HealthInfo{" +
                "collectTime=" + DateUtils.timestampToString(collectTime) +
                ", userId='" + userId + '\'' +
                ", deviceType=" + deviceType +
                ", appId='" + appId + '\'' +
                ", dataType=" + dataType +
                ", healthInfo='" + healthInfo + '\'' +
                ", isSync=" + isSync +
                ", zoneId='" + zoneId + '\'' +
                '}';
    }
}
