/*
 * Room's concrete database for three tables: device info keyed by mac, user info keyed by uid, and
 * login state keyed by user. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema, then asks the configured factory for the SQLite helper. The
 * invalidation tracker watches the same three tables, and clearAllTables empties them in one
 * transaction. Each dao getter builds its implementation once on this database and returns that
 * same object afterwards.
 */
package com.huawei.audiodevicekit.datarouter.generated;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.audiodevicekit.datarouter.definition.device.generated.DataDeviceInfoDao;
import com.huawei.audiodevicekit.datarouter.definition.device.generated.DataDeviceInfoDao_Impl;
import com.huawei.audiodevicekit.datarouter.definition.user.generated.DataUserInfoDao;
import com.huawei.audiodevicekit.datarouter.definition.user.generated.DataUserInfoDao_Impl;
import com.huawei.audiodevicekit.datarouter.definition.user.generated.DataUserLoginDao;
import com.huawei.audiodevicekit.datarouter.definition.user.generated.DataUserLoginDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of default_datarouter_inner_Database. Each dao is built on its first request and
 * then reused.
 */
public final class default_datarouter_inner_Database_Impl extends default_datarouter_inner_Database {
  /**
   * Cached dao instances, volatile so that a dao assigned inside a getter's synchronized block is
   * seen fully built by threads that take the unlocked fast path.
   */
  private volatile DataDeviceInfoDao _dataDeviceInfoDao;

  private volatile DataUserInfoDao _dataUserInfoDao;

  private volatile DataUserLoginDao _dataUserLoginDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate; the two hash arguments after the delegate are what
    // RoomOpenHelper compares with the hash stored in room_master_table when it opens an existing
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables and indexes use IF NOT EXISTS, so running this on a file that already has them
        // leaves rows intact; NOT NULL is set on each key column and on the integer columns
        // deviceType, expirationTimeSecs and isLogin.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_device_info` (`name` TEXT, `alias` TEXT, `mac` TEXT NOT NULL, `sn` TEXT, `deviceType` INTEGER NOT NULL, `productId` TEXT, `modelId` TEXT, `modelName` TEXT, `subModelId` TEXT, `emmc` TEXT, `imei` TEXT, `btVersion` TEXT, `softwareVersion` TEXT, `hardwareVersion` TEXT, `openSourceVersion` TEXT, `otaPackageName` TEXT, PRIMARY KEY(`mac`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_device_info_name` ON `t_device_info` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_device_info_sn` ON `t_device_info` (`sn`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_device_info_deviceType` ON `t_device_info` (`deviceType`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_user_info` (`uid` TEXT NOT NULL, `openId` TEXT, `unionId` TEXT, `displayName` TEXT, `photoUriString` TEXT, `countryCode` TEXT, `accessToken` TEXT, `refreshToken` TEXT, `expirationTimeSecs` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_user_info_openId` ON `t_user_info` (`openId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_user_info_unionId` ON `t_user_info` (`unionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_user_login` (`user` TEXT NOT NULL, `isLogin` INTEGER NOT NULL, PRIMARY KEY(`user`))");
        // room_master_table keeps the schema hash that Room checks on later opens, and INSERT OR
        // REPLACE lets a repeated write replace that single row instead of failing on its primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40892005f8f4fc1293a57d1967b526a0')");
      }

      // Room calls this when it falls back to destructive migration: all three tables are dropped,
      // and then every registered callback hears about it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_user_login`");
        // mCallbacks may be null, so each callback loop checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards the creation to every registered
      // callback.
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
        // Stores the open connection and sets up invalidation tracking on it before user callbacks
        // run, so a callback that writes is already observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table read from the file with the layout this class expects, in the order
      // device info, user info, user login, and returns at the first mismatch with a message
      // giving expected and found table info; RoomOpenHelper rejects the file when the result is
      // invalid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 16 is the number of columns in t_device_info.
        final HashMap<String, TableInfo.Column> _columnsDataDeviceInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsDataDeviceInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In TableInfo.Column the boolean is notNull and the int is the primary key position, so
        // mac is NOT NULL and the first key column, while 0 marks a column outside the key.
        _columnsDataDeviceInfo.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("subModelId", new TableInfo.Column("subModelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("emmc", new TableInfo.Column("emmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("btVersion", new TableInfo.Column("btVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("softwareVersion", new TableInfo.Column("softwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("openSourceVersion", new TableInfo.Column("openSourceVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataDeviceInfo.put("otaPackageName", new TableInfo.Column("otaPackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Each index is non-unique over one ascending column, matching the CREATE INDEX statements
        // in createAllTables, so an index that differs on disk fails validation.
        final HashSet<TableInfo.Index> _indicesDataDeviceInfo = new HashSet<TableInfo.Index>(3);
        _indicesDataDeviceInfo.add(new TableInfo.Index("index_t_device_info_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesDataDeviceInfo.add(new TableInfo.Index("index_t_device_info_sn", false, Arrays.asList("sn"), Arrays.asList("ASC")));
        _indicesDataDeviceInfo.add(new TableInfo.Index("index_t_device_info_deviceType", false, Arrays.asList("deviceType"), Arrays.asList("ASC")));
        final TableInfo _infoDataDeviceInfo = new TableInfo("t_device_info", _columnsDataDeviceInfo, _foreignKeysDataDeviceInfo, _indicesDataDeviceInfo);
        final TableInfo _existingDataDeviceInfo = TableInfo.read(_db, "t_device_info");
        if (!_infoDataDeviceInfo.equals(_existingDataDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_device_info(com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo).\n"
              + " Expected:\n" + _infoDataDeviceInfo + "\n"
              + " Found:\n" + _existingDataDeviceInfo);
        }
        // Capacity 9 is the number of columns in t_user_info.
        final HashMap<String, TableInfo.Column> _columnsDataUserInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsDataUserInfo.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("openId", new TableInfo.Column("openId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("unionId", new TableInfo.Column("unionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("photoUriString", new TableInfo.Column("photoUriString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserInfo.put("expirationTimeSecs", new TableInfo.Column("expirationTimeSecs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataUserInfo = new HashSet<TableInfo.Index>(2);
        _indicesDataUserInfo.add(new TableInfo.Index("index_t_user_info_openId", false, Arrays.asList("openId"), Arrays.asList("ASC")));
        _indicesDataUserInfo.add(new TableInfo.Index("index_t_user_info_unionId", false, Arrays.asList("unionId"), Arrays.asList("ASC")));
        final TableInfo _infoDataUserInfo = new TableInfo("t_user_info", _columnsDataUserInfo, _foreignKeysDataUserInfo, _indicesDataUserInfo);
        final TableInfo _existingDataUserInfo = TableInfo.read(_db, "t_user_info");
        if (!_infoDataUserInfo.equals(_existingDataUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_user_info(com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo).\n"
              + " Expected:\n" + _infoDataUserInfo + "\n"
              + " Found:\n" + _existingDataUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDataUserLogin = new HashMap<String, TableInfo.Column>(2);
        _columnsDataUserLogin.put("user", new TableInfo.Column("user", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUserLogin.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataUserLogin = new HashSet<TableInfo.ForeignKey>(0);
        // t_user_login declares no index in createAllTables, so the expected index set is empty.
        final HashSet<TableInfo.Index> _indicesDataUserLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataUserLogin = new TableInfo("t_user_login", _columnsDataUserLogin, _foreignKeysDataUserLogin, _indicesDataUserLogin);
        final TableInfo _existingDataUserLogin = TableInfo.read(_db, "t_user_login");
        if (!_infoDataUserLogin.equals(_existingDataUserLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "t_user_login(com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin).\n"
              + " Expected:\n" + _infoDataUserLogin + "\n"
              + " Found:\n" + _existingDataUserLogin);
        }
        // All three tables matched, so the file is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "40892005f8f4fc1293a57d1967b526a0", "40892005f8f4fc1293a57d1967b526a0");
    // Builds the helper configuration from Room's context, the file name and the callback above;
    // the factory chosen in the builder then creates the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the three tables so observers of any of them are told about writes; the empty maps
    // mean there are no shadow FTS tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_device_info", "t_user_info", "t_user_login");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below run on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_device_info`");
      _db.execSQL("DELETE FROM `t_user_info`");
      _db.execSQL("DELETE FROM `t_user_login`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs even when a delete throws: the transaction ends and rolls back unless it
      // was marked successful, a full WAL checkpoint is forced, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The fast path returns the cached dao without locking; otherwise the null check is repeated
   * under this object's lock, so concurrent first calls build only one DataDeviceInfoDao_Impl.
   */
  @Override
  public DataDeviceInfoDao DataDeviceInfoDao() {
    if (_dataDeviceInfoDao != null) {
      return _dataDeviceInfoDao;
    } else {
      synchronized (this) {
        if (_dataDeviceInfoDao == null) {
          _dataDeviceInfoDao = new DataDeviceInfoDao_Impl(this);
        }
        return _dataDeviceInfoDao;
      }
    }
  }

  /**
   * Same double-checked creation as DataDeviceInfoDao, here for the user info dao.
   */
  @Override
  public DataUserInfoDao DataUserInfoDao() {
    if (_dataUserInfoDao != null) {
      return _dataUserInfoDao;
    } else {
      synchronized (this) {
        if (_dataUserInfoDao == null) {
          _dataUserInfoDao = new DataUserInfoDao_Impl(this);
        }
        return _dataUserInfoDao;
      }
    }
  }

  /**
   * Same double-checked creation as DataDeviceInfoDao, here for the user login dao.
   */
  @Override
  public DataUserLoginDao DataUserLoginDao() {
    if (_dataUserLoginDao != null) {
      return _dataUserLoginDao;
    } else {
      synchronized (this) {
        if (_dataUserLoginDao == null) {
          _dataUserLoginDao = new DataUserLoginDao_Impl(this);
        }
        return _dataUserLoginDao;
      }
    }
  }
}
