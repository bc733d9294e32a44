/*
 * Room entity for DB_THEME_INFO keyed by the non-null MAC string, so the table holds one row per
 * MAC value. Room builds instances through the four-argument constructor, matching parameter names
 * to fields, and sets the remaining columns through setters. mac and modelId have no setters, so
 * they can change only by building a new object.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.utils.bean.BaseAudioBean;

/**
 * DbThemeInfo
 */
@Entity(tableName = "DB_THEME_INFO")
public class ThemeInfo extends BaseAudioBean {
    @ColumnInfo(name = "CREATE_TIME")
    private long createTime;
    @ColumnInfo(name = "IN_USE")
    private boolean inUse;
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "MAC")
    private String mac;
    @ColumnInfo(name = "MODEL_ID")
    private String modelId;
    @ColumnInfo(name = "SUB_MODEL_ID")
    private String subModelId;
    @ColumnInfo(name = "THEME_ID")
    private String themeId;
    /**
     * Starts at 1 for an object built in code; Room overwrites it from THEME_VERSION when it loads
     * a row.
     */
    @ColumnInfo(name = "THEME_VERSION")
    private int themeVersion = 1;
    @ColumnInfo(name = "UPDATE_TIME")
    private long updateTime;

    /**
     * Leaves createTime and updateTime at 0, inUse false and themeVersion at 1 until their setters
     * run.
     */
    public ThemeInfo(String mac, String modelId, String subModelId, String themeId) {
        this.mac = mac;
        this.modelId = modelId;
        this.subModelId = subModelId;
        this.themeId = themeId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getMac() {
        return this.mac;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getSubModelId() {
        return this.subModelId;
    }

    public String getThemeId() {
        return this.themeId;
    }

    public int getThemeVersion() {
        return this.themeVersion;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public boolean isInUse() {
        return this.inUse;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeVersion(int themeVersion) {
        this.themeVersion = themeVersion;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists every column except MAC. For example, new ThemeInfo(mac, "A", null, null) prints
        // "DbThemeInfo{, modelId='A', subModelId='null', themeId='null', themeVersion=1,
        // inUse=false, createTime=0, updateTime=0}".
        return "DbThemeInfo{" + ", modelId='" + modelId + '\'' + ", subModelId='" + subModelId + '\''
            + ", themeId='" + themeId + '\'' + ", themeVersion=" + themeVersion + ", inUse=" + inUse + ", createTime="
            + createTime + ", updateTime=" + updateTime + '}';
    }
}
