package com.huawei.audiodevicekit.datarouter.manager.configcloudproxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.config.ConfigCloud;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * The plugin is looked up again on every getInstance call. Both lookups delegate to the
 * ConfigCloud plugin and are resolved per call.
 */
@AutoSpi(Plugin.class)
public final class ConfigCloudManager implements  DataRouterComponent, Plugin<DataRouterComponent> {

    public static ConfigCloudManager getInstance() {
        return Plugin.get(DataRouterComponent.class, ConfigCloudManager.class);
    }

    /**
     * Get config cloud object by field of key.
     *
     * @param key        data model.
     * @param type       object type.
     * @param field      configuration fieldName.
     * @param configName configuration name that field belong in.
     * @param uniqueKey  key for configuration instance.
     * @param <T>        type.
     * @return the configuration object.
     */
    public <T> T getConfig(String key, Class<T> type, String field, final String configName, final String uniqueKey) {
        // Scoped by key (the data model), unlike getGlobalConfig, which has no per-model key.
        return Plugin.get(ConfigCloud.class).get(key, type, field, configName, uniqueKey);
    }

    /**
     * Get global config.
     *
     * @param field      configuration field name.
     * @param type       object type.
     * @param configName configuration name that field belong in.
     * @param uniqueKey  key for the configuration.
     * @param <T>        type.
     * @return the configuration object.
     */
    public <T> T getGlobalConfig(String field, Class<T> type, final String configName, final String uniqueKey) {
        // The delegate takes type before field, which is the reverse of this method's parameter
        // order.
        return Plugin.get(ConfigCloud.class).getGlobal(type, field, configName, uniqueKey);
    }

    @Override
    public ComponentType type() {
        return ComponentType.FRAMEWORK;
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent old) {
        // Any previously provided component is ignored.
        return this;
    }
}
