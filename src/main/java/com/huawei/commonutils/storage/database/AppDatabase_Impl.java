/*
 * Implements the Room database behind AppDatabase: it creates, checks and drops eleven SQLite
 * tables and hands out one DAO object per table. createOpenHelper plugs a RoomOpenHelper delegate
 * into the platform open helper, so table creation, schema checks and callback dispatch run when
 * the database is opened, created or migrated. createInvalidationTracker registers the same eleven
 * table names so observers can be told of writes, and clearAllTables empties them all in one
 * transaction. Each DAO getter builds its implementation on first use, passing this database, and
 * caches it in a volatile field. The table names and columns appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a change to
 * one table has to be made in each of these places.
 */
package com.huawei.commonutils.storage.database;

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

import com.huawei.commonutils.storage.database.dao.AamOnBindClientDao;
import com.huawei.commonutils.storage.database.dao.AamOnBindClientDao_Impl;
import com.huawei.commonutils.storage.database.dao.AamRejectedClientDao;
import com.huawei.commonutils.storage.database.dao.AamRejectedClientDao_Impl;
import com.huawei.commonutils.storage.database.dao.AudioDeviceCodecDao;
import com.huawei.commonutils.storage.database.dao.AudioDeviceCodecDao_Impl;
import com.huawei.commonutils.storage.database.dao.AudioDeviceInfoDao;
import com.huawei.commonutils.storage.database.dao.AudioDeviceInfoDao_Impl;
import com.huawei.commonutils.storage.database.dao.HealthDataDao;
import com.huawei.commonutils.storage.database.dao.HealthDataDao_Impl;
import com.huawei.commonutils.storage.database.dao.HealthInfoDao;
import com.huawei.commonutils.storage.database.dao.HealthInfoDao_Impl;
import com.huawei.commonutils.storage.database.dao.HearingInfoDao;
import com.huawei.commonutils.storage.database.dao.HearingInfoDao_Impl;
import com.huawei.commonutils.storage.database.dao.LowElectricityWarnDao;
import com.huawei.commonutils.storage.database.dao.LowElectricityWarnDao_Impl;
import com.huawei.commonutils.storage.database.dao.NbAudioDeviceStatusDao;
import com.huawei.commonutils.storage.database.dao.NbAudioDeviceStatusDao_Impl;
import com.huawei.commonutils.storage.database.dao.RequestRecordDao;
import com.huawei.commonutils.storage.database.dao.RequestRecordDao_Impl;
import com.huawei.commonutils.storage.database.dao.UserInfoDao;
import com.huawei.commonutils.storage.database.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for AppDatabase. The open-helper delegate below owns the schema, and the
 * eleven volatile fields cache one DAO each. Every DAO is constructed with this instance, so all
 * of them share this database's open helper, transactions and invalidation tracker.
 */
@SuppressWarnings({"all","deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO cache field starts null and is set at most once, inside a synchronized(this) block in
  // its getter. volatile lets the unsynchronized first read in the getter see a DAO that another
  // thread has fully built, which the double-checked lazy pattern needs.
  private volatile HearingInfoDao _hearingInfoDao;

  private volatile AudioDeviceInfoDao _audioDeviceInfoDao;

  private volatile LowElectricityWarnDao _lowElectricityWarnDao;

  private volatile HealthInfoDao _healthInfoDao;

  private volatile NbAudioDeviceStatusDao _nbAudioDeviceStatusDao;

  private volatile AudioDeviceCodecDao _audioDeviceCodecDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile RequestRecordDao _requestRecordDao;

  private volatile HealthDataDao _healthDataDao;

  private volatile AamRejectedClientDao _aamRejectedClientDao;

  // This is the last of the eleven cache fields, one per DAO interface. The set of fields matches
  // the set of DAO types passed to getRequiredTypeConverters.
  private volatile AamOnBindClientDao _aamOnBindClientDao;

  // Called by Room while the database is being initialised. Returns the helper that actually opens
  // the SQLite file, with the RoomOpenHelper callback attached so that first open, upgrade and
  // each open pass through the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 12 given to the Delegate is the schema version that RoomOpenHelper compares with the
    // file's stored version to decide whether to create, migrate or just open. The two strings
    // passed after the delegate are the hashes that RoomOpenHelper checks against
    // room_master_table. The first one must equal the value inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs when the database file has no tables yet, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS makes each statement harmless if a table is already
      // present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is AUTOINCREMENT, so SQLite assigns increasing ids that are never reused.
        // All other columns are nullable, including mac, so several rows may share a mac or have
        // none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hearing_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac` TEXT, `wdrc` BLOB, `create_time` INTEGER, `update_time` INTEGER)");
        // mac is the primary key, so this table holds at most one row per mac. The switch columns
        // are NOT NULL INTEGER, so inserts must supply them; the DAO's conflict rule decides what
        // happens when a row for an existing mac is inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audio_devices` (`mac` TEXT NOT NULL, `supported` INTEGER NOT NULL, `model_id` TEXT, `sub_model_id` TEXT, `product_id` TEXT, `download_switch` INTEGER NOT NULL, `dual_conn_switch_state` INTEGER NOT NULL, `auth_key` TEXT, PRIMARY KEY(`mac`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `low_electricity_warn` (`mac` TEXT NOT NULL, `left_high_warn` INTEGER NOT NULL, `left_low_warn` INTEGER NOT NULL, `right_high_warn` INTEGER NOT NULL, `right_low_warn` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        // Keyed only by collect_time. Two readings taken at the same collect_time cannot both be
        // stored, even with different device_type or data_type. health_data below avoids this by
        // using an id key plus a three-column unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `health_info` (`collect_time` INTEGER NOT NULL, `user_id` TEXT, `device_type` INTEGER NOT NULL, `data_type` INTEGER NOT NULL, `health_info` TEXT NOT NULL, `is_sync` INTEGER NOT NULL, `zone_id` TEXT NOT NULL, PRIMARY KEY(`collect_time`))");
        // Unlike the other tables, this one uses camelCase column names. onValidateSchema expects
        // exactly these spellings, so renaming a column means changing both places.
        // allowPackageList is the only nullable column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceStatus` (`deviceKey` TEXT NOT NULL, `processId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `isLanguageSupport` INTEGER NOT NULL, `isVersionSupport` INTEGER NOT NULL, `isZenModeOn` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isAllowNotification` INTEGER NOT NULL, `isUsing` INTEGER NOT NULL, `allowPackageList` TEXT, PRIMARY KEY(`deviceKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audio_device_codec` (`mac` TEXT NOT NULL, `is_smart_hd_open` INTEGER NOT NULL, `codec_type` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        // One row per user_id. login_status is a NOT NULL integer, so a user row always carries a
        // status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`user_id` TEXT NOT NULL, `login_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // Rows get an auto-assigned id. api_id is nullable and access_time is required, so many
        // rows may exist for the same api_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` TEXT, `access_time` INTEGER NOT NULL)");
        // Same columns as health_info except for the added id key and data_value in place of
        // health_info. Uniqueness of a reading is enforced by the health_time index created next,
        // not by the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `health_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collect_time` INTEGER NOT NULL, `user_id` TEXT, `device_type` INTEGER NOT NULL, `data_type` INTEGER NOT NULL, `data_value` TEXT NOT NULL, `is_sync` INTEGER NOT NULL, `zone_id` TEXT NOT NULL)");
        // Unique over (collect_time, device_type, data_type). For example, rows (1000, 1, 2) and
        // (1000, 1, 3) can coexist, but a second (1000, 1, 2) violates the index. onValidateSchema
        // expects this exact index name, column order and ascending sort.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `health_time` ON `health_data` (`collect_time`, `device_type`, `data_type`)");
        // action_name is the key, so each action maps to at most one nullable package_name.
        // aam_on_bind_client below has the identical shape but is a separate table with its own
        // DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aam_rejected_client` (`action_name` TEXT NOT NULL, `package_name` TEXT, PRIMARY KEY(`action_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aam_on_bind_client` (`action_name` TEXT NOT NULL, `package_name` TEXT, PRIMARY KEY(`action_name`))");
        // Room's own bookkeeping table. It is not one of the eleven entity tables: it is not
        // dropped in dropAllTables, not validated, not tracked and not cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses fixed id 42 with INSERT OR REPLACE, so the table keeps a single row and re-running
        // createAllTables overwrites it rather than adding another. The stored string is the same
        // as the first hash passed to RoomOpenHelper at the end of this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '280c97f7a63f40fc5472c940d6d4042f')");
      }

      // Used when Room falls back to destructive migration. It drops every entity table, and
      // createAllTables then rebuilds them empty. DROP TABLE also removes the health_time index
      // along with health_data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `hearing_info`");
        _db.execSQL("DROP TABLE IF EXISTS `audio_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `low_electricity_warn`");
        _db.execSQL("DROP TABLE IF EXISTS `health_info`");
        _db.execSQL("DROP TABLE IF EXISTS `deviceStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `audio_device_codec`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `request_record`");
        _db.execSQL("DROP TABLE IF EXISTS `health_data`");
        _db.execSQL("DROP TABLE IF EXISTS `aam_rejected_client`");
        _db.execSQL("DROP TABLE IF EXISTS `aam_on_bind_client`");
        // Callbacks are told only after all eleven drops have run, so a callback's
        // onDestructiveMigration sees the database with no entity tables. When no callbacks were
        // registered, mCallbacks is null and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database. Here it only forwards to the registered
      // callbacks, each getting the same database handle, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and invalidation tracking is set up before user callbacks run. That
        // way a callback that queries or writes through this database already has a live handle,
        // and its writes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, the full-text search sync triggers are removed through the Room
      // utility, so migration statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that the opened file matches the schema this class expects, one table at a time in
      // the same order as createAllTables. For each table it builds the expected TableInfo from
      // literal column, foreign-key and index specs, reads the actual one from SQLite, and
      // compares them. The first mismatch returns a failed result naming that table; later tables
      // are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The number passed to each HashMap or HashSet is only its initial capacity, set to the
        // count of entries that follow (5 columns here, 0 foreign keys and 0 indices). Entries
        // beyond it would still be accepted.
        final HashMap<String, TableInfo.Column> _columnsHearingInfo = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared type, notNull, primary-key position and default
        // value. id is the table's only key column, so its position is 1. Every non-key column
        // uses 0, and nullable columns such as mac pass false for notNull, matching the CREATE
        // statement.
        _columnsHearingInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHearingInfo.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHearingInfo.put("wdrc", new TableInfo.Column("wdrc", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHearingInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHearingInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHearingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHearingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHearingInfo = new TableInfo("hearing_info", _columnsHearingInfo, _foreignKeysHearingInfo, _indicesHearingInfo);
        // Reads the live table's columns, foreign keys and indices from SQLite. If the table is
        // missing, the returned info has no columns and fails the comparison below.
        final TableInfo _existingHearingInfo = TableInfo.read(_db, "hearing_info");
        // equals compares table name, columns, foreign keys and indices. A different declared
        // type, nullability or key position in any column is enough to fail.
        if (!_infoHearingInfo.equals(_existingHearingInfo)) {
          // The message names the table and the entity class, then prints the expected and found
          // descriptions so a mismatch can be spotted by comparing the two blocks.
          return new RoomOpenHelper.ValidationResult(false, "hearing_info(com.huawei.commonutils.storage.database.table.HearingCacheInfo).\n"
                  + " Expected:\n" + _infoHearingInfo + "\n"
                  + " Found:\n" + _existingHearingInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioDevices = new HashMap<String, TableInfo.Column>(8);
        _columnsAudioDevices.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("supported", new TableInfo.Column("supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("model_id", new TableInfo.Column("model_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("sub_model_id", new TableInfo.Column("sub_model_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("download_switch", new TableInfo.Column("download_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("dual_conn_switch_state", new TableInfo.Column("dual_conn_switch_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDevices.put("auth_key", new TableInfo.Column("auth_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioDevices = new TableInfo("audio_devices", _columnsAudioDevices, _foreignKeysAudioDevices, _indicesAudioDevices);
        final TableInfo _existingAudioDevices = TableInfo.read(_db, "audio_devices");
        if (!_infoAudioDevices.equals(_existingAudioDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_devices(com.huawei.commonutils.storage.database.table.AudioDeviceInfo).\n"
                  + " Expected:\n" + _infoAudioDevices + "\n"
                  + " Found:\n" + _existingAudioDevices);
        }
        final HashMap<String, TableInfo.Column> _columnsLowElectricityWarn = new HashMap<String, TableInfo.Column>(5);
        _columnsLowElectricityWarn.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLowElectricityWarn.put("left_high_warn", new TableInfo.Column("left_high_warn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLowElectricityWarn.put("left_low_warn", new TableInfo.Column("left_low_warn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLowElectricityWarn.put("right_high_warn", new TableInfo.Column("right_high_warn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLowElectricityWarn.put("right_low_warn", new TableInfo.Column("right_low_warn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLowElectricityWarn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLowElectricityWarn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLowElectricityWarn = new TableInfo("low_electricity_warn", _columnsLowElectricityWarn, _foreignKeysLowElectricityWarn, _indicesLowElectricityWarn);
        final TableInfo _existingLowElectricityWarn = TableInfo.read(_db, "low_electricity_warn");
        if (!_infoLowElectricityWarn.equals(_existingLowElectricityWarn)) {
          return new RoomOpenHelper.ValidationResult(false, "low_electricity_warn(com.huawei.commonutils.storage.database.table.LowElectricityWarnInfo).\n"
                  + " Expected:\n" + _infoLowElectricityWarn + "\n"
                  + " Found:\n" + _existingLowElectricityWarn);
        }
        final HashMap<String, TableInfo.Column> _columnsHealthInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsHealthInfo.put("collect_time", new TableInfo.Column("collect_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthInfo.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthInfo.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthInfo.put("health_info", new TableInfo.Column("health_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthInfo.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthInfo.put("zone_id", new TableInfo.Column("zone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthInfo = new TableInfo("health_info", _columnsHealthInfo, _foreignKeysHealthInfo, _indicesHealthInfo);
        final TableInfo _existingHealthInfo = TableInfo.read(_db, "health_info");
        if (!_infoHealthInfo.equals(_existingHealthInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "health_info(com.huawei.commonutils.storage.database.table.HealthInfo).\n"
                  + " Expected:\n" + _infoHealthInfo + "\n"
                  + " Found:\n" + _existingHealthInfo);
        }
        // All eleven columns are listed, and every one except allowPackageList is notNull. This
        // mirrors the camelCase CREATE statement for deviceStatus.
        final HashMap<String, TableInfo.Column> _columnsDeviceStatus = new HashMap<String, TableInfo.Column>(11);
        _columnsDeviceStatus.put("deviceKey", new TableInfo.Column("deviceKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("processId", new TableInfo.Column("processId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isLanguageSupport", new TableInfo.Column("isLanguageSupport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isVersionSupport", new TableInfo.Column("isVersionSupport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isZenModeOn", new TableInfo.Column("isZenModeOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isAllowNotification", new TableInfo.Column("isAllowNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isUsing", new TableInfo.Column("isUsing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("allowPackageList", new TableInfo.Column("allowPackageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceStatus = new TableInfo("deviceStatus", _columnsDeviceStatus, _foreignKeysDeviceStatus, _indicesDeviceStatus);
        final TableInfo _existingDeviceStatus = TableInfo.read(_db, "deviceStatus");
        if (!_infoDeviceStatus.equals(_existingDeviceStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceStatus(com.huawei.commonutils.storage.database.table.NbAudioDeviceStatus).\n"
                  + " Expected:\n" + _infoDeviceStatus + "\n"
                  + " Found:\n" + _existingDeviceStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioDeviceCodec = new HashMap<String, TableInfo.Column>(3);
        _columnsAudioDeviceCodec.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDeviceCodec.put("is_smart_hd_open", new TableInfo.Column("is_smart_hd_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDeviceCodec.put("codec_type", new TableInfo.Column("codec_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioDeviceCodec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioDeviceCodec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioDeviceCodec = new TableInfo("audio_device_codec", _columnsAudioDeviceCodec, _foreignKeysAudioDeviceCodec, _indicesAudioDeviceCodec);
        final TableInfo _existingAudioDeviceCodec = TableInfo.read(_db, "audio_device_codec");
        if (!_infoAudioDeviceCodec.equals(_existingAudioDeviceCodec)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_device_codec(com.huawei.commonutils.storage.database.table.AudioDeviceCodec).\n"
                  + " Expected:\n" + _infoAudioDeviceCodec + "\n"
                  + " Found:\n" + _existingAudioDeviceCodec);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsUserInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("login_status", new TableInfo.Column("login_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.huawei.commonutils.storage.database.table.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsRequestRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsRequestRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestRecord.put("api_id", new TableInfo.Column("api_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestRecord.put("access_time", new TableInfo.Column("access_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestRecord = new TableInfo("request_record", _columnsRequestRecord, _foreignKeysRequestRecord, _indicesRequestRecord);
        final TableInfo _existingRequestRecord = TableInfo.read(_db, "request_record");
        if (!_infoRequestRecord.equals(_existingRequestRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "request_record(com.huawei.commonutils.storage.database.table.RequestRecord).\n"
                  + " Expected:\n" + _infoRequestRecord + "\n"
                  + " Found:\n" + _existingRequestRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsHealthData = new HashMap<String, TableInfo.Column>(8);
        _columnsHealthData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("collect_time", new TableInfo.Column("collect_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("data_value", new TableInfo.Column("data_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthData.put("zone_id", new TableInfo.Column("zone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthData = new HashSet<TableInfo.ForeignKey>(0);
        // health_data is the only table that expects an index, so its set gets capacity 1 instead
        // of 0.
        final HashSet<TableInfo.Index> _indicesHealthData = new HashSet<TableInfo.Index>(1);
        // The expected index is unique (true), covers collect_time, device_type and data_type in
        // that order, and is ascending on each. It must line up with the CREATE UNIQUE INDEX
        // statement or validation fails for health_data.
        _indicesHealthData.add(new TableInfo.Index("health_time", true, Arrays.asList("collect_time","device_type","data_type"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoHealthData = new TableInfo("health_data", _columnsHealthData, _foreignKeysHealthData, _indicesHealthData);
        final TableInfo _existingHealthData = TableInfo.read(_db, "health_data");
        if (!_infoHealthData.equals(_existingHealthData)) {
          return new RoomOpenHelper.ValidationResult(false, "health_data(com.huawei.commonutils.storage.database.table.HealthData).\n"
                  + " Expected:\n" + _infoHealthData + "\n"
                  + " Found:\n" + _existingHealthData);
        }
        final HashMap<String, TableInfo.Column> _columnsAamRejectedClient = new HashMap<String, TableInfo.Column>(2);
        _columnsAamRejectedClient.put("action_name", new TableInfo.Column("action_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAamRejectedClient.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAamRejectedClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAamRejectedClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAamRejectedClient = new TableInfo("aam_rejected_client", _columnsAamRejectedClient, _foreignKeysAamRejectedClient, _indicesAamRejectedClient);
        final TableInfo _existingAamRejectedClient = TableInfo.read(_db, "aam_rejected_client");
        if (!_infoAamRejectedClient.equals(_existingAamRejectedClient)) {
          return new RoomOpenHelper.ValidationResult(false, "aam_rejected_client(com.huawei.commonutils.storage.database.table.AamRejectedClient).\n"
                  + " Expected:\n" + _infoAamRejectedClient + "\n"
                  + " Found:\n" + _existingAamRejectedClient);
        }
        final HashMap<String, TableInfo.Column> _columnsAamOnBindClient = new HashMap<String, TableInfo.Column>(2);
        _columnsAamOnBindClient.put("action_name", new TableInfo.Column("action_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAamOnBindClient.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAamOnBindClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAamOnBindClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAamOnBindClient = new TableInfo("aam_on_bind_client", _columnsAamOnBindClient, _foreignKeysAamOnBindClient, _indicesAamOnBindClient);
        final TableInfo _existingAamOnBindClient = TableInfo.read(_db, "aam_on_bind_client");
        if (!_infoAamOnBindClient.equals(_existingAamOnBindClient)) {
          return new RoomOpenHelper.ValidationResult(false, "aam_on_bind_client(com.huawei.commonutils.storage.database.table.AamOnBindClient).\n"
                  + " Expected:\n" + _infoAamOnBindClient + "\n"
                  + " Found:\n" + _existingAamOnBindClient);
        }
        // Reached only when all eleven tables matched. The null message is used because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Has no post-migration work; any triggers dropped in onPreMigrate are not recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "280c97f7a63f40fc5472c940d6d4042f", "7f6857a946062f356a821fe1bcd6d2c8");
    // The builder receives the context and file name from Room's configuration, plus the callback
    // built above. With a null name, the support helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so the SQLite implementation is chosen when
    // the database is built rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes Room tracks to notify observers. This set has to name all eleven
  // entity tables, or changes to an omitted table would not reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hearing_info","audio_devices","low_electricity_warn","health_info","deviceStatus","audio_device_codec","user_info","request_record","health_data","aam_rejected_client","aam_on_bind_client");
  }

  // Deletes every row from all eleven tables inside one transaction. Afterwards it compacts the
  // file. Throws when called on the main thread unless the database allows main-thread queries.
  @Override
  public void clearAllTables() {
    // Checked before opening the writable database, so a wrong-thread call fails without touching
    // the file.
    super.assertNotMainThread();
    // Fetching the writable database opens it if needed, which can run the create, migrate and
    // validate steps of the delegate above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // No table has foreign keys, so the order of the DELETE statements does not matter. If any
      // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hearing_info`");
      _db.execSQL("DELETE FROM `audio_devices`");
      _db.execSQL("DELETE FROM `low_electricity_warn`");
      _db.execSQL("DELETE FROM `health_info`");
      _db.execSQL("DELETE FROM `deviceStatus`");
      _db.execSQL("DELETE FROM `audio_device_codec`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `request_record`");
      _db.execSQL("DELETE FROM `health_data`");
      _db.execSQL("DELETE FROM `aam_rejected_client`");
      _db.execSQL("DELETE FROM `aam_on_bind_client`");
      // Marks the transaction for commit. The commit itself happens in endTransaction in the
      // finally block.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, committing on success and rolling back otherwise. The
      // checkpoint and VACUUM below also run after a rollback.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages into the main file. The cursor
      // returned by query is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables was called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns an empty list because no automatic migrations are declared. Schema version changes
  // rely on migrations supplied when the database is built, or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Empty set, consistent with there being no automatic migrations and so no spec classes to
  // supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room uses this
  // map to check that required type converters were provided. There are eleven entries, one per
  // DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AamOnBindClientDao.class, AamOnBindClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AamRejectedClientDao.class, AamRejectedClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HearingInfoDao.class, HearingInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDeviceInfoDao.class, AudioDeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LowElectricityWarnDao.class, LowElectricityWarnDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthInfoDao.class, HealthInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthDataDao.class, HealthDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NbAudioDeviceStatusDao.class, NbAudioDeviceStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDeviceCodecDao.class, AudioDeviceCodecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestRecordDao.class, RequestRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily builds the DAO and returns the same instance on every later call.
  @Override
  public HearingInfoDao hearingInfoDao() {
    // Fast path without locking. Once the field is set it is never changed again, so a non-null
    // read can be returned directly.
    if (_hearingInfoDao != null) {
      return _hearingInfoDao;
    } else {
      // Locks on the database instance, the same lock used by every other DAO getter, so two
      // threads calling any getters for the first time are serialised.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock; without this, two instances could be built.
        if(_hearingInfoDao == null) {
          _hearingInfoDao = new HearingInfoDao_Impl(this);
        }
        return _hearingInfoDao;
      }
    }
  }

  // Same lazy, locked creation as hearingInfoDao, backed by its own cache field.
  @Override
  public AudioDeviceInfoDao audioDeviceInfoDao() {
    if (_audioDeviceInfoDao != null) {
      return _audioDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_audioDeviceInfoDao == null) {
          _audioDeviceInfoDao = new AudioDeviceInfoDao_Impl(this);
        }
        return _audioDeviceInfoDao;
      }
    }
  }

  @Override
  public LowElectricityWarnDao lowElectricityWarnDao() {
    if (_lowElectricityWarnDao != null) {
      return _lowElectricityWarnDao;
    } else {
      synchronized(this) {
        if(_lowElectricityWarnDao == null) {
          _lowElectricityWarnDao = new LowElectricityWarnDao_Impl(this);
        }
        return _lowElectricityWarnDao;
      }
    }
  }

  @Override
  public HealthInfoDao healthInfoDao() {
    if (_healthInfoDao != null) {
      return _healthInfoDao;
    } else {
      synchronized(this) {
        if(_healthInfoDao == null) {
          _healthInfoDao = new HealthInfoDao_Impl(this);
        }
        return _healthInfoDao;
      }
    }
  }

  // Shares the lock on this with the other getters.
  @Override
  public NbAudioDeviceStatusDao nbAudioDeviceStatusDao() {
    if (_nbAudioDeviceStatusDao != null) {
      return _nbAudioDeviceStatusDao;
    } else {
      synchronized(this) {
        if(_nbAudioDeviceStatusDao == null) {
          _nbAudioDeviceStatusDao = new NbAudioDeviceStatusDao_Impl(this);
        }
        return _nbAudioDeviceStatusDao;
      }
    }
  }

  @Override
  public AudioDeviceCodecDao audioDeviceCodecDao() {
    if (_audioDeviceCodecDao != null) {
      return _audioDeviceCodecDao;
    } else {
      synchronized(this) {
        if(_audioDeviceCodecDao == null) {
          _audioDeviceCodecDao = new AudioDeviceCodecDao_Impl(this);
        }
        return _audioDeviceCodecDao;
      }
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public RequestRecordDao requestRecordDao() {
    if (_requestRecordDao != null) {
      return _requestRecordDao;
    } else {
      synchronized(this) {
        if(_requestRecordDao == null) {
          _requestRecordDao = new RequestRecordDao_Impl(this);
        }
        return _requestRecordDao;
      }
    }
  }

  // Same lazy creation. The DAO is built once per database object, so a second AppDatabase_Impl
  // instance gets its own DAO set.
  @Override
  public HealthDataDao healthDataDao() {
    if (_healthDataDao != null) {
      return _healthDataDao;
    } else {
      synchronized(this) {
        if(_healthDataDao == null) {
          _healthDataDao = new HealthDataDao_Impl(this);
        }
        return _healthDataDao;
      }
    }
  }

  @Override
  public AamRejectedClientDao aamRejectedClientDao() {
    if (_aamRejectedClientDao != null) {
      return _aamRejectedClientDao;
    } else {
      synchronized(this) {
        if(_aamRejectedClientDao == null) {
          _aamRejectedClientDao = new AamRejectedClientDao_Impl(this);
        }
        return _aamRejectedClientDao;
      }
    }
  }

  // Last of the eleven getters. Like the others, it holds the lock only on first creation.
  @Override
  public AamOnBindClientDao aamOnBindClientDao() {
    if (_aamOnBindClientDao != null) {
      return _aamOnBindClientDao;
    } else {
      synchronized(this) {
        if(_aamOnBindClientDao == null) {
          _aamOnBindClientDao = new AamOnBindClientDao_Impl(this);
        }
        return _aamOnBindClientDao;
      }
    }
  }
}
