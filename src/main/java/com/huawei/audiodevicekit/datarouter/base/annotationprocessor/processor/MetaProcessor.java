/*
 * Describes how DataRouterMeta is looked up. By default all and find query the MetaManager
 * singleton, so an implementation that does not override them sees the global set. The filter
 * methods are built on top of all and find and test each meta against MetaMatcher predicates.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;

import java.util.ArrayList;
import java.util.List;

public interface MetaProcessor {
    default List<DataRouterMeta> all() {
        return MetaManager.getInstance().all();
    }

    default DataRouterMeta find(Class<?> clazz) {
        return MetaManager.getInstance().find(clazz);
    }

    /**
     * A meta is kept only if every matcher accepts it, and checking stops at the first rejection.
     * With null or no matchers, the list from all() is returned as is, not copied.
     */
    default List<DataRouterMeta> filter(MetaMatcher<DataRouterMeta, ?>... matchers) {
        if (matchers == null || matchers.length == 0) {
            return all();
        }
        List<DataRouterMeta> result = new ArrayList<>();
        for (DataRouterMeta meta : all()) {
            boolean flag = true;
            for (MetaMatcher<DataRouterMeta, ?> matcher : matchers) {
                if (!matcher.test(meta)) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result.add(meta);
            }
        }
        return result;
    }

    /**
     * Keeps the metas that the single matcher accepts, then maps each one through matcher.get.
     * Output order follows all().
     */
    default <T> List<T> filterAndMap(MetaMatcher<DataRouterMeta, T> matcher) {
        return Streams.map(filter(matcher), matcher::get);
    }

    /**
     * With no matchers this falls back to find(clazz). Otherwise it returns the first filtered
     * meta whose DATA_TYPE class is the same object (==) as clazz, or null.
     */
    default DataRouterMeta filter(Class<?> clazz, MetaMatcher<DataRouterMeta, ?>... matchers) {
        if (matchers == null || matchers.length == 0) {
            return find(clazz);
        }
        List<DataRouterMeta> metas = filter(matchers);
        for (DataRouterMeta meta : metas) {
            Class<?> tmpClazz = MetaMatcher.DATA_TYPE.get(meta).clazz();
            if (tmpClazz == clazz) {
                return meta;
            }
        }
        return null;
    }
}
