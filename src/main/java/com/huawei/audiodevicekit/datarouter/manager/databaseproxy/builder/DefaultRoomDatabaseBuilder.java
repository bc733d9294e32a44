/*
 * Default RoomDatabaseBuilder registered as a plugin: it builds the database straight from the
 * given Room builder and adds no configuration of its own.
 */
package com.huawei.audiodevicekit.datarouter.manager.databaseproxy.builder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class DefaultRoomDatabaseBuilder implements Plugin<RoomDatabaseBuilder>, RoomDatabaseBuilder {
    /**
     * The clazz argument is ignored, so any settings must already be on the builder.
     */
    @Override
    public <T extends RoomDatabase> T build(Class<T> clazz, RoomDatabase.Builder<T> builder) {
        return builder.build();
    }

    /**
     * Returns itself whatever instance is passed in.
     */
    @NonNull
    @Override
    public RoomDatabaseBuilder provide(@Nullable RoomDatabaseBuilder coreSession) {
        return this;
    }
}
