/*
 * Room entity for DB_SILENT_UPGRADE_RECORD with one row per "_id". It holds the string columns
 * MODEL_ID, DEVICE_ID, SN, PRODUCT_ID, MAC and OTA_PACKAGE, the version strings CUR_VERSION and
 * NEW_VERSION beside the long VERSION_ID, a DOWNLOAD_PATH, three int flags, and the longs
 * LAST_QUERY_TIME and UPDATE_TIME. Room creates instances through the implicit no-argument
 * constructor, fills them with the setters and reads them through the getters. Each of the sixteen
 * columns has both, and no method holds any logic.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * SilentUpgradeRecord
 */
@Entity(tableName = "DB_SILENT_UPGRADE_RECORD")
public class SilentUpgradeRecord {
    /**
     * Boxed Long key that can be null before the row is stored; every other numeric column is
     * primitive and reads 0 until set.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    @ColumnInfo(name = "MODEL_ID")
    private String modelId;
    @ColumnInfo(name = "DEVICE_ID")
    private String deviceId;
    /**
     * Versions are kept two ways, as the CUR_VERSION and NEW_VERSION strings and as the VERSION_ID
     * long; nothing in this class keeps them consistent with each other.
     */
    @ColumnInfo(name = "CUR_VERSION")
    private String curVersion;
    @ColumnInfo(name = "OTA_PACKAGE")
    private String otaPackage;
    @ColumnInfo(name = "SN")
    private String sn;
    @ColumnInfo(name = "PRODUCT_ID")
    private String productId;
    @ColumnInfo(name = "VERSION_ID")
    private long versionId;
    @ColumnInfo(name = "MAC")
    private String mac;
    /**
     * The three flags are ints, not booleans; their setters accept any int, and an object whose
     * flags were never set holds 0 in each.
     */
    @ColumnInfo(name = "IS_SUPPORT_SILENT_UPGRADE")
    private int isSupportSilentUpgrade;
    @ColumnInfo(name = "IS_UPDATED")
    private int isUpdated;
    @ColumnInfo(name = "IS_DOWNLOAD")
    private int isDownload;
    @ColumnInfo(name = "NEW_VERSION")
    private String newVersion;
    /**
     * A plain string; the class does not check that any file exists at this path.
     */
    @ColumnInfo(name = "DOWNLOAD_PATH")
    private String downloadPath;
    /**
     * LAST_QUERY_TIME and UPDATE_TIME are bare longs with no unit fixed here, and unlike
     * DeviceInfo2 there is no creation-time column.
     */
    @ColumnInfo(name = "LAST_QUERY_TIME")
    private long lastQueryTime;
    @ColumnInfo(name = "UPDATE_TIME")
    private long updateTime;

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setOtaPackage(String otaPackage) {
        this.otaPackage = otaPackage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }

    public String getCurVersion() {
        return this.curVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public int getIsDownload() {
        return this.isDownload;
    }

    public int getIsSupportSilentUpgrade() {
        return this.isSupportSilentUpgrade;
    }

    public int getIsUpdated() {
        return this.isUpdated;
    }

    public long getLastQueryTime() {
        return this.lastQueryTime;
    }

    public String getMac() {
        return this.mac;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getNewVersion() {
        return this.newVersion;
    }

    public String getOtaPackage() {
        return this.otaPackage;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getSn() {
        return this.sn;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public long getVersionId() {
        return this.versionId;
    }

    public void setCurVersion(String curVersion) {
        this.curVersion = curVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsSupportSilentUpgrade(int isSupportSilentUpgrade) {
        this.isSupportSilentUpgrade = isSupportSilentUpgrade;
    }

    public void setIsUpdated(int isUpdated) {
        this.isUpdated = isUpdated;
    }

    public void setLastQueryTime(long lastQueryTime) {
        this.lastQueryTime = lastQueryTime;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
