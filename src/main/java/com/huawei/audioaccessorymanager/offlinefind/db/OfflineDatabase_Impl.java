/*
 * Implements OfflineDatabase for Room at schema version 2. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens both tables, and Room calls its hooks when the
 * file is created, upgraded or opened. onOpen stores the open handle and starts the invalidation
 * tracker built in createInvalidationTracker, which watches both tables. The two DAO getters lock
 * on this same instance, and each keeps one DAO per database.
 */
package com.huawei.audioaccessorymanager.offlinefind.db;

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

import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao;
import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao_Impl;
import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao;
import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of OfflineDatabase (the code Room's compiler writes for it): two tables,
 * DAOs built on first request.
 */
public final class OfflineDatabase_Impl extends OfflineDatabase {
    /**
     * Schema fingerprint. It is written to room_master_table on create and passed to
     * RoomOpenHelper as both the identity and legacy hash. On open, Room compares it with the
     * stored value, so any change to the table definitions below needs a matching new value.
     */
    private static final String IDENTITY_HASH = "2effee7df10b746b61f929c99e4ad0cc";

    /**
     * Volatile, so a DAO published under the lock is visible to the unlocked first check on other
     * threads.
     */
    private volatile DbOfflineInfoDao dbOfflineInfoDao;

    private volatile DbOfflinenNotificationDao notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) is the version RoomOpenHelper stamps and upgrades to. It has to agree with
        // version = 2 on the @Database annotation.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // MAC is the primary key, so there is at most one row per MAC. TIME and MODELID
                // may be null; IS_ACTIVATE and ABILITY may not. IF NOT EXISTS leaves an existing
                // table untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DB_OFFLINE_INFO` (`MAC` TEXT NOT NULL, `IS_ACTIVATE` INTEGER NOT NULL, `TIME` INTEGER, `MODELID` TEXT, `ABILITY` INTEGER NOT NULL, PRIMARY KEY(`MAC`))");
                // One row per UID_FID key, with both flags stored as non-null integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DB_OFFLINE_NOTIFICATION_INFO` (`UID_FID` TEXT NOT NULL, `IS_SHOW` INTEGER NOT NULL, `IS_MARk_SHOW` INTEGER NOT NULL, PRIMARY KEY(`UID_FID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single hash row no matter how often
                // this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped. room_master_table stays and is rewritten
                // when createAllTables runs next.
                db.execSQL("DROP TABLE IF EXISTS `DB_OFFLINE_INFO`");
                db.execSQL("DROP TABLE IF EXISTS `DB_OFFLINE_NOTIFICATION_INFO`");
                // Callbacks are told after the drop, so they see a database with no entity tables.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this right after createAllTables, only when the file is
                // first created.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The handle is stored and the tracker set up before callbacks run, so writes made
                // inside callbacks already produce table-change notifications.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after migration, since the tracker below lists no FTS shadow
            // tables or views.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Expected schema. Each Column gives the name, SQL type, not-null flag,
                // primary-key position (1 for the key, 0 otherwise) and default value.
                // TableInfo.read loads the real table so the two can be compared.
                final HashMap<String, TableInfo.Column> infoColumns = new HashMap<>(5);
                infoColumns.put("MAC", new TableInfo.Column("MAC", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                infoColumns.put("IS_ACTIVATE", new TableInfo.Column("IS_ACTIVATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                infoColumns.put("TIME", new TableInfo.Column("TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                infoColumns.put("MODELID", new TableInfo.Column("MODELID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                infoColumns.put("ABILITY", new TableInfo.Column("ABILITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo info = new TableInfo("DB_OFFLINE_INFO", infoColumns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingInfo = TableInfo.read(db, "DB_OFFLINE_INFO");
                // A mismatch returns a failed result carrying both schemas, and RoomOpenHelper
                // then fails the open with that message. One example is a version 1 file opened
                // without the ABILITY column having been added.
                if (!info.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_OFFLINE_INFO(com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo).\n"
                            + " Expected:\n" + info + "\n Found:\n" + existingInfo);
                }
                final HashMap<String, TableInfo.Column> notificationColumns = new HashMap<>(3);
                notificationColumns.put("UID_FID", new TableInfo.Column("UID_FID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                notificationColumns.put("IS_SHOW", new TableInfo.Column("IS_SHOW", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                notificationColumns.put("IS_MARk_SHOW", new TableInfo.Column("IS_MARk_SHOW", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo notification = new TableInfo("DB_OFFLINE_NOTIFICATION_INFO", notificationColumns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingNotification = TableInfo.read(db, "DB_OFFLINE_NOTIFICATION_INFO");
                // This table is checked only after the first one passes, so the message names the
                // first table that does not match.
                if (!notification.equals(existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "DB_OFFLINE_NOTIFICATION_INFO(com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo).\n"
                            + " Expected:\n" + notification + "\n Found:\n" + existingNotification);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // configuration.name is the database file name. The factory supplied in the configuration
        // builds the actual SQLite helper around openCallback.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers of either table are notified when a write touches it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "DB_OFFLINE_INFO",
                "DB_OFFLINE_NOTIFICATION_INFO");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed, because
        // this empties and vacuums the whole file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if the second fails the first is rolled back
            // too.
            super.beginTransaction();
            db.execSQL("DELETE FROM `DB_OFFLINE_INFO`");
            db.execSQL("DELETE FROM `DB_OFFLINE_NOTIFICATION_INFO`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even when a delete throws. The transaction is closed and the WAL is
            // checkpointed into the main file. VACUUM runs only if no outer transaction is still
            // open, because SQLite rejects VACUUM inside a transaction.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs, so Room can
        // check that they were supplied.
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(DbOfflineInfoDao.class, DbOfflineInfoDao_Impl.getRequiredConverters());
        typeConvertersMap.put(DbOfflinenNotificationDao.class, DbOfflinenNotificationDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto-migrations, so version upgrades do not come from
        // this class.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public DbOfflineInfoDao dbOfflineInfoDao() {
        // Fast path with no lock once the DAO exists.
        if (dbOfflineInfoDao != null) {
            return dbOfflineInfoDao;
        }
        synchronized (this) {
            // Second check under the lock, so two threads that both missed the fast path still
            // build only one DAO.
            if (dbOfflineInfoDao == null) {
                dbOfflineInfoDao = new DbOfflineInfoDao_Impl(this);
            }
            return dbOfflineInfoDao;
        }
    }

    @Override
    public DbOfflinenNotificationDao notificationDao() {
        // Same double-checked pattern as dbOfflineInfoDao() and the same lock on this instance, so
        // the two getters never build DAOs at the same time.
        if (notificationDao != null) {
            return notificationDao;
        }
        synchronized (this) {
            if (notificationDao == null) {
                notificationDao = new DbOfflinenNotificationDao_Impl(this);
            }
            return notificationDao;
        }
    }
}
