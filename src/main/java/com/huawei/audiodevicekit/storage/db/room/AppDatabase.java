/*
 * Declares the Room database schema: the twelve entity classes whose tables it holds, schema
 * version 4, and one abstract accessor per DAO, each of which Room implements. Instances are built
 * only by DatabaseManager2, whose registered migrations all target version 4, so raising the
 * version here needs matching migration steps there.
 */
package com.huawei.audiodevicekit.storage.db.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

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
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.entity.MusicInfoV2;
import com.huawei.audiodevicekit.storage.db.room.entity.PairedDeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.RequestRecord2;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;
import com.huawei.audiodevicekit.storage.db.room.entity.TranslateHistory;
import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;

/**
 * Room compares version 4 with the version stored on disk to decide whether a migration must run;
 * exportSchema false stops Room from writing a schema JSON file at build time.
 */
@Database(
        entities = {
                DeviceMessage.class,
                UserInfo2.class,
                VersionInfo.class,
                DeviceInfo2.class,
                HearingCacheInfo2.class,
                MainHelp.class,
                MusicInfoV2.class,
                PairedDeviceInfo2.class,
                SilentUpgradeRecord.class,
                TranslateHistory.class,
                RequestRecord2.class,
                ThemeInfo.class
        },
        exportSchema = false,
        version = 4
)
public abstract class AppDatabase extends RoomDatabase {
    // Each getter returns the Room-generated DAO for this database, so every DAO call runs against
    // the one instance DatabaseManager2 built.
    public abstract UserInfoDao2 getUserInfoDao();

    public abstract PairedDeviceDao getPairedDeviceDao();

    public abstract DeviceInfoDao getDeviceInfoDao();

    public abstract VersionInfoDao getVersionInfoDao();

    public abstract HearingCacheDao getHearingCacheDao();

    // DeviceMessageDao works on DEVICE_MESSAGE, which the key-2 migration statements extend with
    // the IS_SUPPORT_CHARGING_TONE column.
    public abstract DeviceMessageDao getDeviceMessageDao();

    public abstract MusicInfoDao getMusicInfoDao();

    public abstract SilentUpgradeDao getSilentUpgradeDao();

    public abstract MainHelpDao getMainHelpDao();

    public abstract RequestRecordDao2 getRequestRecordDao();

    // ThemeInfoDao works on DB_THEME_INFO, the table the key-3 migration statements create when an
    // older database is upgraded.
    public abstract ThemeInfoDao getThemeInfoDao();
}
