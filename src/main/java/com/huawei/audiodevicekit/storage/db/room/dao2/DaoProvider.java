/*
 * Hands out the Room DAOs of the one database held by DatabaseManager2, as package-private static
 * getters. Each getter goes through database(), which looks the database up again on every call.
 * It throws IllegalStateException when DatabaseManager2 has no database yet. So a caller gets
 * either a DAO of the current database or an immediate, clearly named failure, never a null DAO.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import com.huawei.audiodevicekit.storage.db.room.AppDatabase;
import com.huawei.audiodevicekit.storage.db.room.DatabaseManager2;
import com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao;
import com.huawei.audiodevicekit.storage.db.room.dao.DeviceMessageDao;
import com.huawei.audiodevicekit.storage.db.room.dao.HearingCacheDao;
import com.huawei.audiodevicekit.storage.db.room.dao.MainHelpDao;
import com.huawei.audiodevicekit.storage.db.room.dao.MusicInfoDao;
import com.huawei.audiodevicekit.storage.db.room.dao.PairedDeviceDao;
import com.huawei.audiodevicekit.storage.db.room.dao.RequestRecordDao2;
import com.huawei.audiodevicekit.storage.db.room.dao.SilentUpgradeDao;
import com.huawei.audiodevicekit.storage.db.room.dao.ThemeInfoDao;
import com.huawei.audiodevicekit.storage.db.room.dao.UserInfoDao2;
import com.huawei.audiodevicekit.storage.db.room.dao.VersionInfoDao;

/**
 * The DAOs of the app database (audio_device_kit.db) for the repositories of this package. The
 * database must be open: each repository's BaseRepository constructor calls
 * DatabaseManager2.init before taking its DAO.
 */
final class DaoProvider {
    private DaoProvider() {
    }

    /**
     * No database is cached here, so a DAO taken after DatabaseManager2 swaps or reopens its
     * database comes from the new instance.
     */
    private static AppDatabase database() {
        AppDatabase database = DatabaseManager2.getInstance().getDatabase();
        // A null here means init has not run yet; failing at this point avoids a
        // NullPointerException later at the DAO call.
        if (database == null) {
            throw new IllegalStateException("DatabaseManager2 is not initialised");
        }
        return database;
    }

    public static DeviceInfoDao getDeviceInfoDao() {
        return database().getDeviceInfoDao();
    }

    public static DeviceMessageDao getDeviceMessageDao() {
        return database().getDeviceMessageDao();
    }

    public static HearingCacheDao getHearingCacheDao() {
        return database().getHearingCacheDao();
    }

    public static MainHelpDao getMainHelpDao() {
        return database().getMainHelpDao();
    }

    public static MusicInfoDao getMusicInfoDao() {
        return database().getMusicInfoDao();
    }

    public static PairedDeviceDao getPairedDeviceDao() {
        return database().getPairedDeviceDao();
    }

    /**
     * The getter name drops the "2" of its return type, so search by type as well as by name when
     * tracing callers.
     */
    public static RequestRecordDao2 getRequestRecordDao() {
        return database().getRequestRecordDao();
    }

    public static SilentUpgradeDao getSilentUpgradeDao() {
        return database().getSilentUpgradeDao();
    }

    public static ThemeInfoDao getThemeInfoDao() {
        return database().getThemeInfoDao();
    }

    public static UserInfoDao2 getUserInfoDao() {
        return database().getUserInfoDao();
    }

    /**
     * Like every getter above, this one throws before DatabaseManager2 is initialised instead of
     * returning null.
     */
    public static VersionInfoDao getVersionInfoDao() {
        return database().getVersionInfoDao();
    }
}
