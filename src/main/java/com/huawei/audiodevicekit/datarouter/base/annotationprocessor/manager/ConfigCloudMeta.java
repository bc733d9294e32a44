/*
 * Locates data delivered by the config cloud through three strings, configName, field and key,
 * plus the generated implementer class.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 由配置云下发的元数据
 */
public class ConfigCloudMeta {
    /**
     * None of the three strings is checked here; each is null when its JSON key is missing.
     */
    private String configName;
    private String field;
    private String key;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;

    public String getConfigName() {
        return configName;
    }

    public String getField() {
        return field;
    }

    public String getKey() {
        return key;
    }

    public Clazz getImplementer() {
        return implementer;
    }
}
