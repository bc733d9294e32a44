/*
 * Names the source data class, the converter that produces this data from it, and the generated
 * implementer, each decoded through ClazzTypeAdapter.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 观察另一数据并转换为本数据的元数据
 */
public class ObserveToMeta {
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz source;
    /**
     * Null when the JSON omits the key, so readers must check it before use.
     */
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz converter;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;

    public Clazz getSource() {
        return source;
    }

    public Clazz getConverter() {
        return converter;
    }

    public Clazz getImplementer() {
        return implementer;
    }
}
