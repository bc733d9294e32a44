/*
 * Provides the Json service as a plugin by passing every parse and serialize call to one Gson
 * instance configured in the constructor, while provide ignores any base and returns itself.
 */
package com.huawei.audiodevicekit.kitutils.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.lang.reflect.Type;

/**
 * 基于Gson的Json插件实现类
 *
 */
public class DefaultJsonPlugin implements Plugin<Json> , Json {
    private final Gson gson;

    public DefaultJsonPlugin() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // When the target is Object or a map, integral numbers are read as Long and others as
        // Double, so 3 becomes 3L and 3.5 stays 3.5.
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
        gsonBuilder.serializeNulls();
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
    }

    @Override
    public int priority() {
        // PLUGIN_COMPARATOR sorts ascending, so this maximum value ranks the plugin behind any
        // other Json plugin.
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Json provide(@Nullable final Json base) {
        return this;
    }

    @Override
    public <T> T fromJson(final String json, @NonNull final Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    @Override
    public String toJson(final Object obj) {
        return gson.toJson(obj);
    }

    @Override
    public <T> T fromJson(final String json, @NonNull final Type type) {
        return gson.fromJson(json, type);
    }
}
