/*
 * Implements the app's SQLite database on top of Room: it opens the file through a RoomOpenHelper,
 * creates, drops and checks twelve tables at schema version 4, and hands out one lazily built DAO
 * object per getter. When the helper opens the file, Room calls back into the anonymous delegate
 * inside createOpenHelper, which creates the tables on a new file, drops them on a destructive
 * migration, and compares the live schema with the expected column, index and key layout when Room
 * asks. onOpen stores the open connection and starts the invalidation tracker, whose table list in
 * createInvalidationTracker names the same tables that createAllTables makes, so observers learn
 * of writes to them. The DAO getters share this object's monitor and pass the database itself into
 * each DAO. clearAllTables empties every table in one transaction without touching the schema.
 */
package com.huawei.audiodevicekit.storage.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.audiodevicekit.storage.db.room.dao.DeviceMessageDao;
import com.huawei.audiodevicekit.storage.db.room.dao.DeviceMessageDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.HearingCacheDao;
import com.huawei.audiodevicekit.storage.db.room.dao.HearingCacheDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.MainHelpDao;
import com.huawei.audiodevicekit.storage.db.room.dao.MainHelpDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.MusicInfoDao;
import com.huawei.audiodevicekit.storage.db.room.dao.MusicInfoDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.PairedDeviceDao;
import com.huawei.audiodevicekit.storage.db.room.dao.PairedDeviceDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.RequestRecordDao2;
import com.huawei.audiodevicekit.storage.db.room.dao.RequestRecordDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.SilentUpgradeDao;
import com.huawei.audiodevicekit.storage.db.room.dao.SilentUpgradeRecordDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.ThemeInfoDao;
import com.huawei.audiodevicekit.storage.db.room.dao.ThemeInfoDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.DefaultDao;
import com.huawei.audiodevicekit.storage.db.room.dao.UserInfoDao2;
import com.huawei.audiodevicekit.storage.db.room.dao.UserInfoDaoImpl;
import com.huawei.audiodevicekit.storage.db.room.dao.VersionInfoDao;
import com.huawei.audiodevicekit.storage.db.room.dao.VersionInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the abstract DAO getters of AppDatabase and the Room hooks for opening, tracking and
 * clearing. It relies on inherited state: the mCallbacks list and mDatabase field used by the
 * delegate, and the transaction and open-helper methods used by clearAllTables. Its methods
 * therefore expect Room's builder to have initialised it with a configuration first.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Filled on the first call to getDeviceMessageDao. It is volatile so that a thread reading it
     * outside the lock sees either null or a fully constructed DeviceMessageDaoImpl, never a
     * partly built one.
     */
    private volatile DeviceMessageDao deviceMessageDao;

    /**
     * Holds the DeviceInfoDao_Impl made by getDeviceInfoDao. The type is written fully qualified
     * here, in the getter and in the converter map rather than imported, and it works the same way
     * as the other cached DAOs.
     */
    private volatile com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao deviceInfoDao;

    /**
     * Cache for the HearingCacheDaoImpl built by getHearingCacheDao. It starts null and, once set,
     * is never reset in this class.
     */
    private volatile HearingCacheDao hearingCacheDao;

    /**
     * Cache for the MainHelpDaoImpl built by getMainHelpDao. It is read without a lock and written
     * only under the monitor of this object.
     */
    private volatile MainHelpDao mainHelpDao;

    /**
     * Cache for the MusicInfoDaoImpl built by getMusicInfoDao. It follows the same
     * null-until-first-use rule as the other DAO fields.
     */
    private volatile MusicInfoDao musicInfoDao;

    /**
     * Cache for the PairedDeviceDaoImpl built by getPairedDeviceDao. It is set once under the lock
     * and then served without locking.
     */
    private volatile PairedDeviceDao pairedDeviceDao;

    /**
     * Caches the RequestRecordDao2 that getRequestRecordDao builds as a RequestRecordDaoImpl. Only
     * that getter reads or writes this field, so its name has no bearing on which DAO it holds.
     */
    private volatile RequestRecordDao2 silentUpgradeDao;

    /**
     * Caches the SilentUpgradeDao that getSilentUpgradeDao builds as a SilentUpgradeRecordDaoImpl.
     * That getter is the only code touching it.
     */
    private volatile SilentUpgradeDao translateHistoricalDao;

    /**
     * Caches the ThemeInfoDao that getThemeInfoDao builds as a ThemeInfoDaoImpl. No other member
     * reads or writes it.
     */
    private volatile ThemeInfoDao requestRecordDao;

    /**
     * Cache for the UserInfoDaoImpl returned by getUserInfoDao. It is typed as the UserInfoDao2
     * interface that the getter returns.
     */
    private volatile UserInfoDao2 userInfoDao;

    /**
     * Cache for the VersionInfoDaoImpl returned by getVersionInfoDao. Like the other fields, it
     * stays null until that getter is first called.
     */
    private volatile VersionInfoDao versionInfoDao;

    /**
     * Returns one shared DeviceInfoDao_Impl for the life of this object, using double-checked
     * locking. The unlocked read serves every call after the first. The second null check inside
     * the lock stops two threads that both saw null from each building an instance. The lock is
     * this object, the same monitor every other DAO getter uses, so concurrent first calls to
     * different getters run one after another.
     */
    @Override
    public com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao getDeviceInfoDao() {
        if (deviceInfoDao != null) {
            return deviceInfoDao;
        } else {
            // Locking on this object rather than a private lock means any outside code
            // synchronizing on the database also briefly blocks the first creation of each DAO.
            synchronized (this) {
                if (deviceInfoDao == null) {
                    // The new DAO is constructed with this database. Because the field is never
                    // cleared in this class, every later call returns this same object.
                    deviceInfoDao = new com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao_Impl(this);
                }
                // Returning from inside the block reads the field under the lock. A thread that
                // lost the race therefore gets the instance the winning thread stored, not a
                // second one.
                return deviceInfoDao;
            }
        }
    }

    /**
     * Empties the twelve tables while keeping their definitions, their indices and
     * room_master_table, then compacts the file. assertNotMainThread throws when this is called on
     * the main thread, unless the builder allowed main-thread queries.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable connection is obtained before the try block. If opening the database throws
        // here, no transaction has begun and the finally block is not reached.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the inherited RoomDatabase methods so the invalidation
            // tracker also sees the deletes. All DELETE statements commit together. If one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row removed
            // so far.
            super.beginTransaction();
            // A DELETE without WHERE removes every row but leaves the table. The order of these
            // statements does not matter, because no table here declares a foreign key that could
            // block a delete.
            _db.execSQL("DELETE FROM `DEVICE_MESSAGE`");
            _db.execSQL("DELETE FROM `DB_USER_INFO`");
            _db.execSQL("DELETE FROM `DB_VERSION_INFO`");
            _db.execSQL("DELETE FROM `DB_DEVICE_INFO`");
            _db.execSQL("DELETE FROM `DB_HEARING_CACHE_INFO`");
            _db.execSQL("DELETE FROM `DB_MAIN_HELP`");
            _db.execSQL("DELETE FROM `DB_MUSIC_INFO_V2`");
            _db.execSQL("DELETE FROM `DB_PAIRED_DEVICE_INFO`");
            _db.execSQL("DELETE FROM `DB_SILENT_UPGRADE_RECORD`");
            _db.execSQL("DELETE FROM `DB_TRANSLATE_HISTORICA`");
            _db.execSQL("DELETE FROM `DB_REQUEST_RECORD`");
            _db.execSQL("DELETE FROM `DB_THEME_INFO`");
            // Marks the work for commit. It is only reached when every DELETE above has succeeded.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether the deletes succeeded or not. It commits or rolls back, and the
            // checkpoint and VACUUM below also run after a failed delete, before that exception
            // leaves the method.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller had an outer transaction
            // open, endTransaction above only closed the inner level, so VACUUM is skipped and the
            // freed space stays in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker Room uses to tell observers which tables changed. The empty shadow-table
     * map means no table is backed by FTS shadow tables. The empty view map means no database view
     * depends on these tables, so only the listed names are watched.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The names here must match the CREATE TABLE names in createAllTables exactly, including
        // DB_MUSIC_INFO_V2 and DB_TRANSLATE_HISTORICA. A table made there but left out here could
        // still be queried, but changes to it would not be tracked for observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DEVICE_MESSAGE",
            "DB_USER_INFO", "DB_VERSION_INFO", "DB_DEVICE_INFO", "DB_HEARING_CACHE_INFO",
            "DB_MAIN_HELP", "DB_MUSIC_INFO_V2", "DB_PAIRED_DEVICE_INFO", "DB_SILENT_UPGRADE_RECORD",
            "DB_TRANSLATE_HISTORICA", "DB_REQUEST_RECORD", "DB_THEME_INFO");
    }

    /**
     * Wires the schema delegate into a RoomOpenHelper callback and asks the configured factory for
     * the SupportSQLiteOpenHelper that Room will use. Room calls this once while building the
     * database. No file is opened here: the underlying helper opens it on the first request for a
     * readable or writable database.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 passed to Delegate is the schema version. When an existing file reports an older
        // version, RoomOpenHelper looks for builder migrations covering each step. If none fits
        // and destructive fallback is allowed, it calls dropAllTables and then createAllTables.
        // Otherwise opening fails with an exception. After a create or migration the file is
        // stamped with version 4.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // _id is declared INTEGER with PRIMARY KEY(`_id`) and no NOT NULL. SQLite treats
                // it as the rowid alias and assigns the next id when a row is inserted with a null
                // _id. The flag and time columns are INTEGER NOT NULL, matching the notNull true
                // entries checked in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DEVICE_MESSAGE` (`_id` INTEGER, `DEVICE_NAME` TEXT, `MODIFY_NAME` TEXT, `DEVICE_MAC` TEXT, `SN` TEXT, `PRODUCT_ID` TEXT, `MODEL_ID` TEXT, `DEV_ID` TEXT, `UPDATE_TIME` INTEGER NOT NULL, `CREATE_TIME` INTEGER NOT NULL, `MUSIC_INFO_INSERT_TIME` INTEGER NOT NULL, `IMG_PATH` TEXT, `LOCAL_IMG_PATH` TEXT, `SUB_MODEL_ID` TEXT, `DEVICE_SOFT_VERSION` TEXT, `DOUBLE_BATTERY` INTEGER NOT NULL, `IS_SUPPORT_NOISE` INTEGER NOT NULL, `IS_SUPPORT_SIMPLE_NOISE` INTEGER NOT NULL, `SUBSCRIPT` TEXT, `DEVICE_MODEL` TEXT, `BT_VERSION` TEXT, `DEVICE_VERSION` TEXT, `HAVE_CLICKED_MUSIC_FM_TIPS` INTEGER NOT NULL, `IS_SUPPORT_FM` INTEGER NOT NULL, `IS_SUPPORT_WEAR` INTEGER NOT NULL, `IS_SUPPORT_HD_RECORD` INTEGER NOT NULL, `IS_SHOW_AUDIO_CENTER` INTEGER NOT NULL, `IS_SHOW_SMART_CALL_VOLUME` INTEGER NOT NULL, `IS_SHOW_BIG_VOLUME` INTEGER NOT NULL, `IS_SHOW_BIG_VOLUME_NEW` INTEGER NOT NULL, `IS_SHOW_HEALTH_ALERTS` INTEGER NOT NULL, `IS_SHOW_LOW_LATENCY` INTEGER NOT NULL, `IS_SHOW_LARGE_EAR_MODE` INTEGER NOT NULL, `IS_SHOW_EQ_ADJUST` INTEGER NOT NULL, `IS_SHOW_MORNING_GREETING` INTEGER NOT NULL, `IS_SHOW_SHORT_AUDIO` INTEGER NOT NULL, `IS_SHOW_PINCH_CHAT` INTEGER NOT NULL, `IS_SHOW_SUPER_REMIND` INTEGER NOT NULL, `IS_SHOW_SMART_GREETING` INTEGER NOT NULL, `IS_SHOW_QUICK_REMIND` INTEGER NOT NULL, `IS_SHOW_SMART_QUALITY` INTEGER NOT NULL, `IS_SHOW_HDCALL` INTEGER NOT NULL, `IS_SHOW_HEARING` INTEGER NOT NULL, `IS_SHOW_VOICE_WAKEUP` INTEGER NOT NULL, `IS_SUPPORT_CHARGING_TONE` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_USER_INFO` (`_id` INTEGER, `ACCESS_TOKEN` TEXT, `REFRESH_TOKEN` TEXT, `EXPIRATION` INTEGER NOT NULL, `OPEN_ID` TEXT, `USER_ID` TEXT, `STATUS` INTEGER NOT NULL, `HEALTH_PRIVACY_POLICY_STATUS` INTEGER NOT NULL, `AGREE_STATUS_TO_CLOUD` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_VERSION_INFO` (`_id` INTEGER, `VERSION_ID` INTEGER NOT NULL, `VERSION` TEXT, `TOTAL_FILE_SIZE` TEXT, `ZIP_NAME` TEXT, `FIRMWARE_NAME` TEXT, `CHANGELOG_DOWNLOAD_URL` TEXT, `IS_DOWNLOAD` INTEGER NOT NULL, `NEEDS_DELETE` INTEGER NOT NULL, `RE_MARK` TEXT, `DOWNLOAD_TIME` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_DEVICE_INFO` (`_id` INTEGER, `MAC` TEXT, `SN` TEXT, `MODEL_ID` TEXT, `DEVICE_ID` TEXT, `PRODUCT_ID` TEXT, `OTA_PACKAGE` TEXT, `CURRENT_VERSION_ID` INTEGER NOT NULL, `CURRENT_VERSION_CODE` TEXT, `HAS_NEW_VERSION` INTEGER NOT NULL, `NEW_VERSION_ID` INTEGER NOT NULL, `IS_NEW_VERSION_DOWNLOAD` INTEGER NOT NULL, `RE_MARK` TEXT, `CREATE_TIME` INTEGER NOT NULL, `UPDATE_TIME` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // Here CREATE_TIME and UPDATE_TIME have no NOT NULL, unlike the same-named columns
                // in other tables, so rows may store null times. WDRC is stored as raw bytes in a
                // BLOB column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEARING_CACHE_INFO` (`_id` INTEGER, `MAC` TEXT, `WDRC` BLOB, `CREATE_TIME` INTEGER, `UPDATE_TIME` INTEGER, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_MAIN_HELP` (`_id` INTEGER, `DEVICE_ID` TEXT, `DEVICE_MODEL` TEXT, `DEVICE_NAME` TEXT, `DEVICE_NAME_EN` TEXT, `DEVICE_NAME_SPREADING` TEXT, `DEVICE_NAME_SPREADING_EN` TEXT, `DEVICE_TYPE_ID` TEXT, `DEVICE_TYPE_NAME` TEXT, `DEVICE_TYPE_NAME_EN` TEXT, `MANUFACTURER_FULL_NAME` TEXT, `MANUFACTURER_FULL_NAME_EN` TEXT, `MANUFACTURER_ID` TEXT, `MANUFACTURER_NAME` TEXT, `MANUFACTURER_NAME_EN` TEXT, `DESC` TEXT, `DEVICE_ICON` TEXT, `DEVICE_ICON1` TEXT, `DEVICE_SN` TEXT, `DEVICE_VERSION_CODE` TEXT, `HELP_DESC` TEXT, `ICON` TEXT, `ICON_NEW` TEXT, `OFFLINE_ICON` TEXT, `ONLINE_ICON` TEXT, `MAC` TEXT, `RS_SI` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `UI_TYPE` TEXT, `NET_CONFIG_TYPE` TEXT, `CATEGORY` TEXT, `SUB_PROD_IDS` TEXT, PRIMARY KEY(`_id`))");
                // ACCOUNT_ID and DEVICE_ID are nullable INTEGER columns in this table, while the
                // DEVICE_ID columns of other tables are TEXT. The four indices created next cover
                // ACCOUNT_ID, IS_UPLOADED, DEVICE_ID and CLOUD_ID.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_MUSIC_INFO_V2` (`_id` INTEGER, `ACCOUNT_ID` INTEGER, `DEVICE_ID` INTEGER, `FEATURE_ID` TEXT, `DATA_TYPE` TEXT, `IS_UPLOADED` INTEGER NOT NULL, `CREATE_AT` INTEGER NOT NULL, `UPDATE_AT` INTEGER NOT NULL, `CLOUD_ID` TEXT, `INFO` TEXT, `IS_UPLOAD_TO_HW_MUSIC` INTEGER NOT NULL, `PRODUCT_ID` TEXT, PRIMARY KEY(`_id`))");
                // Each index name, its single column and its ascending order are repeated in
                // onValidateSchema. Renaming or adding an index here without the same change there
                // makes validation fail.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DB_MUSIC_INFO_V2_ACCOUNT_ID` ON `DB_MUSIC_INFO_V2` (`ACCOUNT_ID`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DB_MUSIC_INFO_V2_IS_UPLOADED` ON `DB_MUSIC_INFO_V2` (`IS_UPLOADED`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DB_MUSIC_INFO_V2_DEVICE_ID` ON `DB_MUSIC_INFO_V2` (`DEVICE_ID`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DB_MUSIC_INFO_V2_CLOUD_ID` ON `DB_MUSIC_INFO_V2` (`CLOUD_ID`)");
                // HEADSET_MAC and AUDIO_DEVICE_MAC are nullable TEXT. The type, state and permit
                // columns are INTEGER NOT NULL, so inserts must supply values for them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_PAIRED_DEVICE_INFO` (`_id` INTEGER, `HEADSET_MAC` TEXT, `PDL_DEVICE_TYPE` INTEGER NOT NULL, `PDL_DEVICE_NAME` TEXT, `AUDIO_DEVICE_MAC` TEXT, `CONNECT_STATE` INTEGER NOT NULL, `PRIMARY_STATE` INTEGER NOT NULL, `BACK_CONN_PERMIT` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_SILENT_UPGRADE_RECORD` (`_id` INTEGER, `MAC` TEXT, `SN` TEXT, `IS_SUPPORT_SILENT_UPGRADE` INTEGER NOT NULL, `IS_DOWNLOAD` INTEGER NOT NULL, `NEW_VERSION` TEXT, `VERSION_ID` INTEGER NOT NULL, `DOWNLOAD_PATH` TEXT, `LAST_QUERY_TIME` INTEGER NOT NULL, `CUR_VERSION` TEXT, `OTA_PACKAGE` TEXT, `DEVICE_ID` TEXT, `PRODUCT_ID` TEXT, `IS_UPDATED` INTEGER NOT NULL, `MODEL_ID` TEXT, `UPDATE_TIME` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // DEVICE_ID comes before _id in this table. Column order does not affect
                // validation, because the expected columns are kept in a map keyed by name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_TRANSLATE_HISTORICA` (`DEVICE_ID` TEXT, `_id` INTEGER, `IS_CHECKED` INTEGER NOT NULL, `TRANSLATION_TYPE` TEXT, `RECORD_SELF` TEXT, `RECORD_SELF_TITLE` TEXT, `RECORD_OPPOSING_TITLE` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_REQUEST_RECORD` (`_id` INTEGER, `API_ID` TEXT, `ACCESS_TIME` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // This table is keyed by MAC, not a numeric _id, and MAC is TEXT NOT NULL. Each
                // MAC can therefore hold at most one row, the key is not a rowid alias, and
                // inserting a null MAC fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_THEME_INFO` (`MAC` TEXT NOT NULL, `MODEL_ID` TEXT, `SUB_MODEL_ID` TEXT, `THEME_ID` TEXT, `THEME_VERSION` INTEGER NOT NULL, `IN_USE` INTEGER NOT NULL, `CREATE_TIME` INTEGER NOT NULL, `UPDATE_TIME` INTEGER NOT NULL, PRIMARY KEY(`MAC`))");
                // room_master_table holds the identity value that Room reads on later opens. Row
                // id 42 is the fixed key Room reads and writes in it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites any earlier row 42, so after createAllTables the
                // stored value equals the identity string given to RoomOpenHelper. On later opens
                // the helper compares the two and refuses to open a file whose stored value
                // matches neither that string nor the legacy one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fa21d7f30d38a13cac73169137778fa')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DEVICE_MESSAGE`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_USER_INFO`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_VERSION_INFO`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_DEVICE_INFO`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_HEARING_CACHE_INFO`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_MAIN_HELP`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_MUSIC_INFO_V2`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_PAIRED_DEVICE_INFO`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_SILENT_UPGRADE_RECORD`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_TRANSLATE_HISTORICA`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_REQUEST_RECORD`");
                _db.execSQL("DROP TABLE IF EXISTS `DB_THEME_INFO`");
                // Registered callbacks learn of the destructive step only after all drops have
                // run, in list order. The null check covers a builder that registered no
                // callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection in the inherited field before anything else, so inherited
                // methods that check whether the database is open see it before the tracker setup
                // and user callbacks run.
                mDatabase = _db;
                // Prepares the invalidation tracker on this connection. It runs before the
                // callbacks, so the tracker is ready by the time any callback uses the database.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity equals the column count, 45 here. Each Column takes a name,
                // declared type, notNull flag, primary-key position, default value and origin.
                // Position 0 means the column is not part of the key, and a null default means
                // none is expected.
                final HashMap<String, TableInfo.Column> _columnsDEVICEMESSAGE = new HashMap<String, TableInfo.Column>(45);
                // _id is a nullable INTEGER at primary-key position 1, matching `_id` INTEGER with
                // PRIMARY KEY(`_id`) in createAllTables. Adding NOT NULL on only one side would
                // make the comparison fail.
                _columnsDEVICEMESSAGE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DEVICE_NAME", new TableInfo.Column("DEVICE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("MODIFY_NAME", new TableInfo.Column("MODIFY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DEVICE_MAC", new TableInfo.Column("DEVICE_MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("SN", new TableInfo.Column("SN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("MODEL_ID", new TableInfo.Column("MODEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DEV_ID", new TableInfo.Column("DEV_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is true because createAllTables declares UPDATE_TIME as INTEGER NOT
                // NULL. For example, a migrated file where this column allowed null would read
                // back with notNull false and fail the equals check below.
                _columnsDEVICEMESSAGE.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("CREATE_TIME", new TableInfo.Column("CREATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("MUSIC_INFO_INSERT_TIME", new TableInfo.Column("MUSIC_INFO_INSERT_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IMG_PATH", new TableInfo.Column("IMG_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("LOCAL_IMG_PATH", new TableInfo.Column("LOCAL_IMG_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("SUB_MODEL_ID", new TableInfo.Column("SUB_MODEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DEVICE_SOFT_VERSION", new TableInfo.Column("DEVICE_SOFT_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DOUBLE_BATTERY", new TableInfo.Column("DOUBLE_BATTERY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SUPPORT_NOISE", new TableInfo.Column("IS_SUPPORT_NOISE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SUPPORT_SIMPLE_NOISE", new TableInfo.Column("IS_SUPPORT_SIMPLE_NOISE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("SUBSCRIPT", new TableInfo.Column("SUBSCRIPT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DEVICE_MODEL", new TableInfo.Column("DEVICE_MODEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("BT_VERSION", new TableInfo.Column("BT_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("DEVICE_VERSION", new TableInfo.Column("DEVICE_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("HAVE_CLICKED_MUSIC_FM_TIPS", new TableInfo.Column("HAVE_CLICKED_MUSIC_FM_TIPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SUPPORT_FM", new TableInfo.Column("IS_SUPPORT_FM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SUPPORT_WEAR", new TableInfo.Column("IS_SUPPORT_WEAR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SUPPORT_HD_RECORD", new TableInfo.Column("IS_SUPPORT_HD_RECORD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_AUDIO_CENTER", new TableInfo.Column("IS_SHOW_AUDIO_CENTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_SMART_CALL_VOLUME", new TableInfo.Column("IS_SHOW_SMART_CALL_VOLUME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_BIG_VOLUME", new TableInfo.Column("IS_SHOW_BIG_VOLUME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_BIG_VOLUME_NEW", new TableInfo.Column("IS_SHOW_BIG_VOLUME_NEW", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_HEALTH_ALERTS", new TableInfo.Column("IS_SHOW_HEALTH_ALERTS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_LOW_LATENCY", new TableInfo.Column("IS_SHOW_LOW_LATENCY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_LARGE_EAR_MODE", new TableInfo.Column("IS_SHOW_LARGE_EAR_MODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_EQ_ADJUST", new TableInfo.Column("IS_SHOW_EQ_ADJUST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_MORNING_GREETING", new TableInfo.Column("IS_SHOW_MORNING_GREETING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_SHORT_AUDIO", new TableInfo.Column("IS_SHOW_SHORT_AUDIO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_PINCH_CHAT", new TableInfo.Column("IS_SHOW_PINCH_CHAT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_SUPER_REMIND", new TableInfo.Column("IS_SHOW_SUPER_REMIND", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_SMART_GREETING", new TableInfo.Column("IS_SHOW_SMART_GREETING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_QUICK_REMIND", new TableInfo.Column("IS_SHOW_QUICK_REMIND", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_SMART_QUALITY", new TableInfo.Column("IS_SHOW_SMART_QUALITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_HDCALL", new TableInfo.Column("IS_SHOW_HDCALL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_HEARING", new TableInfo.Column("IS_SHOW_HEARING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SHOW_VOICE_WAKEUP", new TableInfo.Column("IS_SHOW_VOICE_WAKEUP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDEVICEMESSAGE.put("IS_SUPPORT_CHARGING_TONE", new TableInfo.Column("IS_SUPPORT_CHARGING_TONE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // DEVICE_MESSAGE expects neither foreign keys nor indices, so both sets are empty.
                // An index or key present in the file but not expected here makes the two
                // TableInfo values unequal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDEVICEMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDEVICEMESSAGE = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDEVICEMESSAGE = new TableInfo("DEVICE_MESSAGE", _columnsDEVICEMESSAGE, _foreignKeysDEVICEMESSAGE, _indicesDEVICEMESSAGE);
                // Reads the table's columns, foreign keys and indices as they exist in the file. A
                // missing table reads back with no columns, which can never equal the expected
                // layout.
                final TableInfo _existingDEVICEMESSAGE = TableInfo.read(_db, "DEVICE_MESSAGE");
                // Equality compares the table name, each column's name, type affinity, nullability
                // and key position, and the key and index sets. Declared types that map to the
                // same affinity still match.
                if (!_infoDEVICEMESSAGE.equals(_existingDEVICEMESSAGE)) {
                    // The message names the table and its entity class and prints both layouts. A
                    // failed migration therefore shows which column or index differs.
                    return new RoomOpenHelper.ValidationResult(false, "DEVICE_MESSAGE(com.huawei.audiodevicekit.storage.db.room.table.DeviceMessage).\n"
                            + " Expected:\n" + _infoDEVICEMESSAGE + "\n"
                            + " Found:\n" + _existingDEVICEMESSAGE);
                }
                // DB_USER_INFO has nine expected columns. EXPIRATION, STATUS,
                // HEALTH_PRIVACY_POLICY_STATUS and AGREE_STATUS_TO_CLOUD are the only notNull
                // ones, mirroring the NOT NULL markers in its CREATE TABLE.
                final HashMap<String, TableInfo.Column> _columnsDBUSERINFO = new HashMap<String, TableInfo.Column>(9);
                _columnsDBUSERINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("ACCESS_TOKEN", new TableInfo.Column("ACCESS_TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("REFRESH_TOKEN", new TableInfo.Column("REFRESH_TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("EXPIRATION", new TableInfo.Column("EXPIRATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("OPEN_ID", new TableInfo.Column("OPEN_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("HEALTH_PRIVACY_POLICY_STATUS", new TableInfo.Column("HEALTH_PRIVACY_POLICY_STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBUSERINFO.put("AGREE_STATUS_TO_CLOUD", new TableInfo.Column("AGREE_STATUS_TO_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBUSERINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBUSERINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBUSERINFO = new TableInfo("DB_USER_INFO", _columnsDBUSERINFO, _foreignKeysDBUSERINFO, _indicesDBUSERINFO);
                final TableInfo _existingDBUSERINFO = TableInfo.read(_db, "DB_USER_INFO");
                if (!_infoDBUSERINFO.equals(_existingDBUSERINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_USER_INFO(com.huawei.audiodevicekit.storage.db.room.table.DbUserInfo).\n"
                            + " Expected:\n" + _infoDBUSERINFO + "\n"
                            + " Found:\n" + _existingDBUSERINFO);
                }
                // Eleven columns for DB_VERSION_INFO. VERSION_ID, IS_DOWNLOAD, NEEDS_DELETE and
                // DOWNLOAD_TIME must be notNull, and the text columns may be null.
                final HashMap<String, TableInfo.Column> _columnsDBVERSIONINFO = new HashMap<String, TableInfo.Column>(11);
                _columnsDBVERSIONINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("VERSION_ID", new TableInfo.Column("VERSION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("VERSION", new TableInfo.Column("VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("TOTAL_FILE_SIZE", new TableInfo.Column("TOTAL_FILE_SIZE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("ZIP_NAME", new TableInfo.Column("ZIP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("FIRMWARE_NAME", new TableInfo.Column("FIRMWARE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("CHANGELOG_DOWNLOAD_URL", new TableInfo.Column("CHANGELOG_DOWNLOAD_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("IS_DOWNLOAD", new TableInfo.Column("IS_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("NEEDS_DELETE", new TableInfo.Column("NEEDS_DELETE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("RE_MARK", new TableInfo.Column("RE_MARK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBVERSIONINFO.put("DOWNLOAD_TIME", new TableInfo.Column("DOWNLOAD_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBVERSIONINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBVERSIONINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBVERSIONINFO = new TableInfo("DB_VERSION_INFO", _columnsDBVERSIONINFO, _foreignKeysDBVERSIONINFO, _indicesDBVERSIONINFO);
                final TableInfo _existingDBVERSIONINFO = TableInfo.read(_db, "DB_VERSION_INFO");
                if (!_infoDBVERSIONINFO.equals(_existingDBVERSIONINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_VERSION_INFO(com.huawei.audiodevicekit.storage.db.room.table.DbVersionInfo).\n"
                            + " Expected:\n" + _infoDBVERSIONINFO + "\n"
                            + " Found:\n" + _existingDBVERSIONINFO);
                }
                // Fifteen columns for DB_DEVICE_INFO. The INTEGER version, flag and time columns
                // are notNull, while MAC, SN and the id and package texts are nullable.
                final HashMap<String, TableInfo.Column> _columnsDBDEVICEINFO = new HashMap<String, TableInfo.Column>(15);
                _columnsDBDEVICEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("MAC", new TableInfo.Column("MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("SN", new TableInfo.Column("SN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("MODEL_ID", new TableInfo.Column("MODEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("OTA_PACKAGE", new TableInfo.Column("OTA_PACKAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("CURRENT_VERSION_ID", new TableInfo.Column("CURRENT_VERSION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("CURRENT_VERSION_CODE", new TableInfo.Column("CURRENT_VERSION_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("HAS_NEW_VERSION", new TableInfo.Column("HAS_NEW_VERSION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("NEW_VERSION_ID", new TableInfo.Column("NEW_VERSION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("IS_NEW_VERSION_DOWNLOAD", new TableInfo.Column("IS_NEW_VERSION_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("RE_MARK", new TableInfo.Column("RE_MARK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("CREATE_TIME", new TableInfo.Column("CREATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBDEVICEINFO.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBDEVICEINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBDEVICEINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBDEVICEINFO = new TableInfo("DB_DEVICE_INFO", _columnsDBDEVICEINFO, _foreignKeysDBDEVICEINFO, _indicesDBDEVICEINFO);
                final TableInfo _existingDBDEVICEINFO = TableInfo.read(_db, "DB_DEVICE_INFO");
                if (!_infoDBDEVICEINFO.equals(_existingDBDEVICEINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_DEVICE_INFO(com.huawei.audiodevicekit.storage.db.room.table.DbDeviceInfo).\n"
                            + " Expected:\n" + _infoDBDEVICEINFO + "\n"
                            + " Found:\n" + _existingDBDEVICEINFO);
                }
                // Five columns for DB_HEARING_CACHE_INFO, whose expected indices and keys are both
                // empty.
                final HashMap<String, TableInfo.Column> _columnsDBHEARINGCACHEINFO = new HashMap<String, TableInfo.Column>(5);
                _columnsDBHEARINGCACHEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBHEARINGCACHEINFO.put("MAC", new TableInfo.Column("MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // BLOB is compared by type affinity, so WDRC must still be a BLOB column in the
                // file after any migration.
                _columnsDBHEARINGCACHEINFO.put("WDRC", new TableInfo.Column("WDRC", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // A nullable INTEGER, matching this table's CREATE TABLE, where the time columns
                // lack NOT NULL. Validation compares the Column flag, not the column name.
                _columnsDBHEARINGCACHEINFO.put("CREATE_TIME", new TableInfo.Column("CREATE_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBHEARINGCACHEINFO.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBHEARINGCACHEINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBHEARINGCACHEINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBHEARINGCACHEINFO = new TableInfo("DB_HEARING_CACHE_INFO", _columnsDBHEARINGCACHEINFO, _foreignKeysDBHEARINGCACHEINFO, _indicesDBHEARINGCACHEINFO);
                final TableInfo _existingDBHEARINGCACHEINFO = TableInfo.read(_db, "DB_HEARING_CACHE_INFO");
                if (!_infoDBHEARINGCACHEINFO.equals(_existingDBHEARINGCACHEINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_HEARING_CACHE_INFO(com.huawei.audiodevicekit.storage.db.room.table.DbHearingCacheInfo).\n"
                            + " Expected:\n" + _infoDBHEARINGCACHEINFO + "\n"
                            + " Found:\n" + _existingDBHEARINGCACHEINFO);
                }
                // Thirty-two columns for DB_MAIN_HELP. RS_SI and STATUS are the only notNull
                // entries; all other columns are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsDBMAINHELP = new HashMap<String, TableInfo.Column>(32);
                _columnsDBMAINHELP.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_MODEL", new TableInfo.Column("DEVICE_MODEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_NAME", new TableInfo.Column("DEVICE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_NAME_EN", new TableInfo.Column("DEVICE_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_NAME_SPREADING", new TableInfo.Column("DEVICE_NAME_SPREADING", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_NAME_SPREADING_EN", new TableInfo.Column("DEVICE_NAME_SPREADING_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_TYPE_ID", new TableInfo.Column("DEVICE_TYPE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_TYPE_NAME", new TableInfo.Column("DEVICE_TYPE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_TYPE_NAME_EN", new TableInfo.Column("DEVICE_TYPE_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("MANUFACTURER_FULL_NAME", new TableInfo.Column("MANUFACTURER_FULL_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("MANUFACTURER_FULL_NAME_EN", new TableInfo.Column("MANUFACTURER_FULL_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("MANUFACTURER_ID", new TableInfo.Column("MANUFACTURER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("MANUFACTURER_NAME", new TableInfo.Column("MANUFACTURER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("MANUFACTURER_NAME_EN", new TableInfo.Column("MANUFACTURER_NAME_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DESC", new TableInfo.Column("DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_ICON", new TableInfo.Column("DEVICE_ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_ICON1", new TableInfo.Column("DEVICE_ICON1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_SN", new TableInfo.Column("DEVICE_SN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("DEVICE_VERSION_CODE", new TableInfo.Column("DEVICE_VERSION_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("HELP_DESC", new TableInfo.Column("HELP_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("ICON", new TableInfo.Column("ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("ICON_NEW", new TableInfo.Column("ICON_NEW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("OFFLINE_ICON", new TableInfo.Column("OFFLINE_ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("ONLINE_ICON", new TableInfo.Column("ONLINE_ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("MAC", new TableInfo.Column("MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("RS_SI", new TableInfo.Column("RS_SI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("UI_TYPE", new TableInfo.Column("UI_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("NET_CONFIG_TYPE", new TableInfo.Column("NET_CONFIG_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("CATEGORY", new TableInfo.Column("CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMAINHELP.put("SUB_PROD_IDS", new TableInfo.Column("SUB_PROD_IDS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBMAINHELP = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBMAINHELP = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBMAINHELP = new TableInfo("DB_MAIN_HELP", _columnsDBMAINHELP, _foreignKeysDBMAINHELP, _indicesDBMAINHELP);
                final TableInfo _existingDBMAINHELP = TableInfo.read(_db, "DB_MAIN_HELP");
                if (!_infoDBMAINHELP.equals(_existingDBMAINHELP)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_MAIN_HELP(com.huawei.audiodevicekit.storage.db.room.table.DbMainHelp).\n"
                            + " Expected:\n" + _infoDBMAINHELP + "\n"
                            + " Found:\n" + _existingDBMAINHELP);
                }
                // Twelve columns for DB_MUSIC_INFO_V2. IS_UPLOADED, CREATE_AT, UPDATE_AT and
                // IS_UPLOAD_TO_HW_MUSIC are notNull, and ACCOUNT_ID and DEVICE_ID are nullable
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsDBMUSICINFOV2 = new HashMap<String, TableInfo.Column>(12);
                _columnsDBMUSICINFOV2.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("FEATURE_ID", new TableInfo.Column("FEATURE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("IS_UPLOADED", new TableInfo.Column("IS_UPLOADED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("CREATE_AT", new TableInfo.Column("CREATE_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("UPDATE_AT", new TableInfo.Column("UPDATE_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("CLOUD_ID", new TableInfo.Column("CLOUD_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("INFO", new TableInfo.Column("INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("IS_UPLOAD_TO_HW_MUSIC", new TableInfo.Column("IS_UPLOAD_TO_HW_MUSIC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBMUSICINFOV2.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBMUSICINFOV2 = new HashSet<TableInfo.ForeignKey>(0);
                // Four expected indices. Each TableInfo.Index takes a name, a unique flag, its
                // columns and their orders. Here every index is non-unique, covers one column and
                // is ascending, which matches CREATE INDEX statements that name no order, since
                // SQLite defaults to ascending.
                final HashSet<TableInfo.Index> _indicesDBMUSICINFOV2 = new HashSet<TableInfo.Index>(4);
                _indicesDBMUSICINFOV2.add(new TableInfo.Index("IDX_DB_MUSIC_INFO_V2_ACCOUNT_ID", false, Arrays.asList("ACCOUNT_ID"), Arrays.asList("ASC")));
                _indicesDBMUSICINFOV2.add(new TableInfo.Index("IDX_DB_MUSIC_INFO_V2_IS_UPLOADED", false, Arrays.asList("IS_UPLOADED"), Arrays.asList("ASC")));
                _indicesDBMUSICINFOV2.add(new TableInfo.Index("IDX_DB_MUSIC_INFO_V2_DEVICE_ID", false, Arrays.asList("DEVICE_ID"), Arrays.asList("ASC")));
                _indicesDBMUSICINFOV2.add(new TableInfo.Index("IDX_DB_MUSIC_INFO_V2_CLOUD_ID", false, Arrays.asList("CLOUD_ID"), Arrays.asList("ASC")));
                final TableInfo _infoDBMUSICINFOV2 = new TableInfo("DB_MUSIC_INFO_V2", _columnsDBMUSICINFOV2, _foreignKeysDBMUSICINFOV2, _indicesDBMUSICINFOV2);
                final TableInfo _existingDBMUSICINFOV2 = TableInfo.read(_db, "DB_MUSIC_INFO_V2");
                if (!_infoDBMUSICINFOV2.equals(_existingDBMUSICINFOV2)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_MUSIC_INFO_V2(com.huawei.audiodevicekit.storage.db.room.table.DbMusicInfoV2).\n"
                            + " Expected:\n" + _infoDBMUSICINFOV2 + "\n"
                            + " Found:\n" + _existingDBMUSICINFOV2);
                }
                // Eight columns for DB_PAIRED_DEVICE_INFO. The two MAC columns and PDL_DEVICE_NAME
                // are nullable TEXT; the remaining INTEGER columns apart from _id are notNull.
                final HashMap<String, TableInfo.Column> _columnsDBPAIREDDEVICEINFO = new HashMap<String, TableInfo.Column>(8);
                _columnsDBPAIREDDEVICEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("HEADSET_MAC", new TableInfo.Column("HEADSET_MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("PDL_DEVICE_TYPE", new TableInfo.Column("PDL_DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("PDL_DEVICE_NAME", new TableInfo.Column("PDL_DEVICE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("AUDIO_DEVICE_MAC", new TableInfo.Column("AUDIO_DEVICE_MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("CONNECT_STATE", new TableInfo.Column("CONNECT_STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("PRIMARY_STATE", new TableInfo.Column("PRIMARY_STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBPAIREDDEVICEINFO.put("BACK_CONN_PERMIT", new TableInfo.Column("BACK_CONN_PERMIT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBPAIREDDEVICEINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBPAIREDDEVICEINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBPAIREDDEVICEINFO = new TableInfo("DB_PAIRED_DEVICE_INFO", _columnsDBPAIREDDEVICEINFO, _foreignKeysDBPAIREDDEVICEINFO, _indicesDBPAIREDDEVICEINFO);
                final TableInfo _existingDBPAIREDDEVICEINFO = TableInfo.read(_db, "DB_PAIRED_DEVICE_INFO");
                if (!_infoDBPAIREDDEVICEINFO.equals(_existingDBPAIREDDEVICEINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_PAIRED_DEVICE_INFO(com.huawei.audiodevicekit.storage.db.room.table.DbPairedDeviceInfo).\n"
                            + " Expected:\n" + _infoDBPAIREDDEVICEINFO + "\n"
                            + " Found:\n" + _existingDBPAIREDDEVICEINFO);
                }
                // Sixteen columns for DB_SILENT_UPGRADE_RECORD. The INTEGER flag, id and time
                // columns are notNull; every TEXT column may be null.
                final HashMap<String, TableInfo.Column> _columnsDBSILENTUPGRADERECORD = new HashMap<String, TableInfo.Column>(16);
                _columnsDBSILENTUPGRADERECORD.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("MAC", new TableInfo.Column("MAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("SN", new TableInfo.Column("SN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("IS_SUPPORT_SILENT_UPGRADE", new TableInfo.Column("IS_SUPPORT_SILENT_UPGRADE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("IS_DOWNLOAD", new TableInfo.Column("IS_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("NEW_VERSION", new TableInfo.Column("NEW_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("VERSION_ID", new TableInfo.Column("VERSION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("DOWNLOAD_PATH", new TableInfo.Column("DOWNLOAD_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("LAST_QUERY_TIME", new TableInfo.Column("LAST_QUERY_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("CUR_VERSION", new TableInfo.Column("CUR_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("OTA_PACKAGE", new TableInfo.Column("OTA_PACKAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("IS_UPDATED", new TableInfo.Column("IS_UPDATED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("MODEL_ID", new TableInfo.Column("MODEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBSILENTUPGRADERECORD.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBSILENTUPGRADERECORD = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBSILENTUPGRADERECORD = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBSILENTUPGRADERECORD = new TableInfo("DB_SILENT_UPGRADE_RECORD", _columnsDBSILENTUPGRADERECORD, _foreignKeysDBSILENTUPGRADERECORD, _indicesDBSILENTUPGRADERECORD);
                final TableInfo _existingDBSILENTUPGRADERECORD = TableInfo.read(_db, "DB_SILENT_UPGRADE_RECORD");
                if (!_infoDBSILENTUPGRADERECORD.equals(_existingDBSILENTUPGRADERECORD)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_SILENT_UPGRADE_RECORD(com.huawei.audiodevicekit.storage.db.room.table.DbSilentUpgradeRecord).\n"
                            + " Expected:\n" + _infoDBSILENTUPGRADERECORD + "\n"
                            + " Found:\n" + _existingDBSILENTUPGRADERECORD);
                }
                // Seven columns for DB_TRANSLATE_HISTORICA. IS_CHECKED is the only notNull one.
                final HashMap<String, TableInfo.Column> _columnsDBTRANSLATEHISTORICA = new HashMap<String, TableInfo.Column>(7);
                // Listed before _id to mirror the CREATE TABLE. Since the map is keyed by name,
                // reordering these entries would not change the result.
                _columnsDBTRANSLATEHISTORICA.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTRANSLATEHISTORICA.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTRANSLATEHISTORICA.put("IS_CHECKED", new TableInfo.Column("IS_CHECKED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTRANSLATEHISTORICA.put("TRANSLATION_TYPE", new TableInfo.Column("TRANSLATION_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTRANSLATEHISTORICA.put("RECORD_SELF", new TableInfo.Column("RECORD_SELF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTRANSLATEHISTORICA.put("RECORD_SELF_TITLE", new TableInfo.Column("RECORD_SELF_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTRANSLATEHISTORICA.put("RECORD_OPPOSING_TITLE", new TableInfo.Column("RECORD_OPPOSING_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBTRANSLATEHISTORICA = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBTRANSLATEHISTORICA = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBTRANSLATEHISTORICA = new TableInfo("DB_TRANSLATE_HISTORICA", _columnsDBTRANSLATEHISTORICA, _foreignKeysDBTRANSLATEHISTORICA, _indicesDBTRANSLATEHISTORICA);
                final TableInfo _existingDBTRANSLATEHISTORICA = TableInfo.read(_db, "DB_TRANSLATE_HISTORICA");
                if (!_infoDBTRANSLATEHISTORICA.equals(_existingDBTRANSLATEHISTORICA)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_TRANSLATE_HISTORICA(com.huawei.audiodevicekit.storage.db.room.table.DbTranslateHistorica).\n"
                            + " Expected:\n" + _infoDBTRANSLATEHISTORICA + "\n"
                            + " Found:\n" + _existingDBTRANSLATEHISTORICA);
                }
                // Three columns for DB_REQUEST_RECORD. ACCESS_TIME is notNull and API_ID may be
                // null.
                final HashMap<String, TableInfo.Column> _columnsDBREQUESTRECORD = new HashMap<String, TableInfo.Column>(3);
                _columnsDBREQUESTRECORD.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBREQUESTRECORD.put("API_ID", new TableInfo.Column("API_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBREQUESTRECORD.put("ACCESS_TIME", new TableInfo.Column("ACCESS_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBREQUESTRECORD = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBREQUESTRECORD = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBREQUESTRECORD = new TableInfo("DB_REQUEST_RECORD", _columnsDBREQUESTRECORD, _foreignKeysDBREQUESTRECORD, _indicesDBREQUESTRECORD);
                final TableInfo _existingDBREQUESTRECORD = TableInfo.read(_db, "DB_REQUEST_RECORD");
                if (!_infoDBREQUESTRECORD.equals(_existingDBREQUESTRECORD)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_REQUEST_RECORD(com.huawei.audiodevicekit.storage.db.room.table.DbRequestRecord).\n"
                            + " Expected:\n" + _infoDBREQUESTRECORD + "\n"
                            + " Found:\n" + _existingDBREQUESTRECORD);
                }
                // Eight columns for DB_THEME_INFO. The key is MAC instead of _id.
                final HashMap<String, TableInfo.Column> _columnsDBTHEMEINFO = new HashMap<String, TableInfo.Column>(8);
                // MAC is notNull and at primary-key position 1. This is the only expected key
                // column that is TEXT rather than a nullable INTEGER _id.
                _columnsDBTHEMEINFO.put("MAC", new TableInfo.Column("MAC", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("MODEL_ID", new TableInfo.Column("MODEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("SUB_MODEL_ID", new TableInfo.Column("SUB_MODEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("THEME_ID", new TableInfo.Column("THEME_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("THEME_VERSION", new TableInfo.Column("THEME_VERSION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("IN_USE", new TableInfo.Column("IN_USE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("CREATE_TIME", new TableInfo.Column("CREATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDBTHEMEINFO.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBTHEMEINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBTHEMEINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBTHEMEINFO = new TableInfo("DB_THEME_INFO", _columnsDBTHEMEINFO, _foreignKeysDBTHEMEINFO, _indicesDBTHEMEINFO);
                final TableInfo _existingDBTHEMEINFO = TableInfo.read(_db, "DB_THEME_INFO");
                if (!_infoDBTHEMEINFO.equals(_existingDBTHEMEINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_THEME_INFO(com.huawei.audiodevicekit.storage.db.room.table.DbThemeInfo).\n"
                            + " Expected:\n" + _infoDBTHEMEINFO + "\n"
                            + " Found:\n" + _existingDBTHEMEINFO);
                }
                // Reached only when all twelve comparisons matched. A valid result carries no
                // message, so null is passed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8fa21d7f30d38a13cac73169137778fa", "f0e24f05b54a159fc53e6a659c23f1f9");
        // The RoomOpenHelper above received two trailing strings: the identity hash, which must
        // equal the value createAllTables writes into room_master_table, and a legacy hash the
        // helper also accepts from older files. This step builds the open-helper configuration
        // from the builder's context and database name; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory comes from the builder's configuration, so the SQLite implementation behind
        // SupportSQLiteOpenHelper can be swapped. Room keeps the returned helper, and
        // clearAllTables reaches it through getOpenHelper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No auto-migrations exist for this database, so the spec map is not read and an empty list is
     * returned. Upgrades from older versions rely only on migrations added to the builder, or on
     * destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
        @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Returns an empty set because no auto-migration needs a spec. Room compares the specs
     * supplied on the builder against this set when the database is built.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO type to the converter classes its implementation lists, via static methods on
     * those classes. Room uses this map at build time to check that every required provided
     * converter instance was added to the builder. For SilentUpgradeDao, ThemeInfoDao and BaseDao,
     * the emptyClassList methods are called instead of getRequiredConverters.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DeviceMessageDao.class, DeviceMessageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserInfoDao2.class, UserInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(VersionInfoDao.class, VersionInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao.class, com.huawei.audiodevicekit.storage.db.room.dao.DeviceInfoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HearingCacheDao.class, HearingCacheDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MainHelpDao.class, MainHelpDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MusicInfoDao.class, MusicInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PairedDeviceDao.class, PairedDeviceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SilentUpgradeDao.class, SilentUpgradeRecordDaoImpl.emptyClassList());
        // BaseDao has no getter in this class. Its entry takes the list from DefaultDao, so adding
        // a converter requirement there affects this key.
        _typeConvertersMap.put(com.huawei.audiodevicekit.storage.db.room.dao.BaseDao.class, DefaultDao.emptyClassList());
        _typeConvertersMap.put(RequestRecordDao2.class, RequestRecordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ThemeInfoDao.class, ThemeInfoDaoImpl.emptyClassList());
        return _typeConvertersMap;
    }

    /**
     * Uses the same double-checked, lock-on-this scheme as getDeviceInfoDao. The first caller
     * builds DeviceMessageDaoImpl, and every later caller on any thread receives that one
     * instance.
     */
    @Override
    public DeviceMessageDao getDeviceMessageDao() {
        if (deviceMessageDao != null) {
            return deviceMessageDao;
        } else {
            synchronized (this) {
                if (deviceMessageDao == null) {
                    deviceMessageDao = new DeviceMessageDaoImpl(this);
                }
                return deviceMessageDao;
            }
        }
    }

    /**
     * Lazily builds one HearingCacheDaoImpl bound to this database. The null check under the lock
     * keeps two racing first callers from each creating one.
     */
    @Override
    public HearingCacheDao getHearingCacheDao() {
        if (hearingCacheDao != null) {
            return hearingCacheDao;
        } else {
            synchronized (this) {
                if (hearingCacheDao == null) {
                    hearingCacheDao = new HearingCacheDaoImpl(this);
                }
                return hearingCacheDao;
            }
        }
    }

    /**
     * Returns the single MainHelpDaoImpl for this object. After the first call, the volatile read
     * alone answers without taking the lock.
     */
    @Override
    public MainHelpDao getMainHelpDao() {
        if (mainHelpDao != null) {
            return mainHelpDao;
        } else {
            synchronized (this) {
                if (mainHelpDao == null) {
                    mainHelpDao = new MainHelpDaoImpl(this);
                }
                return mainHelpDao;
            }
        }
    }

    /**
     * Lazily builds one MusicInfoDaoImpl. Because the monitor is shared with the other getters, a
     * first call here can wait on a first call to any other getter.
     */
    @Override
    public MusicInfoDao getMusicInfoDao() {
        if (musicInfoDao != null) {
            return musicInfoDao;
        } else {
            synchronized (this) {
                if (musicInfoDao == null) {
                    musicInfoDao = new MusicInfoDaoImpl(this);
                }
                return musicInfoDao;
            }
        }
    }

    /**
     * Returns the single PairedDeviceDaoImpl for this object, creating it under the shared monitor
     * on first use.
     */
    @Override
    public PairedDeviceDao getPairedDeviceDao() {
        if (pairedDeviceDao != null) {
            return pairedDeviceDao;
        } else {
            synchronized (this) {
                if (pairedDeviceDao == null) {
                    pairedDeviceDao = new PairedDeviceDaoImpl(this);
                }
                return pairedDeviceDao;
            }
        }
    }

    /**
     * Builds and caches a RequestRecordDaoImpl in the field named silentUpgradeDao. Only the
     * field's contents, not its name, decide what is returned.
     */
    @Override
    public RequestRecordDao2 getRequestRecordDao() {
        if (silentUpgradeDao != null) {
            return silentUpgradeDao;
        } else {
            synchronized (this) {
                if (silentUpgradeDao == null) {
                    silentUpgradeDao = new RequestRecordDaoImpl(this);
                }
                return silentUpgradeDao;
            }
        }
    }

    /**
     * Builds and caches a SilentUpgradeRecordDaoImpl in the field translateHistoricalDao. It uses
     * the same double-checked locking as the other getters.
     */
    @Override
    public SilentUpgradeDao getSilentUpgradeDao() {
        if (translateHistoricalDao != null) {
            return translateHistoricalDao;
        } else {
            synchronized (this) {
                if (translateHistoricalDao == null) {
                    translateHistoricalDao = new SilentUpgradeRecordDaoImpl(this);
                }
                return translateHistoricalDao;
            }
        }
    }

    /**
     * Builds and caches a ThemeInfoDaoImpl in the field requestRecordDao. The first caller creates
     * it, and later callers get that same instance.
     */
    @Override
    public ThemeInfoDao getThemeInfoDao() {
        if (requestRecordDao != null) {
            return requestRecordDao;
        } else {
            synchronized (this) {
                if (requestRecordDao == null) {
                    requestRecordDao = new ThemeInfoDaoImpl(this);
                }
                return requestRecordDao;
            }
        }
    }

    /**
     * Lazily builds one UserInfoDaoImpl and returns it as UserInfoDao2. The instance is never
     * replaced for the life of this database object.
     */
    @Override
    public UserInfoDao2 getUserInfoDao() {
        if (userInfoDao != null) {
            return userInfoDao;
        } else {
            synchronized (this) {
                if (userInfoDao == null) {
                    userInfoDao = new UserInfoDaoImpl(this);
                }
                return userInfoDao;
            }
        }
    }

    /**
     * Lazily builds one VersionInfoDaoImpl under the shared monitor. Every later call returns the
     * cached instance without locking.
     */
    @Override
    public VersionInfoDao getVersionInfoDao() {
        if (versionInfoDao != null) {
            return versionInfoDao;
        } else {
            synchronized (this) {
                if (versionInfoDao == null) {
                    versionInfoDao = new VersionInfoDaoImpl(this);
                }
                return versionInfoDao;
            }
        }
    }
}
