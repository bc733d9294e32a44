/*
 * Declares the data router's built-in database, whose file name and version come from the class
 * annotation, and registers the class as a plugin that supplies itself as the upgrade handler. It
 * defines no upgrade steps.
 */
package com.huawei.audiodevicekit.datarouter.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.DataRouterDatabase;
import com.huawei.audiodevicekit.datarouter.base.manager.database.DataRouterDatabaseUpgrade;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Collections;
import java.util.List;

@DataRouterDatabase(value = "default_datarouter_inner.db", version = 1)
@AutoSpi(Plugin.class)
public class DataRouterInnerDataBase implements DataRouterDatabaseUpgrade, Plugin<DataRouterDatabaseUpgrade> {
    @NonNull
    @Override
    public DataRouterDatabaseUpgrade provide(@Nullable DataRouterDatabaseUpgrade dataRouterDatabaseUpgrade) {
        return this;
    }

    @Override
    public List<String> onUpgrade(int version) {
        // Returns no upgrade steps for any version.
        return Collections.emptyList();
    }
}
