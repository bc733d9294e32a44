package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * VersionInfo
 */
@Entity(tableName = "DB_VERSION_INFO")
public class VersionInfo {
    /**
     * Each instance maps one row of DB_VERSION_INFO, keyed by _id.
     */
    @ColumnInfo(name = "CHANGELOG_DOWNLOAD_URL")
    private String changelogDownloadUrl;
    @ColumnInfo(name = "DOWNLOAD_TIME")
    private long downloadTime;
    @ColumnInfo(name = "FIRMWARE_NAME")
    private String firmwareName;
    /**
     * IS_DOWNLOAD and NEEDS_DELETE are int columns. NEEDS_DELETE is set to 0 explicitly, which is
     * also the Java default, so both start at 0.
     */
    @ColumnInfo(name = "IS_DOWNLOAD")
    private int isDownload;
    @ColumnInfo(name = "NEEDS_DELETE")
    private int needsDelete = 0;
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;
    /**
     * The field remark maps to column RE_MARK, so raw queries must use the column name.
     */
    @ColumnInfo(name = "RE_MARK")
    private String remark;
    /**
     * TOTAL_FILE_SIZE is text, not a number, so sums or comparisons need parsing first. As text,
     * "9" sorts after "10".
     */
    @ColumnInfo(name = "TOTAL_FILE_SIZE")
    private String totalFileSize;
    @ColumnInfo(name = "VERSION")
    private String version;
    /**
     * VERSION is text while VERSION_ID is a long; nothing here derives one from the other.
     */
    @ColumnInfo(name = "VERSION_ID")
    private long versionId;
    @ColumnInfo(name = "ZIP_NAME")
    private String zipName;

    public String getChangelogDownloadUrl() {
        return changelogDownloadUrl;
    }

    public long getDownloadTime() {
        return this.downloadTime;
    }

    public String getFirmwareName() {
        return this.firmwareName;
    }

    public Long getRowId() {
        return this.rowId;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getIsDownload() {
        return isDownload;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getNeedsDelete() {
        return needsDelete;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getTotalFileSize() {
        return totalFileSize;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getVersion() {
        return version;
    }

    public long getVersionId() {
        return this.versionId;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getZipName() {
        return zipName;
    }

    public void setChangelogDownloadUrl(String changelogDownloadUrl) {
        this.changelogDownloadUrl = changelogDownloadUrl;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * Setter
     *
     * @param isDownload parameter isDownload is int
     */
    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    /**
     * Setter
     *
     * @param needsDelete parameter needsDelete is int
     */
    public void setNeedsDelete(int needsDelete) {
        this.needsDelete = needsDelete;
    }

    /**
     * Setter
     *
     * @param remark parameter remark is java.lang.String
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Setter
     *
     * @param totalFileSize parameter totalFileSize is java.lang.String
     */
    public void setTotalFileSize(String totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    /**
     * Setter
     *
     * @param version parameter version is java.lang.String
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }

    /**
     * Setter
     *
     * @param zipName parameter zipName is java.lang.String
     */
    public void setZipName(String zipName) {
        this.zipName = zipName;
    }
}
