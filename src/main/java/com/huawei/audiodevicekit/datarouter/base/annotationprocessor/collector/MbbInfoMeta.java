/*
 * Describes one Mbb protocol entry read from JSON: the Mbb value, type bytes, accepted lengths,
 * serializer and deserializer classes, a direct-send flag and the generated implementer.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;

/**
 * 注解MbbInfo的元数据
 */
public class MbbInfoMeta {
    private Mbb mbb;
    /**
     * type and length are plain arrays decoded by Gson's default handling. The getters return
     * these same arrays, so a caller's writes change this object.
     */
    private byte[] type;
    private int[] length;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz serializer;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz deserializer;
    private boolean isSendDirectly;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;

    public Mbb getMbb() {
        return mbb;
    }

    public byte[] getType() {
        return type;
    }

    public int[] getLength() {
        return length;
    }

    public Clazz getSerializer() {
        return serializer;
    }

    public Clazz getDeserializer() {
        return deserializer;
    }

    public boolean isSendDirectly() {
        return isSendDirectly;
    }

    public Clazz getImplementer() {
        return implementer;
    }
}
