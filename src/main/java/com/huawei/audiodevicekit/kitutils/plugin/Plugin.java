package com.huawei.audiodevicekit.kitutils.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 插件接口
 *
 * @param <T> 插件实现的接口类型
 */
public interface Plugin<T> extends Priority {
    /**
     * 默认的插件比较算法
     */
    Comparator<Plugin<?>> PLUGIN_COMPARATOR = (m1, m2) -> {
            // Ties never return 0, so a TreeSet keeps every plugin, including the same instance
            // added twice. Because TreeSet compares the new element with the existing one, a
            // later-added plugin sorts ahead of an earlier one with equal priority.
            if (m1.priority() == m2.priority()) {
                return -1;
            } else {
                // The lower number sorts first and wins.
                return Integer.compare(m1.priority(), m2.priority());
            }
        };

    /**
     * 为传入的参数实例类型对应多个实现的情况，选择最high优先级的一个实现
     *
     * @param clazz 实现的PluginClass
     * @param <R> 插件类型
     * @return 响应的插件实现
     */
    @NonNull
    static <R> R get(final Class<R> clazz) {
        // No default is supplied, so if there are no plugins the empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return gets(clazz).get(0);
    }

    /**
     * 获取所有此类型的插件实现
     *
     * @param clazz 实现的PluginClass
     * @param <R> 插件类型
     * @return 插件列表
     */
    @NonNull
    static <R> List<R> gets(final Class<R> clazz) {
        // The whole list is cached per class under a null key on the first call, so plugins added
        // later are not reflected.
        return PluginLoader.getFromCache(clazz, null,
                (tClass, rClass) -> PluginLoader.loads(tClass, null));
    }

    /**
     * 尝试获取插件，如果插件不存在，则返回null
     *
     * @param tClass 插件实现的接口类型
     * @param rClass 需要获取的插件类型
     * @param <T> 接口类型
     * @param <R> 插件类型
     * @return 插件的实例
     */
    @Nullable
    static <T, R extends T> R tryGet(Class<T> tClass, Class<R> rClass) {
        // A miss is cached too, as a singleton list holding null, so later calls keep returning
        // null.
        return PluginLoader.getFromCache(tClass, rClass,
                (innerT, innerR) -> Collections.singletonList(PluginLoader.tryLoad(innerT, rClass)))
            .get(0);
    }

    /**
     * 加载指定插件类型的实例，如果插件不存在，则返回IllegalStateException
     *
     * @param tClass 插件实现的接口类型
     * @param rClass 需要获取的插件类型
     * @param <T> 接口类型
     * @param <R> 插件类型
     * @return 插件的实例
     */
    @NonNull
    static <T, R extends T> R get(Class<T> tClass, Class<R> rClass) {
        // When load throws, nothing is cached, so the next call searches again.
        return PluginLoader.getFromCache(tClass, rClass,
                (innerT, innerR) -> Collections.singletonList(PluginLoader.load(innerT, rClass)))
            .get(0);
    }

    /**
     * 为插件提供默认值
     *
     * @param base 默认值
     * @return 返回插件的内容，不能为null
     */
    @NonNull
    T provide(@Nullable T base);
}
