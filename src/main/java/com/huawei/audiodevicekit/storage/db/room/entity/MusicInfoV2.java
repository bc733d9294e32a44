/*
 * Room entity for DB_MUSIC_INFO_V2 that holds one record per "_id" key. Four non-unique indexes on
 * ACCOUNT_ID, IS_UPLOADED, DEVICE_ID and CLOUD_ID let queries that filter on those columns avoid a
 * full table scan. Room creates instances through the implicit no-argument constructor and moves
 * every column through the getter and setter pairs. The class itself adds no logic or checks.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * MusicInfo
 */
@Entity(tableName = "DB_MUSIC_INFO_V2", indices =
    {@Index(name = "IDX_DB_MUSIC_INFO_V2_ACCOUNT_ID", value =
        {"ACCOUNT_ID"}), @Index(name = "IDX_DB_MUSIC_INFO_V2_IS_UPLOADED", value =
        {"IS_UPLOADED"}), @Index(name = "IDX_DB_MUSIC_INFO_V2_DEVICE_ID", value =
        {"DEVICE_ID"}), @Index(name = "IDX_DB_MUSIC_INFO_V2_CLOUD_ID", value =
        {"CLOUD_ID"}),})
public class MusicInfoV2 {

    // ACCOUNT_ID and DEVICE_ID are boxed Long, so they may be null, unlike the primitive CREATE_AT
    // and UPDATE_AT columns, which read 0 until set.
    @ColumnInfo(name = "ACCOUNT_ID")
    private Long accountId;

    @ColumnInfo(name = "CLOUD_ID")
    private String cloudId;

    @ColumnInfo(name = "CREATE_AT")
    private long createAt;

    @ColumnInfo(name = "DATA_TYPE")
    private String dataType;

    @ColumnInfo(name = "DEVICE_ID")
    private Long deviceId;

    @ColumnInfo(name = "FEATURE_ID")
    private String featureId;
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    // INFO is an opaque string as far as this class goes; nothing here parses or checks it.
    @ColumnInfo(name = "INFO")
    private String info;

    @ColumnInfo(name = "IS_UPLOAD_TO_HW_MUSIC")
    private boolean isUploadToHwMusic;

    // Room stores this boolean as an INTEGER 0 or 1, and that integer is what the IS_UPLOADED
    // index orders.
    @ColumnInfo(name = "IS_UPLOADED")
    private boolean isUploaded;

    @ColumnInfo(name = "PRODUCT_ID")
    private String productId;

    @ColumnInfo(name = "UPDATE_AT")
    private long updateAt;

    public Long getAccountId() {
        return accountId;
    }

    public String getCloudId() {
        return cloudId;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getDataType() {
        return dataType;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getFeatureId() {
        return featureId;
    }

    public Long getRowId() {
        return rowId;
    }

    public String getInfo() {
        return this.info;
    }

    public boolean isUploadToHwMusic() {
        return this.isUploadToHwMusic;
    }

    public boolean isUploaded() {
        return this.isUploaded;
    }

    public String getProductId() {
        return this.productId;
    }

    public long getUpdateAt() {
        return this.updateAt;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    // Both boolean setters drop the "is" prefix of their fields, matching the isUploadToHwMusic()
    // and isUploaded() getters; keep that pairing if a field is renamed.
    public void setUploadToHwMusic(boolean isUploadToHwMusic) {
        this.isUploadToHwMusic = isUploadToHwMusic;
    }

    public void setUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
