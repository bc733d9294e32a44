/*
 * Keeps data-router metadata per class, parsed from JSON strings that a subclass registers through
 * add when init runs. find looks up one class in the map. all builds an unmodifiable snapshot of
 * the values on its first call and returns that same snapshot on every later call.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractMetaProcessor implements MetaProcessor {
    private final Map<Class<?>, DataRouterMeta> metaMap = new HashMap<>();

    private List<DataRouterMeta> metas;

    public abstract void init();

    /**
     * Parses json with the Json plugin. Adding a class again replaces its earlier entry.
     */
    protected final void add(Class<?> clazz, String json) {
        DataRouterMeta meta = Plugin.get(Json.class).fromJson(json, DataRouterMeta.class);
        metaMap.put(clazz, meta);
    }

    @Override
    public List<DataRouterMeta> all() {
        // The snapshot is built only once, so entries added after the first all() call never show
        // up in it.
        if (metas == null) {
            metas = Collections.unmodifiableList(new ArrayList<>(metaMap.values()));
        }
        return metas;
    }

    @Nullable
    @Override
    public DataRouterMeta find(@NonNull Class<?> clazz) {
        return metaMap.get(clazz);
    }
}
