package com.huawei.audiodevicekit.cervicalvertebrae.room.repository;

import android.content.Context;

import com.huawei.audiodevicekit.cervicalvertebrae.room.HealthCervicalDatabase;
import com.huawei.audiodevicekit.cervicalvertebrae.room.HealthDatabaseManager;

/**
 * The type Base repository.
 *
 * @param <T> the type parameter
 */
public class BaseRepository<T> {
    /**
     * The Database.
     */
    protected HealthCervicalDatabase database;
    /**
     * The Manager.
     */
    protected HealthDatabaseManager manager;

    /**
     * Instantiates a new Base repository.
     *
     * @param context the context
     */
    public BaseRepository(Context context) {
        // init must run before getDatabase, otherwise database stays null. All repositories share
        // one database, and only the first context passed in is used to build it.
        manager = HealthDatabaseManager.getInstance();
        manager.init(context);
        database = manager.getDatabase();
    }
}
