package com.huawei.audioaccessorymanager.offlinefind.db.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.audioaccessorymanager.offlinefind.db.OfflineDatabase;
import com.huawei.audioaccessorymanager.offlinefind.db.OfflineDbUpdate;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * 管理离线寻耳机room 库，增删改查
 *
 */
public class OfflineDbManager {
    private static final String DB_COMMON_NAME = "offline_info.db";

    /**
     * The field is volatile so that a thread which sees a non-null value in the unlocked check of
     * init also sees the fully built database.
     */
    private volatile OfflineDatabase mDatabase;

    /**
     * In this holder idiom the JVM creates the single instance on first access from getInstance,
     * and class initialisation ensures it is created only once even when several threads call at
     * the same time.
     */
    private static class RoomManagerHolder {
        private static OfflineDbManager sInstance = new OfflineDbManager();
    }

    /**
     * 获取离线寻耳机room库实例
     *
     * @return OfflineDbManager
     */
    public static OfflineDbManager getInstance() {
        return RoomManagerHolder.sInstance;
    }

    // 数据库当前版本为2，为每个旧版本注册升级
    private static void addMigrations(RoomDatabase.Builder<OfflineDatabase> builder) {
        // With 2 as the target, the loop runs once, for version 1, and registers a 1-to-2
        // migration. The bound 2 also appears in doUpdate and getMigration, so all three must
        // change together.
        for (int version = 1; version < 2; version++) {
            builder.addMigrations(getMigration(version));
        }
    }

    private static void doUpdate(int oldVersion, SupportSQLiteDatabase db) {
        for (int update = 1; update < 2; update++) {
            // Each update step from the old version onward is run. For example, oldVersion 1 with
            // bound 2 runs step 1 only. A step with no entry in DB_OFFLINE_UPDATE_SQL is skipped.
            if (oldVersion <= update) {
                ArrayList<String> dbUpdateSql = OfflineDbUpdate.DB_OFFLINE_UPDATE_SQL.get(update);
                if (dbUpdateSql != null) {
                    doUpdateSql(dbUpdateSql, db);
                }
            }
        }
    }

    private static void doUpdateSql(ArrayList<String> sql, SupportSQLiteDatabase db) {
        // Statements run in list order, so a later statement in the list can use what an earlier
        // one created.
        for (int i = 0; i < sql.size(); i++) {
            db.execSQL(sql.get(i));
        }
    }

    private static Migration getMigration(int lastVersion) {
        // The anonymous class captures lastVersion, so each Migration replays the updates starting
        // from its own source version.
        return new Migration(lastVersion, 2) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                LogUtils.logInfo("AppDataBase", "HADK data base doUpdate from %s to %s", lastVersion, 2);
                CompressLogger.instance().log(3, 2716, "AppDataBase", "HADK data base doUpdate from %s to %s",
                        lastVersion, 2);
                doUpdate(lastVersion, database);
            }
        };
    }

    /**
     * 获取离线寻耳机room库实例
     *
     * @return OfflineDatabase
     */
    public OfflineDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * 初始化离线寻耳机room库
     *
     * @param context Context
     */
    public void init(Context context) {
        // Calls after the first do nothing, so the context passed to later calls is ignored.
        // getDatabase returns null until this has run once.
        if (mDatabase == null) {
            synchronized (OfflineDatabase.class) {
                if (mDatabase == null) {
                    // The application context keeps the database from holding an Activity.
                    // fallbackToDestructiveMigration makes Room drop and recreate the tables when
                    // no registered path covers the version on disk.
                    RoomDatabase.Builder<OfflineDatabase> builder = Room
                            .databaseBuilder(
                                    context.getApplicationContext(),
                                    OfflineDatabase.class,
                                    DB_COMMON_NAME
                            )
                            .fallbackToDestructiveMigration();
                    addMigrations(builder);
                    // allowMainThreadQueries lets the DAO wrappers query synchronously on the UI
                    // thread. mDatabase is assigned only after build returns, so the unlocked
                    // check never sees a partly built object.
                    mDatabase = builder.allowMainThreadQueries().build();
                }
            }
        }
    }

    private OfflineDbManager() {
    }
}
