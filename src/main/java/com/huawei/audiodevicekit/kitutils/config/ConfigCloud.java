package com.huawei.audiodevicekit.kitutils.config;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * Configuration from the config cloud, supplied as a plugin: Plugin.get(ConfigCloud.class).
 */
@Pluggable
public interface ConfigCloud {
    /**
     * get
     *
     * @param scope scope, e.g. a product
     * @param want class of the value
     * @param fcsId config id
     * @param fcsKey config key
     * @param path path inside the config
     * @param <T> type
     * @return the value, null when there is none
     */
    <T> T get(String scope, Class<T> want, String fcsId, String fcsKey, String path);

    /**
     * getGlobal: as get, for the global scope
     *
     * @param want class of the value
     * @param fcsId config id
     * @param fcsKey config key
     * @param path path inside the config
     * @param <T> type
     * @return the value, null when there is none
     */
    <T> T getGlobal(Class<T> want, String fcsId, String fcsKey, String path);
}
