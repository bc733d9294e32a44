/*
 * Holds the Manual annotation flag and the generated implementer classes for data, event sending,
 * event listening and config get and set, all decoded by ClazzTypeAdapter.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 注解Manual的元数据与生成的实现类
 */
public class ManualMeta {
    /**
     * enable has no setter; Gson fills it from JSON, and it stays false when the key is missing.
     */
    private boolean enable;
    /**
     * Each implementer is null when its key is absent or JSON null; otherwise it is whatever
     * ClazzTypeAdapter.read resolves from the class name.
     */
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz dataImplementer;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz eventSenderImplementer;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz eventListenerImplementer;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz configGetterImplementer;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz configSetterImplementer;

    public boolean isEnable() {
        return enable;
    }

    public Clazz getDataImplementer() {
        return dataImplementer;
    }

    public Clazz getEventSenderImplementer() {
        return eventSenderImplementer;
    }

    public Clazz getEventListenerImplementer() {
        return eventListenerImplementer;
    }

    public Clazz getConfigGetterImplementer() {
        return configGetterImplementer;
    }

    public Clazz getConfigSetterImplementer() {
        return configSetterImplementer;
    }
}
