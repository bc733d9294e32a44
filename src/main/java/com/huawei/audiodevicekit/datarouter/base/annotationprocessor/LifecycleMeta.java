/*
 * JSON-backed mirror of the Lifecycle annotation: one list of event classes per stage, each
 * decoded through ClazzTypeAdapter.ListAdapter.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

import java.util.List;

/**
 * 注解Lifecycle中登记的事件类型
 */
public class LifecycleMeta {
    /**
     * A key that is absent or JSON null leaves the list null rather than empty, so callers must
     * check before iterating.
     */
    @JsonAdapter(ClazzTypeAdapter.ListAdapter.class)
    private List<Clazz> onStart;
    @JsonAdapter(ClazzTypeAdapter.ListAdapter.class)
    private List<Clazz> onProcessing;
    @JsonAdapter(ClazzTypeAdapter.ListAdapter.class)
    private List<Clazz> onEnd;

    public List<Clazz> getOnStart() {
        return onStart;
    }

    public List<Clazz> getOnProcessing() {
        return onProcessing;
    }

    public List<Clazz> getOnEnd() {
        return onEnd;
    }
}
