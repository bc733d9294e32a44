/*
 * Keeps firmware package rows keyed by the cloud versionId, read and written through the
 * VersionInfo DAO from DaoProvider. Each field update follows one order: findByVersionId loads the
 * row, the setters change it in memory, and dao.insert writes the whole row back. When no row
 * exists for the id, the call does nothing. queryByVersionId and insert only forward to
 * findByVersionId and insertVersionInfo.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;

import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.VersionInfoDao;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 管理VersionInfo表的curd操作的类
 */
public class FirmwareVersionRepository extends BaseRepository<VersionInfo> {
    private static final String TAG = "k";

    private VersionInfoDao dao;

    public FirmwareVersionRepository(Context context) {
        super(context);
        this.dao = DaoProvider.getVersionInfoDao();
    }

    /**
     * 根据升级包id删除版本升级数据
     *
     * @param versionId 升级包id
     */
    public void deleteByVersionId(long versionId) {
        // Unlike the other methods, this log call passes no TAG.
        LogUtils.logDebug("deleteByVersionId versionId = " + versionId);
        dao.deleteByVersionId(versionId);
    }

    /**
     * 根据versionId获取版本信息
     *
     * @param versionId 云端versionId
     * @return VersionInfo
     */
    public VersionInfo findByVersionId(long versionId) {
        LogUtils.logDebug(TAG, "findVersionInfoByVersionId versionId = " + versionId);
        // Returns null when no row matches; the row is logged only when found.
        VersionInfo queryVersionInfo = dao.getByVersionId(versionId);
        if (queryVersionInfo != null) {
            LogUtils.logDebug(TAG, "findVersionInfoByVersionId versionInfo = " + queryVersionInfo);
        }
        return queryVersionInfo;
    }

    /**
     * 插入升级包信息到表中
     *
     * @param dbVersionInfo VersionInfo
     */
    public void insertVersionInfo(VersionInfo dbVersionInfo) {
        LogUtils.logDebug(TAG, "insertVersionInfo dbVersionInfo = " + dbVersionInfo);
        // A null row is logged and then dropped without touching the table.
        if (dbVersionInfo != null) {
            dao.insert(dbVersionInfo);
        }
    }

    /**
     * 根据versionId更新下载状态及文件名
     *
     * @param versionId           版本id
     * @param needDownloadVersion 固件名
     */
    public void updateDownloadState(long versionId, String needDownloadVersion) {
        LogUtils.logDebug(TAG, "updateDownloadStateByVersionId versionId = "
            + versionId + ",firmwareName = " + needDownloadVersion);
        VersionInfo dbVersionInfo = findByVersionId(versionId);
        // Marks the package as downloaded by changing three fields together: the firmware name,
        // the download time from the current clock, and isDownload set to 1. The row goes back
        // through dao.insert rather than an update call.
        if (dbVersionInfo != null) {
            dbVersionInfo.setFirmwareName(needDownloadVersion);
            dbVersionInfo.setDownloadTime(System.currentTimeMillis());
            dbVersionInfo.setIsDownload(1);
            dao.insert(dbVersionInfo);
        }
    }

    /**
     * 更新文件大小
     *
     * @param versionId            versionId
     * @param totalFileSize        固件大小
     * @param zipName              固件名
     * @param changelogDownloadUrl 更新日志下载地址
     */
    public void updateFileSize(long versionId, String totalFileSize, String zipName, String changelogDownloadUrl) {
        LogUtils.logDebug(TAG, "updateFileSizeByVersionId versionId = "
            + versionId + ",totalFileSize = " + totalFileSize + ",zipName = " + zipName);
        VersionInfo dbVersionInfo = findByVersionId(versionId);
        // Only the size, zip name and changelog url change; the download state and times keep
        // their stored values.
        if (dbVersionInfo != null) {
            dbVersionInfo.setTotalFileSize(totalFileSize);
            dbVersionInfo.setZipName(zipName);
            dbVersionInfo.setChangelogDownloadUrl(changelogDownloadUrl);
            dao.insert(dbVersionInfo);
        }
    }

    /**
     * 更新下载状态
     *
     * @param versionId  versionId
     * @param isDownload 是否下载
     */
    public void updateDownloadFlag(long versionId, boolean isDownload) {
        LogUtils.logDebug(TAG, "updateIsDownloadStateByVersionId versionId = "
            + versionId + ",isDownload = " + isDownload);
        VersionInfo dbVersionInfo = findByVersionId(versionId);
        if (dbVersionInfo != null) {
            // The flag is stored as an int, true as 1 and false as 0, the same encoding
            // updateDownloadState uses when it sets 1.
            dbVersionInfo.setIsDownload(isDownload ? 1 : 0);
            dao.insert(dbVersionInfo);
        }
    }

    /**
     * queryByVersionId, as findByVersionId
     *
     * @param versionId version id
     * @return the version row, or null
     */
    public VersionInfo queryByVersionId(long versionId) {
        return findByVersionId(versionId);
    }

    public void insert(VersionInfo versionInfo) {
        insertVersionInfo(versionInfo);
    }
}
