/*
 * Keeps a process-wide table of database argument converters, filled when the plugin framework
 * calls onCreate, and applies them to query arguments. initConverters reflects over every
 * FieldConverters plugin and registers each method whose name ends in ToDB under the generic type
 * of its first parameter. convertArgs looks up a converter for each argument through
 * findConverters, which prefers an exact type match, then an assignable key, and otherwise passes
 * the value through unchanged. The table is static, so the instance from getInstance sees whatever
 * onCreate loaded.
 */
package com.huawei.audiodevicekit.datarouter.orm.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.database.FieldConverters;
import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * RoomConvertersManager
 *
 */
@AutoSpi(Plugin.class)
public class RoomConvertersManager implements Plugin<DataRouterComponent>, DataRouterComponent {

    private static final String TAG = "DataRouter_RoomConvertersManager";

    /**
     * Keyed by the Clazz of a converter's first parameter, with at most one converter per key, as
     * initConverters enforces.
     */
    private static final Map<Clazz, Function<?, ?>> CONVERTER_MAP = new HashMap<>();

    /**
     * Identity function returned when no key matches, so unmapped arguments are bound as they are.
     */
    private static final Function<?, ?> DEFAULT_CONVERTER = o -> o;

    /**
     * Get single instance of RoomConvertersManager
     *
     * @return single instance
     */
    public static RoomConvertersManager getInstance() {
        return Plugin.get(DataRouterComponent.class, RoomConvertersManager.class);
    }

    private void initConverters() {
        for (FieldConverters converter : Plugin.gets(FieldConverters.class)) {
            for (Method method : converter.getClass().getDeclaredMethods()) {
                if (!method.getName().endsWith("ToDB")) {
                    continue;
                }
                // The generic type is used so that it lines up with convertArgs, which keys lists
                // as List of their element class. Each ToDB method must take at least one
                // parameter.
                Clazz param = Clazz.of(method.getGenericParameterTypes()[0]);
                // Two ToDB methods for the same type, in one plugin or across plugins, are logged
                // and abort loading with IllegalArgumentException rather than one replacing the
                // other.
                if (CONVERTER_MAP.containsKey(param)) {
                    String error = ObjectUtils.format("Type[%s] finds duplicated converters", param);
                    Object[] noArgs = new Object[0];
                    Plugin.get(Logger.class).e(TAG, error, noArgs);
                    CompressLogger.instance().log(5, 857, TAG, error, noArgs);
                    throw new IllegalArgumentException(error);
                }
                //noinspection unchecked
                CONVERTER_MAP.put(param, (Function<Object, Object>) value -> ClassUtils.invoke(method, converter, value));
            }
        }

        // Logs the simple names of all registered key types once loading finishes.
        String finds = Streams.join(",", Streams.map(CONVERTER_MAP.keySet(), Clazz::toSimpleString));
        Object[] logArgs = {finds};
        Plugin.get(Logger.class).i(TAG, "Load Database Type Converters: %s", logArgs);
        CompressLogger.instance().log(3, 858, TAG, "Load Database Type Converters: %s", logArgs);
    }

    /**
     * convert args
     *
     * @param args args
     * @return Converter args
     */
    public Object[] convertArgs(Object[] args) {
        // Null or empty input returns the shared Conditions.EMPTY_ARGS instead of the caller's
        // array.
        if (args == null || args.length == 0) {
            return Conditions.EMPTY_ARGS;
        }
        Function<Object, Object> converter;
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                continue;
            }
            Clazz targetType;
            // A list is keyed as List of its first element's class, so a mixed-type list is
            // matched by that element alone. For example, {null, empty list, "abc"} leaves the
            // first two slots untouched and converts only "abc" through the String key.
            if (args[i] instanceof List) {
                List<?> lis = (List<?>) args[i];
                if (lis.isEmpty()) {
                    continue;
                }
                targetType = Clazz.of(Clazz.of(List.class), Clazz.of(lis.get(0)
                        .getClass()));
            } else {
                targetType = Clazz.of(args[i].getClass());
            }
            converter = findConverters(targetType);
            // The array is rewritten in place, and the same array is returned.
            args[i] = converter.apply(args[i]);
        }
        return args;
    }

    /**
     * Find Converters Function by Clazz
     *
     * @param key Clazz
     * @param <U> Type from
     * @param <V> Type to
     * @return function
     */
    public <U, V> Function<U, V> findConverters(Clazz key) {
        Set<Clazz> keys = CONVERTER_MAP.keySet();
        // An exact key match wins over any assignable one.
        for (Clazz k : keys) {
            if (!Objects.equals(key, k)) {
                continue;
            }
            //noinspection unchecked
            return (Function<U, V>) CONVERTER_MAP.get(k);
        }
        // Otherwise the first key in HashMap iteration order whose isAssignableFrom accepts the
        // type is used, with a warning. When several keys qualify, that order decides which one
        // wins.
        for (Clazz k : keys) {
            if (!k.isAssignableFrom(key)) {
                continue;
            }
            Object[] logArgs = {key.toSimpleString(), k.toSimpleString()};
            Plugin.get(Logger.class).w(TAG, "Type[%s] do not found converter, use %s's converter instead", logArgs);
            CompressLogger.instance()
                    .log(4, 856, TAG, "Type[%s] do not found converter, use %s's converter instead", logArgs);
            //noinspection unchecked
            return (Function<U, V>) CONVERTER_MAP.get(k);
        }
        //noinspection unchecked
        return (Function<U, V>) DEFAULT_CONVERTER;
    }

    @Override
    public void onCreate(Object caller, Object... args) {
        initConverters();
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent provides) {
        return this;
    }
}
