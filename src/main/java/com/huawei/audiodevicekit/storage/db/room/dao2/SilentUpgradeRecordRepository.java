/*
 * Stores silent-upgrade records per device and answers lookups by mac or by product sn, using the
 * SilentUpgradeDao from DaoProvider. Records handed out by findByMac have been through
 * EncryptAndDecryUtils.encryptDeviceEntity. Every write path that starts from findByMac therefore
 * calls decryptDeviceEntity on the loaded record just before updateRecord. Lookups read the whole
 * table through queryAllRecords and scan it in memory rather than querying by key. Mac-based
 * methods reject a mac that fails BluetoothUtils.checkMac before any database access.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.crypto.EncryptAndDecryUtils;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.SilentUpgradeDao;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.List;

/**
 * 管理SilentUpgradeRecord表的curd操作的类
 */
public class SilentUpgradeRecordRepository extends BaseRepository<SilentUpgradeRecord> {
    private static final String TAG = "h";

    private SilentUpgradeDao dao;

    /**
     * 构造方法
     *
     * @param context context
     */
    public SilentUpgradeRecordRepository(Context context) {
        super(context);
        this.dao = DaoProvider.getSilentUpgradeDao();
    }

    /**
     * 获取数据库中保存的上次升级记录
     *
     * @return 数据库中保存的上次升级记录
     */
    public List<SilentUpgradeRecord> getAllRecords() {
        // Unlike queryAllRecords, each returned record has been through encryptDeviceEntity; a
        // null list from the DAO is returned as is.
        List<SilentUpgradeRecord> silentUpgradeRecords = queryAllRecords();
        if (silentUpgradeRecords != null) {
            for (SilentUpgradeRecord record : silentUpgradeRecords) {
                EncryptAndDecryUtils.encryptDeviceEntity(record);
            }
        }
        return silentUpgradeRecords;
    }

    /**
     * 获取数据库中保存的上次升级记录
     *
     * @return 数据库中保存的上次升级记录
     */
    public List<SilentUpgradeRecord> queryAllRecords() {
        // Raw DAO rows with no encryptDeviceEntity step; findByMac and findByDeviceSn scan this
        // list.
        return dao.getAll();
    }

    /**
     * 根据mac地址获取数据库中保存的静默升级记录
     *
     * @param mac mac地址
     * @return SilentUpgradeRecord
     */
    public SilentUpgradeRecord findByMac(String mac) {
        // The mac is logged through convertMac rather than as given.
        LogUtils.logDebug(TAG, "findSilentUpgradeRecordByMac mac = " + BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return null;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = null;
        List<SilentUpgradeRecord> allUpgradeList = queryAllRecords();
        for (SilentUpgradeRecord queryUpgradeRecord : allUpgradeList) {
            if (queryUpgradeRecord == null) {
                continue;
            }
            String queryMac = queryUpgradeRecord.getMac();
            // A stored mac that fails checkMac is passed through AddressUtils.normalizeAddress
            // before the comparison, so a row stored in another form can still match. A stored mac
            // that already passes is compared exactly, and the first match wins.
            if (!BluetoothUtils.checkMac(queryMac)) {
                queryMac = AddressUtils.normalizeAddress(queryMac);
            }
            if (TextUtils.equals(mac, queryMac)) {
                dbSilentUpgradeRecord = queryUpgradeRecord;
                break;
            }
        }
        // This step runs even when nothing matched and the value is null. The update methods below
        // pair it with decryptDeviceEntity before writing.
        EncryptAndDecryUtils.encryptDeviceEntity(dbSilentUpgradeRecord);
        return dbSilentUpgradeRecord;
    }

    /**
     * 根据设备所属产品的sn找到对应的静默升级数据
     *
     * @param deviceSn sn值
     * @return SilentUpgradeRecord
     */
    public SilentUpgradeRecord findByDeviceSn(String deviceSn) {
        LogUtils.logDebug(TAG, "findSilentVersionInfoByDeviceSn");
        SilentUpgradeRecord dbSilentUpgradeRecord = null;
        List<SilentUpgradeRecord> allUpgradeList = queryAllRecords();
        for (SilentUpgradeRecord queryUpgradeRecord : allUpgradeList) {
            // Each stored sn is normalized with AddressUtils.normalizeAddress, while deviceSn is
            // compared as given. An empty or null deviceSn skips every row, so the result is null.
            // Unlike findByMac, the found record is returned without encryptDeviceEntity.
            String querySn = AddressUtils.normalizeAddress(queryUpgradeRecord.getSn());
            if (TextUtils.isEmpty(deviceSn) || !deviceSn.equals(querySn)) {
                continue;
            }
            dbSilentUpgradeRecord = queryUpgradeRecord;
            break;
        }
        if (dbSilentUpgradeRecord != null) {
            LogUtils.logDebug(TAG, "silentUpgradeRecord is not null");
        }
        return dbSilentUpgradeRecord;
    }

    /**
     * 插入版本升级数据
     *
     * @param dbSilentUpgradeRecord SilentUpgradeRecord
     */
    public void insertRecord(SilentUpgradeRecord dbSilentUpgradeRecord) {
        LogUtils.logDebug("dbSilentUpgradeRecord = ");
        // Records that are null or whose mac fails checkMac are dropped silently.
        if (dbSilentUpgradeRecord == null || !BluetoothUtils.checkMac(dbSilentUpgradeRecord.getMac())) {
            return;
        }
        // The record goes through decryptDeviceEntity for the insert and through
        // encryptDeviceEntity afterwards, so the caller's object ends, like findByMac results,
        // after encryptDeviceEntity.
        EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
        dao.insert(dbSilentUpgradeRecord);
        EncryptAndDecryUtils.encryptDeviceEntity(dbSilentUpgradeRecord);
    }

    /**
     * 是否静默升级
     *
     * @param mac mac地址
     * @return true-静默升级，false-非静默升级
     */
    public boolean isUpgradeAllowed(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return false;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        // No stored record means upgrade is allowed; otherwise only a stored flag of 1 allows it.
        // For example, a record with isSupportSilentUpgrade 0 gives false, and a valid but unknown
        // mac gives true.
        return dbSilentUpgradeRecord == null || dbSilentUpgradeRecord.getIsSupportSilentUpgrade() == 1;
    }

    /**
     * 更新版本升级数据
     *
     * @param dbSilentUpgradeRecord SilentUpgradeRecord
     */
    public void updateRecord(SilentUpgradeRecord dbSilentUpgradeRecord) {
        // Writes the record as given, with no mac check and no decryptDeviceEntity step; the
        // callers in this class convert the record first.
        dao.update(dbSilentUpgradeRecord);
    }

    /**
     * 更新设备当前版本号
     *
     * @param mac 设备mac地址
     * @param currentVersion 设备当前版本
     * @return 更新结果 true-表示成功，false-失败
     */
    public boolean updateCurrentVersion(String mac, String currentVersion) {
        LogUtils.logDebug(TAG, "updateCurrentVersionByMac mac = " + BluetoothUtils.convertMac(mac)
            + ",version = " + currentVersion);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return false;
        }
        // Returns true only when a record for the mac exists and was handed to updateRecord; an
        // invalid or unknown mac gives false.
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        if (dbSilentUpgradeRecord != null) {
            dbSilentUpgradeRecord.setCurVersion(currentVersion);
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
            return true;
        }
        return false;
    }

    /**
     * 根据sn更新新版本号
     *
     * @param deviceSn   sn值
     * @param newVersion 云端查到的新版本
     */
    public void updateVersion(String deviceSn, String newVersion) {
        // The record comes from findByDeviceSn, so only the first row whose normalized sn equals
        // deviceSn is changed; nothing happens when deviceSn is empty.
        SilentUpgradeRecord dbSilentUpgradeRecord = findByDeviceSn(deviceSn);
        if (dbSilentUpgradeRecord != null) {
            dbSilentUpgradeRecord.setNewVersion(newVersion);
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
        }
    }

    /**
     * 根据mac地址更新downloadPath
     *
     * @param mac          mac地址
     * @param downloadPath 升级包下载路径
     * @return boolean 更新结果 true-表示成功，false-失败
     */
    public boolean updateDownloadPath(String mac, String downloadPath) {
        LogUtils.logDebug(TAG, "updateNewVersionByMac mac = " + BluetoothUtils.convertMac(mac)
            + ",downloadPath = " + downloadPath);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return false;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        if (dbSilentUpgradeRecord != null) {
            // Marks the package as downloaded and stamps lastQueryTime and updateTime from
            // separate clock reads.
            dbSilentUpgradeRecord.setIsDownload(1);
            dbSilentUpgradeRecord.setDownloadPath(downloadPath);
            dbSilentUpgradeRecord.setLastQueryTime(System.currentTimeMillis());
            dbSilentUpgradeRecord.setUpdateTime(System.currentTimeMillis());
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
            return true;
        }
        return false;
    }

    /**
     * 根据产品sn更新newVersion
     *
     * @param deviceSn   设备所属产品特征码
     * @param newVersion 升级版本号
     */
    public void updateNewVersionBySn(String deviceSn, String newVersion) {
        LogUtils.logDebug(TAG, "updateNewVersionByDeviceSn newVersion = "
            + newVersion);
        SilentUpgradeRecord dbSilentUpgradeRecord = findByDeviceSn(deviceSn);
        if (dbSilentUpgradeRecord != null) {
            dbSilentUpgradeRecord.setNewVersion(newVersion);
            // Both the plain log and the CompressLogger entry show the stored current version next
            // to the new version set just above.
            LogUtils.logInfo(TAG, "device old version = %s, new version = %s",
                dbSilentUpgradeRecord.getCurVersion(),
                dbSilentUpgradeRecord.getNewVersion());
            CompressLogger.instance().log(3,
                7522,
                TAG,
                "device old version = %s, new version = %s",
                dbSilentUpgradeRecord.getCurVersion(),
                dbSilentUpgradeRecord.getNewVersion());
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
        }
    }

    /**
     * 根据mac地址更新newVersion
     *
     * @param mac            mac地址
     * @param versionId      版本Id
     * @param latestVersion  最新版本信息
     */
    public void updateNewVersionAndId(String mac, long versionId, String latestVersion) {
        LogUtils.logDebug(TAG, "updateNewVersionByMac mac = " + BluetoothUtils.convertMac(mac)
            + ",versionId = " + versionId
            + ",newVersion = " + latestVersion);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        if (dbSilentUpgradeRecord != null) {
            dbSilentUpgradeRecord.setNewVersion(latestVersion);
            // Changes newVersion and versionId together with updateTime. An invalid or unknown mac
            // leaves the table untouched and, unlike the boolean update methods, reports nothing.
            dbSilentUpgradeRecord.setVersionId(versionId);
            dbSilentUpgradeRecord.setUpdateTime(System.currentTimeMillis());
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
        }
    }

    /**
     * 根据mac地址更新是否支持静默升级
     *
     * @param mac                   mac地址
     * @param isSupportSilentUpgrade 是否支持静默升级
     * @return boolean 更新结果 true-表示成功，false-失败
     */
    public boolean updateSilentUpgradeFlag(String mac, boolean isSupportSilentUpgrade) {
        LogUtils.logDebug(TAG, "updateSilentUpgradeRecordByMac mac ="
            + BluetoothUtils.convertMac(mac) + ",isSupportSilentUpgrade = " + isSupportSilentUpgrade);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return false;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        if (dbSilentUpgradeRecord != null) {
            // The boolean is stored as 1 or 0, the value isUpgradeAllowed compares with 1.
            dbSilentUpgradeRecord.setIsSupportSilentUpgrade(isSupportSilentUpgrade ? 1 : 0);
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
            return true;
        }
        return false;
    }

    /**
     * 根据mac地址更新当前版本号信息
     *
     * @param mac           mac地址
     * @param versionId     版本Id
     * @param curVersion    当前版本号
     */
    public void updateCurrentVersionAndId(String mac, long versionId, String curVersion) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        if (dbSilentUpgradeRecord != null) {
            // Same steps as updateCurrentVersion, but also sets versionId and updateTime and
            // returns nothing.
            dbSilentUpgradeRecord.setCurVersion(curVersion);
            dbSilentUpgradeRecord.setVersionId(versionId);
            dbSilentUpgradeRecord.setUpdateTime(System.currentTimeMillis());
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
        }
    }

    /**
     * 重置设备版本信息及下载状态
     *
     * @param dbSilentUpgradeRecord 静默升级记录
     * @param curVersion            当前版本号
     */
    public void resetVersionInfo(SilentUpgradeRecord dbSilentUpgradeRecord, String curVersion) {
        // Takes an already loaded record instead of a mac, so no checkMac or lookup happens; a
        // null record is logged and ignored.
        if (dbSilentUpgradeRecord == null) {
            LogUtils.logDebug(TAG, "dbSilentUpgradeRecord is null");
            return;
        }
        LogUtils.logDebug(TAG, "updateVersionInfo mac = "
            + BluetoothUtils.convertMac(dbSilentUpgradeRecord.getMac()));

        // Clears the pending upgrade: newVersion and downloadPath become empty, isDownload 0 and
        // isUpdated 1, with curVersion taken from the argument.
        dbSilentUpgradeRecord.setCurVersion(curVersion);
        dbSilentUpgradeRecord.setNewVersion("");
        dbSilentUpgradeRecord.setIsDownload(0);
        dbSilentUpgradeRecord.setDownloadPath("");
        dbSilentUpgradeRecord.setIsUpdated(1);
        dbSilentUpgradeRecord.setUpdateTime(System.currentTimeMillis());
        EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
        updateRecord(dbSilentUpgradeRecord);
    }

    /**
     * 根据mac地址更新版本号相关信息
     * 版本升级：把当前版本号更新为升级后的版本号，newVersion置空，重置下载字段状态
     *
     * @param mac 设备mac地址
     */
    public void resetVersionIdByMac(String mac) {
        LogUtils.logDebug(TAG, "updateVersionIdByMac mac = " + BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "mac value error!");
            return;
        }
        SilentUpgradeRecord dbSilentUpgradeRecord = findByMac(mac);
        if (dbSilentUpgradeRecord != null) {
            // The pending newVersion is promoted to curVersion when present. For example,
            // curVersion 1.0 with newVersion 1.2 ends as curVersion 1.2 and an empty newVersion,
            // while an empty newVersion leaves curVersion at 1.0. The download fields are then
            // reset as in resetVersionInfo.
            String currentVersion = dbSilentUpgradeRecord.getNewVersion();
            if (TextUtils.isEmpty(currentVersion)) {
                currentVersion = dbSilentUpgradeRecord.getCurVersion();
            }
            dbSilentUpgradeRecord.setCurVersion(currentVersion);
            dbSilentUpgradeRecord.setNewVersion("");
            dbSilentUpgradeRecord.setIsDownload(0);
            dbSilentUpgradeRecord.setDownloadPath("");
            dbSilentUpgradeRecord.setIsUpdated(1);
            dbSilentUpgradeRecord.setUpdateTime(System.currentTimeMillis());
            EncryptAndDecryUtils.decryptDeviceEntity(dbSilentUpgradeRecord);
            updateRecord(dbSilentUpgradeRecord);
        }
    }

    /**
     * The records under the names the callers use: queryAll as queryAllRecords, queryBySn as
     * findByDeviceSn, queryByMac as findByMac, insert as insertRecord.
     *
     * @return all records
     */
    public List<SilentUpgradeRecord> queryAll() {
        // Returns raw rows like queryAllRecords, without the encryptDeviceEntity step
        // getAllRecords adds.
        return queryAllRecords();
    }

    public SilentUpgradeRecord queryBySn(String deviceSn) {
        return findByDeviceSn(deviceSn);
    }

    public SilentUpgradeRecord queryByMac(String mac) {
        // queryByMac returns records after encryptDeviceEntity and queryBySn without it, since
        // each keeps the behaviour of the method it forwards to.
        return findByMac(mac);
    }

    public void insert(SilentUpgradeRecord record) {
        insertRecord(record);
    }
}
