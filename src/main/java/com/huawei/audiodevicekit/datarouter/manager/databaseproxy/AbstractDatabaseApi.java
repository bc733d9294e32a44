package com.huawei.audiodevicekit.datarouter.manager.databaseproxy;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.huawei.audiodevicekit.datarouter.base.manager.database.DatabaseApi;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;

/**
 * Database api whose dao is looked up through {@link DatabaseManager}.
 */
public interface AbstractDatabaseApi<T> extends DatabaseApi<T, SupportSQLiteQuery> {
    @Override
    default RoomDaoApi<T> dao() {
        // Returns null when the data type is not managed as a database entity, so callers must
        // check.
        return DatabaseManager.getInstance().findDao(dataType());
    }
}
