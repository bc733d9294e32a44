/*
 * Holds the single app-wide AppDatabase, opening it once through Room on the file
 * audio_device_kit.db. init must run before getDatabase, which returns null until then. The three
 * migrations registered at build time each go straight from version 1, 2 or 3 to 4 and replay
 * every SQL list in MigrationStatements from the starting version upward, so one migration brings
 * any older database to the current schema.
 */
package com.huawei.audiodevicekit.storage.db.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

public class DatabaseManager2 {

    /**
     * volatile so that the unlocked read in init sees a fully built database written by another
     * thread.
     */
    private volatile AppDatabase database;

    /**
     * The holder class defers creating the manager until getInstance first runs, and JVM class
     * initialisation ensures only one instance is made.
     */
    private static class SingletonHolder {
        private static DatabaseManager2 instance = new DatabaseManager2();
    }

    private DatabaseManager2() {
    }

    private static void addAllMigrations(RoomDatabase.Builder<AppDatabase> builder) {

        // Registers 1→4, 2→4 and 3→4; Room picks the migration whose start matches the on-disk
        // version.
        for (int i = 1; i < 4; i++) {
            builder.addMigrations(createMigration(i));
        }
    }

    /**
     * Runs the lists keyed from 'from' up to 3 in ascending order; for example, from 2 runs list 2
     * (add column) then list 3 (create theme table). A missing key is skipped.
     */
    private static void runMigrationsFrom(int from, SupportSQLiteDatabase db) {
        for (int i = 1; i < 4; i++) {
            if (from <= i) {
                ArrayList<String> strings = MigrationStatements.migrationStatements.get(i);
                if (strings == null) {
                    continue;
                }
                executeStatements(strings, db);
            }
        }
    }

    private static void executeStatements(ArrayList<String> strings, SupportSQLiteDatabase db) {
        for (int i = 0; i < strings.size(); i++) {
            db.execSQL(strings.get(i));
        }
    }

    public static DatabaseManager2 getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Every migration ends at 4, so a new schema version needs this target, the loop bounds and a
     * new statement list changed together.
     */
    private static Migration createMigration(final int startVersion) {
        return new Migration(startVersion, 4) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                Object[] args = {startVersion, 4};
                LogUtils.logInfo("AppDataBase", "HADK data base doUpdate from %s to %s", args);
                CompressLogger.instance().log(3, 7530, "AppDataBase",
                        "HADK data base doUpdate from %s to %s",
                        args);
                runMigrationsFrom(startVersion, database);
            }
        };
    }

    /**
     * 返回App数据库
     *
     * @return AppDatabase
     */
    public AppDatabase getDatabase() {
        return database;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        if (database == null) {
            // Checked twice: the outer read skips locking once the database is built, and the
            // inner read stops a thread that waited on the lock from building a second database.
            synchronized (AppDatabase.class) {
                if (database == null) {
                    // The application context keeps no Activity alive; destructive fallback makes
                    // Room drop and recreate every table, losing its data, when no registered
                    // migration fits, such as on a downgrade.
                    RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(
                                    context.getApplicationContext(), AppDatabase.class, "audio_device_kit.db")
                            .fallbackToDestructiveMigration();
                    addAllMigrations(databaseBuilder);
                    // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room
                    // throwing.
                    database = databaseBuilder.allowMainThreadQueries().build();
                }
            }
        }
    }
}
