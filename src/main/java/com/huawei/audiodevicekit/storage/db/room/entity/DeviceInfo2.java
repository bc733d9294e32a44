/*
 * Maps one row of the DB_DEVICE_INFO table to a Room entity with fifteen columns, keyed by the
 * "_id" column. Room builds instances through the implicit no-argument constructor, fills them
 * with the setters and reads them back through the getters when it writes. Every field therefore
 * has both a getter and a setter, and renaming one side without the other breaks the mapping. No
 * method checks or derives anything, so values pass through unchanged.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * DeviceInfo
 */
@Entity(tableName = "DB_DEVICE_INFO")
public class DeviceInfo2 {
    /**
     * Boxed Long, so the key can stay null on an object that has not been stored yet, unlike the
     * primitive columns below.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private Long rowId;

    @ColumnInfo(name = "DEVICE_ID")
    private String deviceId;
    @ColumnInfo(name = "MODEL_ID")
    private String modelId;
    @ColumnInfo(name = "OTA_PACKAGE")
    private String otaPackage;
    @ColumnInfo(name = "SN")
    private String sn;
    @ColumnInfo(name = "PRODUCT_ID")
    private String productId;
    @ColumnInfo(name = "CURRENT_VERSION_CODE")
    private String currentVersionCode;
    /**
     * currentVersionId and newVersionId are primitive long, so an unset one reads as 0 rather than
     * null, and Room stores primitive columns as NOT NULL.
     */
    @ColumnInfo(name = "CURRENT_VERSION_ID")
    private long currentVersionId;
    @ColumnInfo(name = "NEW_VERSION_ID")
    private long newVersionId;
    /**
     * Kept as an int flag rather than a boolean; the setter accepts any int, and an object whose
     * flag was never set holds 0.
     */
    @ColumnInfo(name = "HAS_NEW_VERSION")
    private int hasNewVersion;
    @ColumnInfo(name = "IS_NEW_VERSION_DOWNLOAD")
    private int isNewVersionDownload;
    @ColumnInfo(name = "MAC")
    private String mac;
    @ColumnInfo(name = "RE_MARK")
    private String remark;
    /**
     * createTime and updateTime are bare long values with no unit fixed by this class; both hold 0
     * until their setters run.
     */
    @ColumnInfo(name = "CREATE_TIME")
    private long createTime;
    @ColumnInfo(name = "UPDATE_TIME")
    private long updateTime;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCurrentVersionCode() {
        return this.currentVersionCode;
    }

    public long getCurrentVersionId() {
        return this.currentVersionId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getHasNewVersion() {
        return this.hasNewVersion;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public int getIsNewVersionDownload() {
        return this.isNewVersionDownload;
    }

    public String getMac() {
        return this.mac;
    }

    public String getModelId() {
        return this.modelId;
    }

    public long getNewVersionId() {
        return this.newVersionId;
    }

    public String getOtaPackage() {
        return this.otaPackage;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSn() {
        return this.sn;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentVersionCode(String currentVersionCode) {
        this.currentVersionCode = currentVersionCode;
    }

    public void setCurrentVersionId(long currentVersionId) {
        this.currentVersionId = currentVersionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHasNewVersion(int hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setIsNewVersionDownload(int isNewVersionDownload) {
        this.isNewVersionDownload = isNewVersionDownload;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setNewVersionId(long newVersionId) {
        this.newVersionId = newVersionId;
    }

    public void setOtaPackage(String otaPackage) {
        this.otaPackage = otaPackage;
    }
}
