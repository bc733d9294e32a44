/*
 * Room database that exposes one DAO per table and is shared as a lazily built, process-wide
 * singleton stored in accessory_manager.db. On first access it registers one migration for every
 * older version from 1 up to CURRENT_VERSION minus one, and each migration jumps straight to
 * CURRENT_VERSION. When Room opens an older file, it runs the matching migration. That migration
 * logs the jump and then replays, in ascending order, every SQL list in
 * AppDataBaseUpdate.UPDATE_SQL from the stored version upward.
 */
package com.huawei.commonutils.storage.database;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.dao.AamOnBindClientDao;
import com.huawei.commonutils.storage.database.dao.AamRejectedClientDao;
import com.huawei.commonutils.storage.database.dao.AudioDeviceCodecDao;
import com.huawei.commonutils.storage.database.dao.AudioDeviceInfoDao;
import com.huawei.commonutils.storage.database.dao.HealthDataDao;
import com.huawei.commonutils.storage.database.dao.HealthInfoDao;
import com.huawei.commonutils.storage.database.dao.HearingInfoDao;
import com.huawei.commonutils.storage.database.dao.LowElectricityWarnDao;
import com.huawei.commonutils.storage.database.dao.NbAudioDeviceStatusDao;
import com.huawei.commonutils.storage.database.dao.RequestRecordDao;
import com.huawei.commonutils.storage.database.dao.UserInfoDao;
import com.huawei.commonutils.storage.database.table.AamOnBindClient;
import com.huawei.commonutils.storage.database.table.AamRejectedClient;
import com.huawei.commonutils.storage.database.table.AudioDeviceCodec;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.commonutils.storage.database.table.HealthData;
import com.huawei.commonutils.storage.database.table.HealthInfo;
import com.huawei.commonutils.storage.database.table.HearingCacheInfo;
import com.huawei.commonutils.storage.database.table.LowElectricityWarnInfo;
import com.huawei.commonutils.storage.database.table.NbAudioDeviceStatus;
import com.huawei.commonutils.storage.database.table.RequestRecord;
import com.huawei.commonutils.storage.database.table.UserInfo;

import java.util.ArrayList;

/**
 * The schema version comes from AppDataBaseUpdate.CURRENT_VERSION, so raising it there both
 * triggers migration on open and extends the migration loops below.
 */
@Database(
        entities = {
                HearingCacheInfo.class,
                AudioDeviceInfo.class,
                LowElectricityWarnInfo.class,
                HealthInfo.class,
                NbAudioDeviceStatus.class,
                AudioDeviceCodec.class,
                UserInfo.class,
                RequestRecord.class,
                HealthData.class,
                AamRejectedClient.class,
                AamOnBindClient.class
        },
        version = AppDataBaseUpdate.CURRENT_VERSION
)
public abstract class AppDatabase extends RoomDatabase {
    // Declared volatile so that a thread that skips the lock in getInstance sees a fully built
    // instance.
    private static volatile AppDatabase sInstance;

    public abstract HearingInfoDao hearingInfoDao();

    public abstract AudioDeviceInfoDao audioDeviceInfoDao();

    public abstract LowElectricityWarnDao lowElectricityWarnDao();

    public abstract HealthInfoDao healthInfoDao();

    public abstract NbAudioDeviceStatusDao nbAudioDeviceStatusDao();

    public abstract AudioDeviceCodecDao audioDeviceCodecDao();

    public abstract UserInfoDao userInfoDao();

    public abstract RequestRecordDao requestRecordDao();

    public abstract HealthDataDao healthDataDao();

    public abstract AamRejectedClientDao aamRejectedClientDao();

    public abstract AamOnBindClientDao aamOnBindClientDao();

    /**
     * Get single instance of app database.
     *
     * @param context Context
     * @return instance
     */
    public static AppDatabase getInstance(Context context) {
        // Double-checked locking: the outer check avoids the lock once the instance is built, and
        // the inner check stops two threads that both saw null from building two databases.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // Uses the application context so the singleton does not keep the caller's
                    // Activity or Service alive.
                    Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "accessory_manager.db");
                    addMigrations(builder);
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    sInstance = builder.allowMainThreadQueries().build();
                }
            }
        }
        return sInstance;
    }

    private static void addMigrations(Builder<AppDatabase> builder) {
        // With CURRENT_VERSION 12 this registers migrations 1→12, 2→12, up to 11→12; version 12
        // itself needs none.
        for (int oldVersion = 1; oldVersion < AppDataBaseUpdate.CURRENT_VERSION; oldVersion++) {
            builder.addMigrations(getMigration(oldVersion));
        }
    }

    // Executes the statements one at a time in list order; an empty list does nothing.
    private static void doUpdateSql(ArrayList<String> sql, SupportSQLiteDatabase database) {
        for (int i = 0; i < sql.size(); i++) {
            database.execSQL(sql.get(i));
        }
    }

    // Applies every step from oldVersion upward. For oldVersion 9 it runs keys 9, 10 and 11: the
    // three 9→10 statements, then 10→11, then the two 11→12 statements.
    private static void doUpdate(int oldVersion, SupportSQLiteDatabase database) {
        for (int index = 1; index < AppDataBaseUpdate.CURRENT_VERSION; index++) {
            if (oldVersion <= index) {
                ArrayList<String> sql = AppDataBaseUpdate.UPDATE_SQL.get(index);
                // Skips an index that has no entry instead of failing.
                if (sql != null) {
                    doUpdateSql(sql, database);
                }
            }
        }
    }

    private static Migration getMigration(final int oldVersion) {
        // Each migration goes from its start version to the latest in one hop, so Room can choose
        // a single migration for any stored version.
        return new Migration(oldVersion, AppDataBaseUpdate.CURRENT_VERSION) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                LogUtils.logInfo("AppDataBase", "Aam data base doUpdate from %s to %s", oldVersion,
                        AppDataBaseUpdate.CURRENT_VERSION);
                CompressLogger.instance().log(
                        Log.DEBUG,
                        4608,
                        "AppDataBase",
                        "Aam data base doUpdate from %s to %s",
                        oldVersion,
                        AppDataBaseUpdate.CURRENT_VERSION
                );
                // The SQL runs after logging, so the log records the attempted jump even if a
                // statement throws.
                doUpdate(oldVersion, supportSQLiteDatabase);
            }
        };
    }
}
