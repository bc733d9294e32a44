/*
 * Describes data uploaded through a cloud interface: the api class, a name string and the
 * generated implementer class, all filled by Gson.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 由云侧接口上传的元数据
 */
public class CloudMeta {
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz api;
    /**
     * A plain string with no adapter; null when the JSON lacks it.
     */
    private String name;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;

    public Clazz getApi() {
        return api;
    }

    public String getName() {
        return name;
    }

    public Clazz getImplementer() {
        return implementer;
    }
}
