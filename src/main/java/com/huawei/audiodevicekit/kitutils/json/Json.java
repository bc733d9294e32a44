package com.huawei.audiodevicekit.kitutils.json;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import java.lang.reflect.Type;

/**
 * JSON conversion, supplied as a plugin: Plugin.get(Json.class) (DefaultJsonPlugin by default).
 */
@Pluggable
public interface Json {
    /**
     * fromJson
     *
     * @param json text
     * @param clazz class of the result
     * @param <T> type
     * @return the object
     */
    <T> T fromJson(String json, @NonNull Class<T> clazz);

    /**
     * fromJson
     *
     * @param json text
     * @param type type of the result, e.g. a TypeToken's type
     * @param <T> type
     * @return the object
     */
    <T> T fromJson(String json, @NonNull Type type);

    /**
     * toJson
     *
     * @param obj object
     * @return its JSON text
     */
    String toJson(Object obj);
}
