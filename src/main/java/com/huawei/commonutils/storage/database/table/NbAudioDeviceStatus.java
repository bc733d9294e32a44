/*
 * Describes the status of one audio device in the deviceStatus table, keyed by a device key. Each
 * row carries the owning package name, a device type code, several int flags, a process id and a
 * list of allowed packages stored as one string. The flags cover language, version, zen mode,
 * availability, notification permission and use. Column names are camelCase, matching the field
 * names. Package name and device type start with fixed defaults, so a row needs only its key and
 * the values that differ.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Audio device status
 */
@Entity(tableName = "deviceStatus")
public class NbAudioDeviceStatus {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "deviceKey")
    private String deviceKey = "";

    /**
     * The default is kept whenever a caller does not set one. Because the column is non-null, any
     * value passed to setPackageName must not be null when the row is saved.
     */
    @NonNull
    @ColumnInfo(name = "packageName")
    private String packageName = "com.huawei.audioaccessorymanager";

    /**
     * Starts as a fixed type code. Like packageName it is a non-null column, so setDeviceType must
     * be given a non-null value before the row is written.
     */
    @NonNull
    @ColumnInfo(name = "deviceType")
    private String deviceType = "082";

    /**
     * These flags are stored as ints and stay 0 until set.
     */
    @ColumnInfo(name = "isLanguageSupport")
    private int isLanguageSupport;

    @ColumnInfo(name = "isVersionSupport")
    private int isVersionSupport;

    @ColumnInfo(name = "isZenModeOn")
    private int isZenModeOn;

    @ColumnInfo(name = "isAvailable")
    private int isAvailable;

    @ColumnInfo(name = "isAllowNotification")
    private int isAllowNotification;

    @ColumnInfo(name = "isUsing")
    private int isUsing;

    @ColumnInfo(name = "processId")
    private int processId;

    /**
     * The allowed packages are kept as one string, so any list encoding is left to callers. It is
     * the only text column without a default and may stay null.
     */
    @ColumnInfo(name = "allowPackageList")
    private String allowPackageList;

    public String getAllowPackageList() {
        return allowPackageList;
    }

    @NonNull
    public String getDeviceKey() {
        return deviceKey;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getIsAllowNotification() {
        return isAllowNotification;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public int getIsLanguageSupport() {
        return isLanguageSupport;
    }

    public int getIsUsing() {
        return isUsing;
    }

    public int getIsVersionSupport() {
        return isVersionSupport;
    }

    public int getIsZenModeOn() {
        return isZenModeOn;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getProcessId() {
        return processId;
    }

    public void setAllowPackageList(String allowPackageList) {
        this.allowPackageList = allowPackageList;
    }

    public void setDeviceKey(@NonNull String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsAllowNotification(int isAllowNotification) {
        this.isAllowNotification = isAllowNotification;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setIsLanguageSupport(int isLanguageSupport) {
        this.isLanguageSupport = isLanguageSupport;
    }

    public void setIsUsing(int isUsing) {
        this.isUsing = isUsing;
    }

    public void setIsVersionSupport(int isVersionSupport) {
        this.isVersionSupport = isVersionSupport;
    }

    public void setIsZenModeOn(int isZenModeOn) {
        this.isZenModeOn = isZenModeOn;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    /**
     * Includes every column except deviceKey, so statuses for two different devices can print the
     * same text.
     */
    @Override
    public String toString() {
        return "NbAudioDeviceStatus{"
                + ", processId=" + processId
                + ", packageName='" + packageName + '\''
                + ", deviceType='" + deviceType + '\''
                + ", isLanguageSupport=" + isLanguageSupport
                + ", isVersionSupport=" + isVersionSupport
                + ", isZenModeOn=" + isZenModeOn
                + ", isAvailable=" + isAvailable
                + ", isAllowNotification=" + isAllowNotification
                + ", isUsing=" + isUsing
                + ", allowPackageList='" + allowPackageList + '\''
                + '}';
    }
}
