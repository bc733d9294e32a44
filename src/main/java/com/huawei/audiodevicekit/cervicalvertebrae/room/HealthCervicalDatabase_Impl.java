/*
 * Implements a Room database over twelve SQLite tables of health, training, course and user data.
 * createOpenHelper builds a RoomOpenHelper delegate at schema version 3, which creates or drops
 * the tables, checks each live table against its expected column layout, and passes open, create
 * and destructive-migration events on to the registered callbacks. The getters hand out one DAO
 * instance per interface, each built lazily with this database and cached in a volatile field
 * under a lock on this object. The invalidation tracker watches the same twelve tables that
 * createAllTables builds and clearAllTables empties, so a table added to one list must be added to
 * all three plus onValidateSchema.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room;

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

import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseFileDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseFileDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseListDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseListDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseWithFilesDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseWithFilesDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.DayTrainingDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CurrentDayTrainingDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayInfoDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayWearIndexDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayWearIndexDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthMonthDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthMonthInfoDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthWeekDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDataDao2;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthOriginalInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthUserInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthUserInfoDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WeekInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WeekInfoDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.YearInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthYearInfoDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.TrainingRecordDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.TrainingRecordDaoImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WearIndexInfoDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every cached DAO field is volatile so the unlocked null check in each getter sees an instance
 * only after it has been fully built inside the synchronized block.
 */
public final class HealthCervicalDatabase_Impl extends HealthCervicalDatabase {
  /**
   * Backs healthDataDao; holds the single HealthOriginalInfoDao made for this database, null until
   * that getter is first called.
   */
  private volatile HealthDataDao2 healthYearDao;

  /**
   * Backs trainingDao.
   */
  private volatile TrainingRecordDao generalHealthDao;

  /**
   * Backs courseFileDao.
   */
  private volatile CourseFileDao originalInfoDao;

  /**
   * Backs courseListDao.
   */
  private volatile CourseListDao trainingRecordDao;

  /**
   * Backs courseWithFilesDao.
   */
  private volatile CourseWithFilesDao coursesFileDao;

  /**
   * Backs dayTrainingDao.
   */
  private volatile DayTrainingDao coursesListDao;

  /**
   * Backs healthDayDao.
   */
  private volatile HealthDayDao currentDayTrainingDao;

  /**
   * Backs healthMonthDao.
   */
  private volatile HealthMonthDao healthMonthDao;

  /**
   * Backs weekInfoDao.
   */
  private volatile WeekInfoDao dayWearIndexDao;

  /**
   * Backs yearInfoDao.
   */
  private volatile YearInfoDao monthWearIndexDao;

  /**
   * Backs healthUserInfoDao.
   */
  private volatile HealthUserInfoDao userInfoDao;

  /**
   * Backs dayWearIndexDao.
   */
  private volatile HealthDayWearIndexDao healthDayDao;

  /**
   * Backs wearIndexDao.
   */
  private volatile WearIndexInfoDao healthWeekDao;

  /**
   * Double-checked lazy creation: the fast path returns the cached instance without locking, and
   * only the first callers enter synchronized(this), where the second null check stops two threads
   * that both saw null from building two CourseFileDaoImpl objects.
   */
  @Override
  public CourseFileDao courseFileDao() {
    if (originalInfoDao != null) {
      return originalInfoDao;
    } else {
      synchronized(this) {
        if(originalInfoDao == null) {
          originalInfoDao = new CourseFileDaoImpl(this);
        }
        return originalInfoDao;
      }
    }
  }

  /**
   * Deletes every row from all twelve tables as one transaction, then compacts the file; none of
   * the tables declares foreign keys, so the order of the DELETE statements has no constraint
   * effect.
   */
  @Override
  public void clearAllTables() {
    // Room throws here if called on the main thread, unless the database was built to allow
    // main-thread queries; the deletes, checkpoint and VACUUM below can block for a long time.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Beginning the transaction through the database object rather than the raw handle lets
      // Room's own transaction handling, including invalidation tracking, see these deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DB_HEALTH_ORIGINAL_INFO`");
      _db.execSQL("DELETE FROM `DB_TRAINING_RECORD_INFO`");
      _db.execSQL("DELETE FROM `DB_COURSES_FILE_INFO`");
      _db.execSQL("DELETE FROM `DB_COURSES_LIST_INFO`");
      _db.execSQL("DELETE FROM `DB_CURRENT_DAY_TRAINING_INFO`");
      _db.execSQL("DELETE FROM `DB_HEALTH_DAY_INFO`");
      _db.execSQL("DELETE FROM `DB_HEALTH_MONTH_INFO`");
      _db.execSQL("DELETE FROM `DB_HEALTH_WEEK_INFO`");
      _db.execSQL("DELETE FROM `DB_HEALTH_YEAR_INFO`");
      _db.execSQL("DELETE FROM `health_user_info`");
      _db.execSQL("DELETE FROM `DB_HEALTH_DAY_WEAR_INDEX_INFO`");
      _db.execSQL("DELETE FROM `DB_HEALTH_MONTH_WEAR_INDEX_INFO`");
      // Reached only if all twelve deletes succeed; if any execSQL throws, this is skipped and
      // endTransaction in the finally block rolls back every delete, leaving all tables as they
      // were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or failed, so the transaction is always closed before
      // the file maintenance steps.
      super.endTransaction();
      // A FULL WAL checkpoint writes pending log pages back into the main database file so the
      // following VACUUM works on the whole of the data; the returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open after endTransaction; in that case the rows are gone
      // but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Both maps are empty because no FTS shadow tables and no views exist in this schema; the
   * varargs list names the twelve tables whose changes observers and reactive queries are told
   * about, and it matches createAllTables, with room_master_table left out.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DB_HEALTH_ORIGINAL_INFO","DB_TRAINING_RECORD_INFO","DB_COURSES_FILE_INFO","DB_COURSES_LIST_INFO","DB_CURRENT_DAY_TRAINING_INFO","DB_HEALTH_DAY_INFO","DB_HEALTH_MONTH_INFO","DB_HEALTH_WEEK_INFO","DB_HEALTH_YEAR_INFO","health_user_info","DB_HEALTH_DAY_WEAR_INDEX_INFO","DB_HEALTH_MONTH_WEAR_INDEX_INFO");
  }

  /**
   * Builds the open helper whose callback creates, upgrades, validates and opens the database
   * file; Room calls this once while setting up the database, before any DAO can run a query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version: RoomOpenHelper compares it with the version stored in the file,
    // and a lower stored version sends it through migrations or, if allowed, through dropAllTables
    // and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs when the file has no schema yet, and after dropAllTables in a destructive migration;
      // IF NOT EXISTS keeps each statement from failing when a table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is the NOT NULL primary key while ID is a separate nullable column; the flags and
        // types here must stay identical to the entries checked in onValidateSchema or validation
        // fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_ORIGINAL_INFO` (`ID` INTEGER, `DEVICE_TYPE` INTEGER NOT NULL, `DATA_TYPE` INTEGER NOT NULL, `HEALTH_INFO` TEXT, `_id` INTEGER NOT NULL, `IS_MERGED_FOR_DAY` INTEGER NOT NULL, `ZONE_ID` TEXT, `IS_MERGE_FOR_CLOUD` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER, `DEVICE_MESSAGE_ID` INTEGER, PRIMARY KEY(`_id`))");
        // Here _id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // inserting a row with a null _id makes SQLite assign the next key, for example 1 in an
        // empty table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_TRAINING_RECORD_INFO` (`_id` INTEGER, `COURSE_ID` INTEGER NOT NULL, `COURSE_NAME` TEXT, `TRAINING_FEEL` TEXT, `TRAINING_TIME` TEXT, `TRAINING_DURATION` TEXT, `FRACTION` TEXT, `CONTENT` TEXT, `ACCOUNT_ID` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_COURSES_FILE_INFO` (`_id` INTEGER, `TYPE` TEXT, `NAME` TEXT, `DOWNLOAD_URL` TEXT, `HASH` TEXT, `LABEL` TEXT, `VALUE` TEXT, `RESOURCE_ID` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_COURSES_LIST_INFO` (`_id` INTEGER, `NAME` TEXT, `VERSION` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `TYPE` TEXT, `DESCRIPTION` TEXT, `EXPIRATION_TIME` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_CURRENT_DAY_TRAINING_INFO` (`_id` INTEGER, `PLAY_INDEX` INTEGER NOT NULL, `SUBSECTION_NAME` TEXT, `RESULT` TEXT, `DATE` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_DAY_INFO` (`ID` INTEGER, `DEVICE_TYPE` INTEGER NOT NULL, `DATA_TYPE` INTEGER NOT NULL, `SUB_HEALTH_INFO` TEXT, `TOTAL_HEALTH_INFO` TEXT, `_id` INTEGER NOT NULL, `IS_MERGED_FOR_WEEK` INTEGER NOT NULL, `IS_MERGED_FOR_MONTH` INTEGER NOT NULL, `IS_MERGE_FOR_CLOUD` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER, `DEVICE_MESSAGE_ID` INTEGER, `IS_MERGE_HOUR_FOR_CLOUD` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_MONTH_INFO` (`ID` INTEGER, `DEVICE_TYPE` INTEGER NOT NULL, `DATA_TYPE` INTEGER NOT NULL, `TOTAL_HEALTH_INFO` TEXT, `_id` INTEGER NOT NULL, `IS_MERGED_FOR_YEAR` INTEGER NOT NULL, `IS_MERGE_FOR_CLOUD` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER, `DEVICE_MESSAGE_ID` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_WEEK_INFO` (`ID` INTEGER, `DEVICE_TYPE` INTEGER NOT NULL, `TOTAL_HEALTH_INFO` TEXT, `DATA_TYPE` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `IS_MERGED_FOR_CLOUD` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER, `DEVICE_MESSAGE_ID` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_YEAR_INFO` (`ID` INTEGER, `TOTAL_HEALTH_INFO` TEXT, `DEVICE_TYPE` INTEGER NOT NULL, `DATA_TYPE` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER, `IS_MERGED_FOR_CLOUD` INTEGER NOT NULL, `DEVICE_MESSAGE_ID` INTEGER, PRIMARY KEY(`_id`))");
        // The only table keyed by text: user_id must be non-null, and a second row with the same
        // user_id violates the primary key unless the inserting DAO chooses a replace or ignore
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `health_user_info` (`user_id` TEXT NOT NULL, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `year` INTEGER NOT NULL, `neck_range_res` TEXT, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_DAY_WEAR_INDEX_INFO` (`ID` INTEGER, `DEVICE_TYPE` INTEGER NOT NULL, `DATA_TYPE` INTEGER NOT NULL, `SUB_HEALTH_INFO` TEXT, `TOTAL_HEALTH_INFO` TEXT, `_id` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DB_HEALTH_MONTH_WEAR_INDEX_INFO` (`ID` INTEGER, `DATA_TYPE` INTEGER NOT NULL, `DEVICE_TYPE` INTEGER NOT NULL, `TOTAL_HEALTH_INFO` TEXT, `_id` INTEGER NOT NULL, `SUB_HEALTH_INFO` TEXT, `ACCOUNT_ID` INTEGER, PRIMARY KEY(`_id`))");
        // room_master_table holds a single row whose identity_hash Room reads on every open and
        // compares with the expected hash given below; a mismatch stops the open, so the stored
        // value and the hash passed to RoomOpenHelper must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37ff65572322585a98a7d407b91719ef')");
      }

      // Called for a destructive migration: all twelve data tables are dropped and their rows
      // lost, and RoomOpenHelper then recreates them through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_ORIGINAL_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_TRAINING_RECORD_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_COURSES_FILE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_COURSES_LIST_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_CURRENT_DAY_TRAINING_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_DAY_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_MONTH_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_WEEK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_YEAR_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `health_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_DAY_WEAR_INDEX_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `DB_HEALTH_MONTH_WEAR_INDEX_INFO`");
        // mCallbacks is null when no callbacks were added to the builder, hence the guard; the
        // indexed loop calls each callback in the order it was registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables has built a fresh schema, so callbacks can seed rows into
      // tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first; the order of steps matters for anything listening
      // to table changes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker works
        // through this handle, and before callbacks run so that they can query through Room.
        mDatabase = _db;
        // Sets up the tracker's change-tracking state on this connection; without it, observers of
        // the twelve tables would never be notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room removes its FTS content-sync triggers before any migration runs; this schema has no
      // FTS tables, so onPostMigrate has nothing to recreate and stays empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's expected layout with what the file actually holds, table by table,
      // and returns a failing result at the first mismatch; RoomOpenHelper turns a failing result
      // into an IllegalStateException carrying the message, so a schema error stops the open
      // instead of letting DAOs hit missing columns.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column entry is name, SQL type, notNull, primary-key position (0 means not part of
        // the key, 1 means the first key column), and no default value; the map's initial capacity
        // equals the column count, here 10.
        final HashMap<String, TableInfo.Column> _columnsDbHealthOriginalInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsDbHealthOriginalInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("HEALTH_INFO", new TableInfo.Column("HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true and key position 1 because the CREATE statement declares _id INTEGER NOT
        // NULL and PRIMARY KEY(_id); turning either flag alone would make this table fail
        // validation.
        _columnsDbHealthOriginalInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("IS_MERGED_FOR_DAY", new TableInfo.Column("IS_MERGED_FOR_DAY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("ZONE_ID", new TableInfo.Column("ZONE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("IS_MERGE_FOR_CLOUD", new TableInfo.Column("IS_MERGE_FOR_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthOriginalInfo.put("DEVICE_MESSAGE_ID", new TableInfo.Column("DEVICE_MESSAGE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table must have no foreign keys and no indices; an index added
        // to the file but not here would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthOriginalInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthOriginalInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthOriginalInfo = new TableInfo("DB_HEALTH_ORIGINAL_INFO", _columnsDbHealthOriginalInfo, _foreignKeysDbHealthOriginalInfo, _indicesDbHealthOriginalInfo);
        // TableInfo.read loads the live table's columns, foreign keys and indices from SQLite, and
        // equals compares them with the expected layout.
        final TableInfo _existingDbHealthOriginalInfo = TableInfo.read(_db, "DB_HEALTH_ORIGINAL_INFO");
        // The message names the table, the entity class in brackets, and both layouts, so a failed
        // open shows exactly which column differs.
        if (! _infoDbHealthOriginalInfo.equals(_existingDbHealthOriginalInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_ORIGINAL_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthOriginalInfo).\n"
                  + " Expected:\n" + _infoDbHealthOriginalInfo + "\n"
                  + " Found:\n" + _existingDbHealthOriginalInfo);
        }
        // Unlike the table above, _id here has notNull false with key position 1, matching its
        // nullable INTEGER PRIMARY KEY declaration; ACCOUNT_ID is the one non-null column besides
        // COURSE_ID.
        final HashMap<String, TableInfo.Column> _columnsDbTrainingRecordInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsDbTrainingRecordInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("COURSE_ID", new TableInfo.Column("COURSE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("COURSE_NAME", new TableInfo.Column("COURSE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("TRAINING_FEEL", new TableInfo.Column("TRAINING_FEEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("TRAINING_TIME", new TableInfo.Column("TRAINING_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("TRAINING_DURATION", new TableInfo.Column("TRAINING_DURATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("FRACTION", new TableInfo.Column("FRACTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainingRecordInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrainingRecordInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrainingRecordInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbTrainingRecordInfo = new TableInfo("DB_TRAINING_RECORD_INFO", _columnsDbTrainingRecordInfo, _foreignKeysDbTrainingRecordInfo, _indicesDbTrainingRecordInfo);
        final TableInfo _existingDbTrainingRecordInfo = TableInfo.read(_db, "DB_TRAINING_RECORD_INFO");
        if (! _infoDbTrainingRecordInfo.equals(_existingDbTrainingRecordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_TRAINING_RECORD_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbTrainingRecordInfo).\n"
                  + " Expected:\n" + _infoDbTrainingRecordInfo + "\n"
                  + " Found:\n" + _existingDbTrainingRecordInfo);
        }
        // Course file table: eight columns, all nullable, keyed only by the nullable _id rowid
        // alias, so a row may be stored with every other field empty.
        final HashMap<String, TableInfo.Column> _columnsDbCoursesFileInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsDbCoursesFileInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("TYPE", new TableInfo.Column("TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("DOWNLOAD_URL", new TableInfo.Column("DOWNLOAD_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("HASH", new TableInfo.Column("HASH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("LABEL", new TableInfo.Column("LABEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("VALUE", new TableInfo.Column("VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesFileInfo.put("RESOURCE_ID", new TableInfo.Column("RESOURCE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCoursesFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCoursesFileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbCoursesFileInfo = new TableInfo("DB_COURSES_FILE_INFO", _columnsDbCoursesFileInfo, _foreignKeysDbCoursesFileInfo, _indicesDbCoursesFileInfo);
        final TableInfo _existingDbCoursesFileInfo = TableInfo.read(_db, "DB_COURSES_FILE_INFO");
        if (! _infoDbCoursesFileInfo.equals(_existingDbCoursesFileInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_COURSES_FILE_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesFileInfo).\n"
                  + " Expected:\n" + _infoDbCoursesFileInfo + "\n"
                  + " Found:\n" + _existingDbCoursesFileInfo);
        }
        // Course list table: VERSION, STATUS and EXPIRATION_TIME are the required columns, so
        // inserting a row with any of them null fails the NOT NULL constraint.
        final HashMap<String, TableInfo.Column> _columnsDbCoursesListInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsDbCoursesListInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesListInfo.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesListInfo.put("VERSION", new TableInfo.Column("VERSION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesListInfo.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesListInfo.put("TYPE", new TableInfo.Column("TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesListInfo.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCoursesListInfo.put("EXPIRATION_TIME", new TableInfo.Column("EXPIRATION_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCoursesListInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCoursesListInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbCoursesListInfo = new TableInfo("DB_COURSES_LIST_INFO", _columnsDbCoursesListInfo, _foreignKeysDbCoursesListInfo, _indicesDbCoursesListInfo);
        final TableInfo _existingDbCoursesListInfo = TableInfo.read(_db, "DB_COURSES_LIST_INFO");
        if (! _infoDbCoursesListInfo.equals(_existingDbCoursesListInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_COURSES_LIST_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo).\n"
                  + " Expected:\n" + _infoDbCoursesListInfo + "\n"
                  + " Found:\n" + _existingDbCoursesListInfo);
        }
        // Five columns for the current day's training; only PLAY_INDEX is required besides the
        // rowid-alias key, and DATE is kept as text rather than a number.
        final HashMap<String, TableInfo.Column> _columnsDbCurrentDayTrainingInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCurrentDayTrainingInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCurrentDayTrainingInfo.put("PLAY_INDEX", new TableInfo.Column("PLAY_INDEX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCurrentDayTrainingInfo.put("SUBSECTION_NAME", new TableInfo.Column("SUBSECTION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCurrentDayTrainingInfo.put("RESULT", new TableInfo.Column("RESULT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCurrentDayTrainingInfo.put("DATE", new TableInfo.Column("DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCurrentDayTrainingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCurrentDayTrainingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbCurrentDayTrainingInfo = new TableInfo("DB_CURRENT_DAY_TRAINING_INFO", _columnsDbCurrentDayTrainingInfo, _foreignKeysDbCurrentDayTrainingInfo, _indicesDbCurrentDayTrainingInfo);
        final TableInfo _existingDbCurrentDayTrainingInfo = TableInfo.read(_db, "DB_CURRENT_DAY_TRAINING_INFO");
        if (! _infoDbCurrentDayTrainingInfo.equals(_existingDbCurrentDayTrainingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_CURRENT_DAY_TRAINING_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCurrentDayTrainingInfo).\n"
                  + " Expected:\n" + _infoDbCurrentDayTrainingInfo + "\n"
                  + " Found:\n" + _existingDbCurrentDayTrainingInfo);
        }
        // Largest table with twelve columns; it carries three merge flags plus
        // IS_MERGE_HOUR_FOR_CLOUD, all required, while ID, ACCOUNT_ID and DEVICE_MESSAGE_ID may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsDbHealthDayInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsDbHealthDayInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("SUB_HEALTH_INFO", new TableInfo.Column("SUB_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("TOTAL_HEALTH_INFO", new TableInfo.Column("TOTAL_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("IS_MERGED_FOR_WEEK", new TableInfo.Column("IS_MERGED_FOR_WEEK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("IS_MERGED_FOR_MONTH", new TableInfo.Column("IS_MERGED_FOR_MONTH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("IS_MERGE_FOR_CLOUD", new TableInfo.Column("IS_MERGE_FOR_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("DEVICE_MESSAGE_ID", new TableInfo.Column("DEVICE_MESSAGE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayInfo.put("IS_MERGE_HOUR_FOR_CLOUD", new TableInfo.Column("IS_MERGE_HOUR_FOR_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthDayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthDayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthDayInfo = new TableInfo("DB_HEALTH_DAY_INFO", _columnsDbHealthDayInfo, _foreignKeysDbHealthDayInfo, _indicesDbHealthDayInfo);
        final TableInfo _existingDbHealthDayInfo = TableInfo.read(_db, "DB_HEALTH_DAY_INFO");
        if (! _infoDbHealthDayInfo.equals(_existingDbHealthDayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_DAY_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthDayInfo).\n"
                  + " Expected:\n" + _infoDbHealthDayInfo + "\n"
                  + " Found:\n" + _existingDbHealthDayInfo);
        }
        // Month table: nine columns, with IS_MERGED_FOR_YEAR in place of the day table's week and
        // month flags; _id is the required key.
        final HashMap<String, TableInfo.Column> _columnsDbHealthMonthInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsDbHealthMonthInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("TOTAL_HEALTH_INFO", new TableInfo.Column("TOTAL_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("IS_MERGED_FOR_YEAR", new TableInfo.Column("IS_MERGED_FOR_YEAR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("IS_MERGE_FOR_CLOUD", new TableInfo.Column("IS_MERGE_FOR_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthInfo.put("DEVICE_MESSAGE_ID", new TableInfo.Column("DEVICE_MESSAGE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthMonthInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthMonthInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthMonthInfo = new TableInfo("DB_HEALTH_MONTH_INFO", _columnsDbHealthMonthInfo, _foreignKeysDbHealthMonthInfo, _indicesDbHealthMonthInfo);
        final TableInfo _existingDbHealthMonthInfo = TableInfo.read(_db, "DB_HEALTH_MONTH_INFO");
        if (! _infoDbHealthMonthInfo.equals(_existingDbHealthMonthInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_MONTH_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthMonthInfo).\n"
                  + " Expected:\n" + _infoDbHealthMonthInfo + "\n"
                  + " Found:\n" + _existingDbHealthMonthInfo);
        }
        // Week table spells its cloud flag IS_MERGED_FOR_CLOUD, while the original, day and month
        // tables use IS_MERGE_FOR_CLOUD; column names are matched exactly, so each table's
        // spelling must stay as declared in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDbHealthWeekInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsDbHealthWeekInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("TOTAL_HEALTH_INFO", new TableInfo.Column("TOTAL_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("IS_MERGED_FOR_CLOUD", new TableInfo.Column("IS_MERGED_FOR_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthWeekInfo.put("DEVICE_MESSAGE_ID", new TableInfo.Column("DEVICE_MESSAGE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthWeekInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthWeekInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthWeekInfo = new TableInfo("DB_HEALTH_WEEK_INFO", _columnsDbHealthWeekInfo, _foreignKeysDbHealthWeekInfo, _indicesDbHealthWeekInfo);
        final TableInfo _existingDbHealthWeekInfo = TableInfo.read(_db, "DB_HEALTH_WEEK_INFO");
        if (! _infoDbHealthWeekInfo.equals(_existingDbHealthWeekInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_WEEK_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthWeekInfo).\n"
                  + " Expected:\n" + _infoDbHealthWeekInfo + "\n"
                  + " Found:\n" + _existingDbHealthWeekInfo);
        }
        // Year table has eight columns in a different declaration order from the week table; order
        // does not affect validation because columns are compared by name through the map.
        final HashMap<String, TableInfo.Column> _columnsDbHealthYearInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsDbHealthYearInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("TOTAL_HEALTH_INFO", new TableInfo.Column("TOTAL_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("IS_MERGED_FOR_CLOUD", new TableInfo.Column("IS_MERGED_FOR_CLOUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthYearInfo.put("DEVICE_MESSAGE_ID", new TableInfo.Column("DEVICE_MESSAGE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthYearInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthYearInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthYearInfo = new TableInfo("DB_HEALTH_YEAR_INFO", _columnsDbHealthYearInfo, _foreignKeysDbHealthYearInfo, _indicesDbHealthYearInfo);
        final TableInfo _existingDbHealthYearInfo = TableInfo.read(_db, "DB_HEALTH_YEAR_INFO");
        if (! _infoDbHealthYearInfo.equals(_existingDbHealthYearInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_YEAR_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthYearInfo).\n"
                  + " Expected:\n" + _infoDbHealthYearInfo + "\n"
                  + " Found:\n" + _existingDbHealthYearInfo);
        }
        // Matches the text primary key of health_user_info: user_id is non-null with key position
        // 1, and sex, age and year are required integers, while neck_range_res may be null.
        final HashMap<String, TableInfo.Column> _columnsHealthUserInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsHealthUserInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthUserInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthUserInfo.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthUserInfo.put("neck_range_res", new TableInfo.Column("neck_range_res", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthUserInfo = new TableInfo("health_user_info", _columnsHealthUserInfo, _foreignKeysHealthUserInfo, _indicesHealthUserInfo);
        final TableInfo _existingHealthUserInfo = TableInfo.read(_db, "health_user_info");
        if (! _infoHealthUserInfo.equals(_existingHealthUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "health_user_info(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthUserInfo).\n"
                  + " Expected:\n" + _infoHealthUserInfo + "\n"
                  + " Found:\n" + _existingHealthUserInfo);
        }
        // Day wear-index table: seven columns with SUB_HEALTH_INFO and TOTAL_HEALTH_INFO text
        // fields and no merge flags.
        final HashMap<String, TableInfo.Column> _columnsDbHealthDayWearIndexInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsDbHealthDayWearIndexInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayWearIndexInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayWearIndexInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayWearIndexInfo.put("SUB_HEALTH_INFO", new TableInfo.Column("SUB_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayWearIndexInfo.put("TOTAL_HEALTH_INFO", new TableInfo.Column("TOTAL_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayWearIndexInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthDayWearIndexInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthDayWearIndexInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthDayWearIndexInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthDayWearIndexInfo = new TableInfo("DB_HEALTH_DAY_WEAR_INDEX_INFO", _columnsDbHealthDayWearIndexInfo, _foreignKeysDbHealthDayWearIndexInfo, _indicesDbHealthDayWearIndexInfo);
        final TableInfo _existingDbHealthDayWearIndexInfo = TableInfo.read(_db, "DB_HEALTH_DAY_WEAR_INDEX_INFO");
        if (! _infoDbHealthDayWearIndexInfo.equals(_existingDbHealthDayWearIndexInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_DAY_WEAR_INDEX_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthDayWearIndexInfo).\n"
                  + " Expected:\n" + _infoDbHealthDayWearIndexInfo + "\n"
                  + " Found:\n" + _existingDbHealthDayWearIndexInfo);
        }
        // Month wear-index table: the same seven column names as the day wear-index table,
        // declared in a different order, which validation ignores.
        final HashMap<String, TableInfo.Column> _columnsDbHealthMonthWearIndexInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsDbHealthMonthWearIndexInfo.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthWearIndexInfo.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthWearIndexInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthWearIndexInfo.put("TOTAL_HEALTH_INFO", new TableInfo.Column("TOTAL_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthWearIndexInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthWearIndexInfo.put("SUB_HEALTH_INFO", new TableInfo.Column("SUB_HEALTH_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbHealthMonthWearIndexInfo.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHealthMonthWearIndexInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHealthMonthWearIndexInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHealthMonthWearIndexInfo = new TableInfo("DB_HEALTH_MONTH_WEAR_INDEX_INFO", _columnsDbHealthMonthWearIndexInfo, _foreignKeysDbHealthMonthWearIndexInfo, _indicesDbHealthMonthWearIndexInfo);
        final TableInfo _existingDbHealthMonthWearIndexInfo = TableInfo.read(_db, "DB_HEALTH_MONTH_WEAR_INDEX_INFO");
        if (! _infoDbHealthMonthWearIndexInfo.equals(_existingDbHealthMonthWearIndexInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DB_HEALTH_MONTH_WEAR_INDEX_INFO(com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbHealthMonthWearIndexInfo).\n"
                  + " Expected:\n" + _infoDbHealthMonthWearIndexInfo + "\n"
                  + " Found:\n" + _existingDbHealthMonthWearIndexInfo);
        }
        // Reached only when all twelve tables matched; the null message is never read for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "37ff65572322585a98a7d407b91719ef", "41657338c468714e53b7a5945e741260");
    // The file name and context come from the builder's configuration; a null name gives an
    // in-memory database that is lost when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual SQLite helper, so tests or alternative
    // SQLite drivers can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the one CourseListDaoImpl for this database, kept in trainingRecordDao; repeated calls
   * from any thread get the same object.
   */
  @Override
  public CourseListDao courseListDao() {
    if (trainingRecordDao != null) {
      return trainingRecordDao;
    } else {
      synchronized(this) {
        if(trainingRecordDao == null) {
          trainingRecordDao = new CourseListDaoImpl(this);
        }
        return trainingRecordDao;
      }
    }
  }

  /**
   * Lazily builds and caches a CourseWithFilesDaoImpl in coursesFileDao; the second null check
   * inside the lock keeps a single instance when two threads race on the first call.
   */
  @Override
  public CourseWithFilesDao courseWithFilesDao() {
    if (coursesFileDao != null) {
      return coursesFileDao;
    } else {
      synchronized(this) {
        if(coursesFileDao == null) {
          coursesFileDao = new CourseWithFilesDaoImpl(this);
        }
        return coursesFileDao;
      }
    }
  }

  /**
   * Hands out a CurrentDayTrainingDaoImpl, cached in coursesListDao, as the DayTrainingDao for
   * this database.
   */
  @Override
  public DayTrainingDao dayTrainingDao() {
    if (coursesListDao != null) {
      return coursesListDao;
    } else {
      synchronized(this) {
        if(coursesListDao == null) {
          coursesListDao = new CurrentDayTrainingDaoImpl(this);
        }
        return coursesListDao;
      }
    }
  }

  /**
   * Hands out a HealthDayInfoDaoImpl, cached in currentDayTrainingDao, as the HealthDayDao;
   * created only on first use so apps that never read day data never build it.
   */
  @Override
  public HealthDayDao healthDayDao() {
    if (currentDayTrainingDao != null) {
      return currentDayTrainingDao;
    } else {
      synchronized(this) {
        if(currentDayTrainingDao == null) {
          currentDayTrainingDao = new HealthDayInfoDaoImpl(this);
        }
        return currentDayTrainingDao;
      }
    }
  }

  /**
   * No auto-migrations are declared, so Arrays.asList() with no arguments returns an empty list,
   * and moving from an older schema version depends on migrations added to the builder or on
   * destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Returns a new empty set on each call, meaning no AutoMigrationSpec classes have to be supplied
   * when the database is built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the list of classes returned by a static method on its
   * implementation; Room reads this map while initialising the database to check that any provided
   * type converters those DAOs need were given to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on every call with thirteen entries, one per DAO interface exposed by
    // the getters in this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthDataDao2.class, HealthOriginalInfoDao.getDependencies());
    _typeConvertersMap.put(TrainingRecordDao.class, TrainingRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseFileDao.class, CourseFileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseListDao.class, CourseListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseWithFilesDao.class, CourseWithFilesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DayTrainingDao.class, CurrentDayTrainingDaoImpl.getRequiredAutoMigrationSpecs());
    _typeConvertersMap.put(HealthDayDao.class, HealthDayInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HealthMonthDao.class, HealthMonthInfoDaoImpl.emptyClassList());
    _typeConvertersMap.put(WeekInfoDao.class, WeekInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(YearInfoDao.class, HealthYearInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HealthUserInfoDao.class, HealthUserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HealthDayWearIndexDao.class, HealthDayWearIndexDaoImpl.getRequiredAutoMigrationSpecs());
    _typeConvertersMap.put(WearIndexInfoDao.class, HealthWeekDaoImpl.getRequiredAutoMigrationSpecs());
    return _typeConvertersMap;
  }

  /**
   * Lazily builds the HealthDayWearIndexDaoImpl and caches it in the field named healthDayDao;
   * that field serves only this getter.
   */
  @Override
  public HealthDayWearIndexDao dayWearIndexDao() {
    if (healthDayDao != null) {
      return healthDayDao;
    } else {
      synchronized(this) {
        if(healthDayDao == null) {
          healthDayDao = new HealthDayWearIndexDaoImpl(this);
        }
        return healthDayDao;
      }
    }
  }

  /**
   * Returns the single HealthMonthInfoDaoImpl for this database, stored in the field of the same
   * name as the getter.
   */
  @Override
  public HealthMonthDao healthMonthDao() {
    if (healthMonthDao != null) {
      return healthMonthDao;
    } else {
      synchronized(this) {
        if(healthMonthDao == null) {
          healthMonthDao = new HealthMonthInfoDaoImpl(this);
        }
        return healthMonthDao;
      }
    }
  }

  /**
   * Hands out a HealthWeekDaoImpl, cached in healthWeekDao, as the WearIndexInfoDao for this
   * database.
   */
  @Override
  public WearIndexInfoDao wearIndexDao() {
    if (healthWeekDao != null) {
      return healthWeekDao;
    } else {
      synchronized(this) {
        if(healthWeekDao == null) {
          healthWeekDao = new HealthWeekDaoImpl(this);
        }
        return healthWeekDao;
      }
    }
  }

  /**
   * Hands out a HealthOriginalInfoDao, cached in healthYearDao, as the HealthDataDao2 for this
   * database; like the other getters it passes this database so the DAO runs its queries through
   * Room.
   */
  @Override
  public HealthDataDao2 healthDataDao() {
    if (healthYearDao != null) {
      return healthYearDao;
    } else {
      synchronized(this) {
        if(healthYearDao == null) {
          healthYearDao = new HealthOriginalInfoDao(this);
        }
        return healthYearDao;
      }
    }
  }

  /**
   * Returns the single HealthUserInfoDaoImpl for this database, created on the first call under
   * the lock and returned unlocked afterwards.
   */
  @Override
  public HealthUserInfoDao healthUserInfoDao() {
    if (userInfoDao != null) {
      return userInfoDao;
    } else {
      synchronized(this) {
        if(userInfoDao == null) {
          userInfoDao = new HealthUserInfoDaoImpl(this);
        }
        return userInfoDao;
      }
    }
  }

  /**
   * Hands out a WeekInfoDaoImpl, cached in dayWearIndexDao, as the WeekInfoDao for this database.
   */
  @Override
  public WeekInfoDao weekInfoDao() {
    if (dayWearIndexDao != null) {
      return dayWearIndexDao;
    } else {
      synchronized(this) {
        if(dayWearIndexDao == null) {
          dayWearIndexDao = new WeekInfoDaoImpl(this);
        }
        return dayWearIndexDao;
      }
    }
  }

  /**
   * Hands out a HealthYearInfoDaoImpl, cached in monthWearIndexDao, as the YearInfoDao for this
   * database.
   */
  @Override
  public YearInfoDao yearInfoDao() {
    if (monthWearIndexDao != null) {
      return monthWearIndexDao;
    } else {
      synchronized(this) {
        if(monthWearIndexDao == null) {
          monthWearIndexDao = new HealthYearInfoDaoImpl(this);
        }
        return monthWearIndexDao;
      }
    }
  }

  /**
   * Hands out a TrainingRecordDaoImpl, cached in generalHealthDao, as the TrainingRecordDao;
   * repeated calls return that same object.
   */
  @Override
  public TrainingRecordDao trainingDao() {
    if (generalHealthDao != null) {
      return generalHealthDao;
    } else {
      synchronized(this) {
        if(generalHealthDao == null) {
          generalHealthDao = new TrainingRecordDaoImpl(this);
        }
        return generalHealthDao;
      }
    }
  }
}
