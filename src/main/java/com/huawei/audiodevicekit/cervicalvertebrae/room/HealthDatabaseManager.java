/*
 * Builds and keeps the one Room database for the cervical feature, behind a singleton that is
 * created lazily. Callers must call init with a context before getDatabase, as BaseRepository
 * does. The migrations created here run the SQL groups from MigrationSql to bring a version 1 or 2
 * file up to version 3.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * The type Database manager.
 */

public class HealthDatabaseManager {
    /**
     * Declared volatile so that the unlocked read in init sees a fully built database written by
     * another thread. It stays null until init has run.
     */
    private volatile HealthCervicalDatabase database;

    private static void addMigrations(RoomDatabase.Builder<HealthCervicalDatabase> builder) {
        // Registers one migration from each older version, 1 and 2, straight to 3, so Room never
        // needs to chain steps.
        for (int index = 1; index < 3; index++) {
            builder.addMigrations(createMigration(index));
        }
    }

    private static void migrateFrom(int version, SupportSQLiteDatabase database) {
        // Runs every script group whose key is at least the starting version. Starting from 1,
        // groups 1 and 2 both run; starting from 2, only group 2 runs.
        for (int index = 1; index < 3; index++) {
            if (version > index) {
                continue;
            }
            ArrayList<String> scripts = MigrationSql.MIGRATIONS.get(index);
            if (scripts != null) {
                runScripts(scripts, database);
            }
        }
    }

    private static void runScripts(ArrayList<String> scripts, SupportSQLiteDatabase database) {
        for (int index = 0; index < scripts.size(); index++) {
            database.execSQL(scripts.get(index));
        }
    }

    /**
     * Get instance database manager.
     *
     * @return the database manager
     */
    public static HealthDatabaseManager getInstance() {
        return HealthDatabaseManager.SingletonHolder.instance;
    }

    private HealthDatabaseManager() {
    }

    private static Migration createMigration(final int index) {
        return new Migration(index, 3) {

            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                Object[] args = {index, 3};
                LogUtils.logInfo("AppDataBase", "HADK data base doUpdate from %s to %s", args);
                CompressLogger.instance().log(3, 1437, "AppDataBase", "HADK data base doUpdate from %s to %s", args);
                migrateFrom(index, database);
            }
        };
    }

    /**
     * Gets database.
     *
     * @return the database
     */
    public HealthCervicalDatabase getDatabase() {
        return database;
    }

    /**
     * Init.
     *
     * @param context the context
     */
    public void init(Context context) {
        // The unlocked test skips the lock once the database exists. The second test, inside the
        // lock, stops two threads that both saw null from building it twice.
        if (database == null) {
            synchronized (HealthCervicalDatabase.class) {
                if (database == null) {
                    // The application context keeps the database from holding an activity alive.
                    // fallbackToDestructiveMigration recreates empty tables only when no
                    // registered migration covers the version jump. allowMainThreadQueries lets
                    // callers query on the UI thread.
                    RoomDatabase.Builder<HealthCervicalDatabase> builder =
                            Room.databaseBuilder(context.getApplicationContext(), HealthCervicalDatabase.class,
                                    "health_cervical.db").fallbackToDestructiveMigration();
                    addMigrations(builder);
                    database = builder.allowMainThreadQueries().build();
                }
            }
        }
    }

    private static class SingletonHolder {
        private static HealthDatabaseManager instance = new HealthDatabaseManager();
    }
}
