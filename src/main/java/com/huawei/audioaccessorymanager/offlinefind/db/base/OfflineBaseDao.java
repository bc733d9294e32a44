package com.huawei.audioaccessorymanager.offlinefind.db.base;

import android.content.Context;

import com.huawei.audioaccessorymanager.offlinefind.db.OfflineDatabase;
import com.huawei.audioaccessorymanager.offlinefind.db.manager.OfflineDbManager;

/**
 * Base of the offline-find DAO managers: opens the offline database on first use and hands it to
 * the subclass as mDatabase.
 *
 * @param <T> table row type
 */
public abstract class OfflineBaseDao<T> {
    protected final OfflineDatabase mDatabase;

    protected OfflineBaseDao(Context context) {
        OfflineDbManager.getInstance().init(context);
        mDatabase = OfflineDbManager.getInstance().getDatabase();
    }
}
