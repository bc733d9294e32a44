/*
 * Collects the storage sources a Manager may use (database, Sp, cloud or config cloud) plus
 * lifecycle events; any source left unset is null.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;

/**
 * 注解Manager的元数据
 */
public class ManagerMeta {
    /**
     * Several sources may be non-null at once; this class makes no choice among them.
     */
    private DatabaseMeta databaseMeta;
    private SpMeta spMeta;
    private CloudMeta cloudMeta;
    private ConfigCloudMeta configCloudMeta;
    private LifecycleMeta lifecycleMeta;

    public DatabaseMeta getDatabaseMeta() {
        return databaseMeta;
    }

    public SpMeta getSpMeta() {
        return spMeta;
    }

    public CloudMeta getCloudMeta() {
        return cloudMeta;
    }

    public ConfigCloudMeta getConfigCloudMeta() {
        return configCloudMeta;
    }

    public LifecycleMeta getLifecycleMeta() {
        return lifecycleMeta;
    }
}
