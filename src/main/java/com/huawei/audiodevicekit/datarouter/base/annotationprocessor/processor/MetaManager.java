/*
 * Serves as one singleton over every MetaProcessor plugin. On first use it loads the plugins and
 * calls init on each, so they register their metadata. all then combines every processor's list,
 * and find returns the first processor's match in plugin order. It has to override all and find,
 * because the interface defaults for those methods delegate back to this singleton.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

public final class MetaManager implements MetaProcessor {
    private static final MetaManager INSTANCE = new MetaManager();

    private MetaManager() {
        // do nothing
    }

    private List<MetaProcessor> processors;

    /**
     * Loading is guarded by the lock and cached, so init runs once per loaded processor. Every
     * plugin must extend AbstractMetaProcessor for the cast below to succeed.
     */
    private synchronized List<MetaProcessor> allProcessors() {
        if (processors != null) {
            return processors;
        }
        processors = Plugin.gets(MetaProcessor.class);
        Streams.forEach(processors, processor -> {
            AbstractMetaProcessor abstractMetaProcessor = (AbstractMetaProcessor) processor;
            abstractMetaProcessor.init();
        });
        return processors;
    }

    public static MetaManager getInstance() {
        return INSTANCE;
    }

    @Override
    public List<DataRouterMeta> all() {
        // Asks each processor for its list and folds the lists into one with ObjectUtils'
        // combinator.
        return ObjectUtils.reduce(Streams.map(allProcessors(), MetaProcessor::all), ObjectUtils.combinator());
    }

    @Override
    public DataRouterMeta find(Class<?> clazz) {
        // Processors are checked in plugin order, and the first non-null match wins. Null means no
        // processor knows the class.
        for (MetaProcessor processor : allProcessors()) {
            DataRouterMeta meta = processor.find(clazz);
            if (meta != null) {
                return meta;
            }
        }
        return null;
    }
}
