/*
 * Base for repositories: the constructor gets the shared DatabaseManager2, initialises it with the
 * context if it is not already open, then keeps its AppDatabase for subclasses.
 */
package com.huawei.audiodevicekit.storage.db.room.repository;

import android.content.Context;

import com.huawei.audiodevicekit.storage.db.room.AppDatabase;
import com.huawei.audiodevicekit.storage.db.room.DatabaseManager2;

/**
 * 基础模型
 *
 */
public class BaseRepository<T> {
    protected AppDatabase database;
    protected DatabaseManager2 databaseManager;

    public BaseRepository(Context context) {
        databaseManager = DatabaseManager2.getInstance();
        databaseManager.init(context);
        database = databaseManager.getDatabase();
    }

}
