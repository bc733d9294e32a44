/*
 * Plugin component that maps router and data classes onto SharedPreferences entries using their SP
 * metadata. onCreate must run first: it installs the function that opens preference files and
 * fetches the Cache plugin that every read and write goes through. set posts start and end
 * lifecycle events around the write, and the end event carries the written value for SP-matched
 * handlers such as ManagerSpEvent. get and set use the same key layout: per-field keys when the
 * data class has SP metadata, otherwise one key taken from the router class's metadata.
 */
package com.huawei.audiodevicekit.datarouter.manager.spproxy;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClassMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.SpMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterData;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.kitutils.cache.Cache;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@AutoSpi(Plugin.class)
public final class SpManager implements DataRouterComponent, Plugin<DataRouterComponent>, MetaProcessor {
    /** Log Tag */
    private static final String TAG = "DataRouter_SpManager";
    /**
     * Opens a preference file by name; it is null until onCreate runs.
     */
    private Function<String, SharedPreferences> spCreator;
    /**
     * Cache plugin that holds the actual values; it is null until onCreate runs.
     */
    private Cache spCache;

    /**
     * Looks up the registered plugin instance by the component interface and this class.
     */
    public static SpManager getInstance() {
        return Plugin.get(DataRouterComponent.class, SpManager.class);
    }

    /**
     * When the data class has SP metadata, a fresh instance is built and each recorded field is
     * filled from the key "<sp key>.<field name>"; for example, key "volume" and field "level"
     * read "volume.level". Otherwise, when the router class has SP metadata, the whole value is
     * read from its single key. If neither class has SP metadata, IllegalStateException is thrown.
     */
    public <T> T get(Class<?> routerClass, Class<T> dataClass) {
        DataRouterMeta routerMeta = find(routerClass);
        DataRouterMeta dataMeta = find(dataClass);
        if (dataMeta != null && MetaMatcher.IS_MANAGER_BY_SP.test(dataMeta)) {
            SpMeta spMeta = MetaMatcher.IS_MANAGER_BY_SP.get(dataMeta);
            List<ClassMeta.FieldMeta> fieldMetas = dataMeta.getClassMeta().getFieldMetas();
            // A null result from ClassUtils.newInstance throws NullPointerException here.
            T t = Objects.requireNonNull(ClassUtils.newInstance(dataClass));
            Streams.forEach(fieldMetas, fieldMeta -> {
                Class<?> clazz = fieldMeta.getType().clazz();
                String key = spMeta.getKey() + '.' + fieldMeta.getName();
                Field field = ClassUtils.findField(dataClass, fieldMeta.getName());
                ClassUtils.set(t, field, get(spMeta.getName(), clazz, key));
                Plugin.get(Logger.class).v(TAG, ObjectUtils.format("get[%s] from sp(%s)", key, spMeta.getName()));
            });
            return t;
        } else if (MetaMatcher.IS_MANAGER_BY_SP.test(routerMeta)) {
            SpMeta spMeta = MetaMatcher.IS_MANAGER_BY_SP.get(routerMeta);
            // noinspection unchecked
            T source = (T) get(spMeta.getName(), dataClass, spMeta.getKey());
            Plugin.get(Logger.class).v(TAG, ObjectUtils.format("get[%s] from sp(%s)", spMeta.getKey(),
                    spMeta.getName()));
            return source;
        } else {
            throw new IllegalStateException(
                    ObjectUtils.format("%s/%s is not managed by SP", routerClass.getSimpleName(),
                            dataClass.getSimpleName()));
        }
    }

    /**
     * SpCache calls this to open a file the first time a name is seen.
     */
    public SharedPreferences newSp(String spName) {
        return spCreator.apply(spName);
    }

    @Override
    public void onCreate(Object context, Object... objects) {
        // Files are opened with MODE_PRIVATE. The context is cast only when a file is opened, so a
        // non-Context argument fails with ClassCastException on the first open.
        spCreator = spName -> ((Context) context).getSharedPreferences(spName, Context.MODE_PRIVATE);
        spCache = Plugin.get(Cache.class);
    }

    /**
     * Writes data using the same key layout as get, wrapped in lifecycle events. The start event
     * is posted before the metadata lookup, and the end event is posted after the write, with data
     * as the context's only element. If neither class has SP metadata, the exception is thrown
     * after the start event and no end event is posted.
     */
    public <T> void set(Class<?> routerClass, Class<T> dataClass, T data) {
        Plugin.get(Logger.class).i(TAG, "receive data[%s] to sp", routerClass.getSimpleName());
        CompressLogger.instance()
                .log(3, 110, TAG, "receive data[%s] to sp", routerClass.getSimpleName());
        DataRouterContext context = DataRouterContext.create(DataRouterData.of(routerClass, dataClass));
        LifecycleEventBus.manager().postStartEvent(context);

        DataRouterMeta routerMeta = find(routerClass);
        DataRouterMeta dataMeta = find(dataClass);
        if (dataMeta != null && MetaMatcher.IS_MANAGER_BY_SP.test(dataMeta)) {
            SpMeta spMeta = MetaMatcher.IS_MANAGER_BY_SP.get(dataMeta);
            List<ClassMeta.FieldMeta> fieldMetas = dataMeta.getClassMeta().getFieldMetas();
            Streams.forEach(fieldMetas, fieldMeta -> {
                String name = fieldMeta.getName();
                // Each field's current value is read by reflection and saved under "<sp
                // key>.<field name>".
                Object value = ClassUtils.get(data, ClassUtils.findField(dataClass, name));
                String key = spMeta.getKey() + '.' + name;
                Plugin.get(Logger.class).v(TAG, ObjectUtils.format("save[%s] to sp(%s)", key,
                        spMeta.getName()));
                spCache.save(spMeta.getName(), key, value);
            });
        } else if (MetaMatcher.IS_MANAGER_BY_SP.test(routerMeta)) {
            SpMeta spMeta = MetaMatcher.IS_MANAGER_BY_SP.get(routerMeta);
            spCache.save(spMeta.getName(), spMeta.getKey(), data);
            Plugin.get(Logger.class).v(TAG, ObjectUtils.format("save[%s] to sp(%s)", spMeta.getKey(),
                    spMeta.getName()));
        } else {
            throw new IllegalStateException(
                    ObjectUtils.format("%s/%s is not managed by SP", routerClass.getSimpleName(),
                            dataClass.getSimpleName()));
        }
        // Attached before the end event so that end handlers see the value just written.
        context.data(Collections.singletonList(data));
        LifecycleEventBus.manager().postEndEvent(context);
    }

    @Override
    public ComponentType type() {
        return ComponentType.FRAMEWORK;
    }

    /**
     * Picks the typed reader by class, boxed or primitive, with defaults of false, 0 or an empty
     * string for missing keys. Any other type is read as a JSON string and parsed, and malformed
     * JSON yields null instead of an exception.
     */
    private Object get(String spName, Class<?> clazz, String key) {
        if (clazz == Boolean.class || clazz == boolean.class) {
            return spCache.getBoolean(spName, key, false);
        } else if (clazz == Integer.class || clazz == int.class) {
            return spCache.getInteger(spName, key, 0);
        } else if (clazz == Float.class || clazz == float.class) {
            return spCache.getFloat(spName, key, 0);
        } else if (clazz == Long.class || clazz == long.class) {
            return spCache.getLong(spName, key, 0);
        } else if (clazz == String.class) {
            return spCache.getString(spName, key, "");
        } else if (clazz == Double.class || clazz == double.class) {
            return spCache.getDouble(spName, key, 0);
        } else if (clazz == Byte.class || clazz == byte.class) {
            return spCache.getByte(spName, key, (byte) 0);
        } else {
            try {
                return Plugin.get(Json.class).fromJson(spCache.getString(spName, key, ""), clazz);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
    }

    /**
     * Returns itself whatever component is passed in.
     */
    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent coreSession) {
        return this;
    }
}
