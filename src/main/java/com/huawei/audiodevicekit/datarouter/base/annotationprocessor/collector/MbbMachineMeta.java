/*
 * Records one MbbMachine declaration: whether it starts automatically, the machine type and the
 * generated implementer class.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 注解MbbMachine的元数据
 */
public class MbbMachineMeta {
    /**
     * Stays false when the JSON omits it, since Gson leaves the primitive at its default.
     */
    private boolean isAutoStart;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz type;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;

    public boolean isAutoStart() {
        return isAutoStart;
    }

    public Clazz getType() {
        return type;
    }

    public Clazz getImplementer() {
        return implementer;
    }
}
