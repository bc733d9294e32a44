/*
 * Pluggable hook that turns a prepared Room builder into a database instance of the requested
 * class.
 */
package com.huawei.audiodevicekit.datarouter.manager.databaseproxy.builder;

import androidx.room.RoomDatabase;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

@Pluggable
public interface RoomDatabaseBuilder {
    <T extends RoomDatabase> T build(Class<T> clazz, RoomDatabase.Builder<T> builder);
}
