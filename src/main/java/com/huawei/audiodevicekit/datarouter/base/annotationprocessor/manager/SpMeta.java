/*
 * Holds the Sp store name and key, plus three generated classes: a general implementer and
 * separate getter and setter implementers.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 注解ManageBySp的元数据
 */
public class SpMeta {
    /**
     * name and key are plain strings with no adapter; null when missing from the JSON.
     */
    private String name;
    private String key;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;
    /**
     * The getter and setter implementers are separate Clazz values, each resolved on its own by
     * ClazzTypeAdapter.
     */
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz getterImplementer;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz setterImplementer;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public Clazz getImplementer() {
        return implementer;
    }

    public Clazz getGetterImplementer() {
        return getterImplementer;
    }

    public Clazz getSetterImplementer() {
        return setterImplementer;
    }
}
