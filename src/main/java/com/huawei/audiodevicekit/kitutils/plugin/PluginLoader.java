/*
 * Builds and serves a process-wide registry of Plugin implementations, grouped by the type each
 * one provides. Discovery through ServiceLoader runs once, from the static initializer, and
 * register adds classes that are listed explicitly. Both paths add Logger plugins ahead of the
 * rest, and load also puts CompressLogger plugins first, because each add is logged. Lookups
 * either read the sorted sets directly (load, loads) or go through getFromCache, which keeps one
 * result list per requested type pair. Most entry points that read or change the two maps
 * synchronize on the class.
 */
package com.huawei.audiodevicekit.kitutils.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiFunction;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.DefaultLoggerPluginImpl;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogLevel;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 加载插件
 *
 */
public final class PluginLoader {
    /**
     * Keys are the type argument that getPluginContentType resolves for each plugin, and each set
     * is a TreeSet ordered by PLUGIN_COMPARATOR, so first() holds the lowest priority() value;
     * because that comparator never returns 0, plugins with equal priority are all kept.
     */
    private static final Map<Clazz, SortedSet<Plugin<?>>> LOADED_PLUGINS = new HashMap<>();

    /**
     * Holds the results of getFromCache: tClass, then rClass (null for Plugin.gets), maps to the
     * list first built for that pair.
     */
    @SuppressWarnings("rawtypes")
    private static final Map<Class<?>, Map<Class<?>, List<?>>> CACHE = new HashMap<>();

    private static final AtomicBoolean IS_LOADED = new AtomicBoolean(false);

    /**
     * Shared unmodifiable set that getPlugins returns for a type with no registered plugins, so
     * callers never receive null.
     */
    private static final SortedSet<?> EMPTY_SET = Collections.unmodifiableSortedSet(new TreeSet<>());

    private static final String TAG = "Utils_PluginLoader";

    static {
        // Discovery runs as soon as the class is initialised, so any static lookup sees
        // ServiceLoader plugins without an explicit load() call.
        load();
    }

    private PluginLoader() {
    }

    /**
     * 加载插件
     */
    public static synchronized void load() {
        // The flag is set before discovery starts, so any later call, including one that follows
        // the static block, returns at once.
        if (!IS_LOADED.compareAndSet(false, true)) {
            return;
        }
        ServiceLoader<Plugin> plugins = ServiceLoader.load(Plugin.class, PluginLoader.class.getClassLoader());
        /*
         * 日志组件是所有组件加载和所有操作执行时打印日志的基础，因此日志组件需要保证先行加载，否则很可能会执行日志打印
         * 然而日志组件没有加载，导致无法得到最终的日志(因为默认日志的输出可能不满足需求)
         */
        List<Plugin<?>> loggerPlugins = new ArrayList<>();
        List<Plugin<?>> compressLoggerPlugins = new ArrayList<>();
        ArrayList<Plugin<?>> otherPlugins = new ArrayList<>();
        // ServiceLoader creates each provider lazily as this loop iterates it.
        for (Plugin plugin : plugins) {
            if (getPluginContentType(plugin.getClass()).match(Logger.class)) {
                loggerPlugins.add(plugin);
            } else if (getPluginContentType(plugin.getClass()).match(CompressLogger.class)) {
                compressLoggerPlugins.add(plugin);
            } else {
                otherPlugins.add(plugin);
            }
        }
        // CompressLogger plugins go in first because every add, the Logger ones included, reports
        // through CompressLogger.instance(), whose result Plugin.gets caches on first lookup.
        addPlugins(compressLoggerPlugins);
        addPlugins(loggerPlugins);
        addPlugins(otherPlugins);
    }

    private static void addPlugin(Plugin<?> plugin) {
        try {
            // Any Throwable from one plugin is logged and swallowed, so the remaining plugins in
            // the batch still get added.
            doAddPlugin(plugin);
        } catch (Throwable throwable) {
            getLogger().e(TAG, "Add Plugin %s failed", plugin.getClass(), throwable);
            CompressLogger.instance().log(CompressLogLevel.ERROR.getLevel(), 0x03C0, TAG, "Add Plugin %s failed",
                    new Object[] {plugin.getClass(), throwable});
        }
    }

    private static void addPlugins(List<Plugin<?>> plugins) {
        for (Plugin<?> plugin : plugins) {
            addPlugin(plugin);
        }
    }

    private static Plugin<?> createPlugin(Class<? extends Plugin<?>> clz) {
        try {
            // Needs an accessible no-argument constructor; otherwise the reflection failure is
            // rethrown as IllegalStateException naming the class.
            return clz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(
                    ObjectUtils.format("Plugin %s have no default constructor, error : %s", clz, e.getMessage()));
        }
    }

    private static void doAddPlugin(Plugin<?> plugin) {
        if (plugin == null) {
            return;
        }

        Clazz clazz = getPluginContentType(plugin.getClass());
        // A plugin whose provided type cannot be resolved is skipped without any log.
        if (clazz.isNull()) {
            return;
        }

        if (!LOADED_PLUGINS.containsKey(clazz)) {
            LOADED_PLUGINS.put(clazz, new TreeSet<>(Plugin.PLUGIN_COMPARATOR));
        }
        LOADED_PLUGINS.get(clazz).add(plugin);
        getLogger().i(TAG, "Load Plugin %s:%s, priority: %d", clazz, plugin.getClass(), plugin.priority());
        CompressLogger.instance().log(CompressLogLevel.INFO.getLevel(), 0x03C1, TAG, "Load Plugin %s:%s, priority: %d",
                new Object[] {clazz, plugin.getClass(), plugin.priority()});
    }

    @SuppressWarnings("unchecked")
    static synchronized <T, R extends T> List<R> getFromCache(@NonNull Class<T> tClass, @Nullable Class<R> rClass,
            BiFunction<Class<T>, Class<R>, List<R>> loader) {
        Map<Class<?>, List<?>> classListMap = CACHE.get(tClass);
        // A miss means a null list, not an empty one; a cached singletonList(null) from tryGet
        // counts as a hit, so a plugin that was absent stays absent for that pair.
        List<R> rs = classListMap == null ? null : (List<R>) classListMap.get(rClass);
        if (rs == null) {
            // The loader runs only on a miss, and afterwards the same list is returned, so plugins
            // added later do not appear in it.
            rs = loader.apply(tClass, rClass);

            if (classListMap == null) {
                classListMap = new HashMap<>();
            }
            classListMap.put(rClass, rs);
            CACHE.put(tClass, classListMap);
        }
        return rs;
    }

    private static Logger getLogger() {
        // Not cached: each call re-reads LOADED_PLUGINS and builds a fresh no-op default, so
        // logging moves to a registered Logger as soon as one is added.
        return load(Logger.class, DefaultLoggerPluginImpl::new);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private static synchronized <T, R extends Plugin<T>> R getPlugin(@NonNull Clazz clazz) {
        SortedSet<R> plugins = getPlugins(clazz);
        if (plugins.isEmpty()) {
            return null;
        }
        return plugins.first();
    }

    /**
     * 插件类型需要如下：
     * Plugin<RealType1>
     *
     * @param clazz 插件类型
     * @return 插件提供类型
     */
    private static Clazz getPluginContentType(Class<?> clazz) {
        // Returns the type argument given to Plugin, for example Json for DefaultJsonPlugin, which
        // implements Plugin<Json>.
        return ClassUtils.getFirstTypeVariable(clazz, Plugin.class);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T, R extends Plugin<T>> SortedSet<R> getPlugins(@NonNull Clazz clazz) {
        SortedSet<Plugin<?>> clazzSet = LOADED_PLUGINS.get(clazz);
        if (clazzSet == null) {
            return (SortedSet<R>) EMPTY_SET;
        }
        // Returns the live set itself, not a copy.
        return (SortedSet<R>) clazzSet;
    }

    /**
     * 加载Plugin
     *
     * @param pluginClass plugin class
     * @param defaultSupplier 系统默认实现，使用Supplier通过lazy的方式进行，防止在plugin提供后才加载
     * @param <T> plugin类型
     * @return Plugin实现；没有任何实现时返回默认实现（可能为null），provide提供null时抛出NullPointerException
     */
    public static <T> T load(@NonNull Class<T> pluginClass, Supplier<T> defaultSupplier) {
        Clazz clazz = Clazz.of(pluginClass);
        Plugin<T> plugin = getPlugin(clazz);
        // The default is built on every call, even when a plugin exists, because it is passed to
        // provide as the base.
        T base = defaultSupplier == null ? null : defaultSupplier.get();

        if (plugin == null) {
            return base;
        }
        return Objects.requireNonNull(plugin.provide(base),
                ObjectUtils.format("Plugin for %s provide null", clazz));
    }

    /**
     * 加载Plugin
     *
     * @param pluginClass plugin class
     * @param defaultSupplier 系统默认实现，使用Supplier通过lazy的方式进行，防止在plugin提供后才加载
     * @param <T> plugin类型
     * @return Plugin实现，不会返回Null
     */
    @NonNull
    public static <T> List<T> loads(@NonNull Class<T> pluginClass, Supplier<T> defaultSupplier) {
        final Clazz clazz = Clazz.of(pluginClass);
        SortedSet<Plugin<T>> plugins = getPlugins(clazz);
        T base = defaultSupplier == null ? null : defaultSupplier.get();
        if (plugins.isEmpty()) {
            // With no plugins the default alone is returned; with no default either, the result is
            // an empty immutable list.
            return base == null ? Collections.emptyList() : Collections.singletonList(base);
        }

        List<T> result = new ArrayList<>();
        for (Plugin<T> plugin : plugins) {
            // Each plugin gets the same base, and results follow set order, lowest priority()
            // first; a null from provide throws NullPointerException naming the plugin class.
            result.add(Objects.requireNonNull(plugin.provide(base),
                    ObjectUtils.format("Plugin for %s:%s provide null", clazz.toSimpleString(), plugin.getClass())));
        }
        return result;
    }

    static synchronized void register(List<Class<? extends Plugin<?>>> plugins) {
        if (ObjectUtils.isEmpty(plugins)) {
            return;
        }

        //保证Logger组件可以最先加载
        Class<? extends Plugin<?>> loggerPlugin = null;
        // Logger plugins are created and added first, so the adds that follow log through them.
        // The second pass skips every Logger class.
        for (Class<? extends Plugin<?>> plugin : plugins) {
            if (getPluginContentType(plugin).match(Logger.class)) {
                // createPlugin runs before the catch inside addPlugin applies, so a class without
                // a usable constructor makes register throw and skip the classes after it.
                addPlugin(createPlugin(plugin));
                loggerPlugin = plugin;
            }
        }

        for (Class<? extends Plugin<?>> plugin : plugins) {
            if (!getPluginContentType(plugin).match(Logger.class)) {
                addPlugin(createPlugin(plugin));
            }
        }
    }

    /**
     * 获取支持rClass的T的实现
     *
     * @param tClass base class
     * @param rClass 需要查找的实现类型
     * @param <T> 需要查找的T类型
     * @param <R> T的实现类型
     * @return rClass的实例，如果没有，则返回null
     */
    @Nullable
    static <T, R extends T> R tryLoad(@NonNull Class<T> tClass, Class<R> rClass) {
        final List<T> baseImplementList = loads(tClass, null);
        for (T each : baseImplementList) {
            // Only an exact class match counts, so an instance of a subclass of rClass is not
            // returned.
            if (each.getClass() == rClass) {
                @SuppressWarnings("unchecked") R result = (R) each;
                return result;
            }
        }
        return null;
    }

    /**
     * 获取支持rClass的T的实现
     *
     * @param tClass base class
     * @param rClass 需要查找的实现类型
     * @param <T> 需要查找的T类型
     * @param <R> T的实现类型
     * @return rClass的实例，如果没有，则抛出IllegalStateException
     */
    @NonNull
    static <T, R extends T> R load(@NonNull Class<T> tClass, Class<R> rClass) {
        R result = tryLoad(tClass, rClass);
        if (result == null) {
            throw new IllegalStateException(ObjectUtils.format("plugin %s not found", rClass));
        }

        return result;
    }
}
