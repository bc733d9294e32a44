/*
 * Groups the collector-side metadata of one data definition: Mbb machines, protocol entries, an
 * observed source, manual implementers and lifecycle events.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;

import java.util.List;

/**
 * 注解Collector的元数据
 */
public class CollectorMeta {
    /**
     * This is a list because one collector may declare several machines; it is null when the JSON
     * lacks the key.
     */
    private List<MbbMachineMeta> machineMetas;
    private MbbProtocolMeta protocolMeta;
    private ObserveToMeta observeToMeta;
    private ManualMeta manualMeta;
    private LifecycleMeta lifecycleMeta;

    public List<MbbMachineMeta> getMachineMetas() {
        return machineMetas;
    }

    public MbbProtocolMeta getProtocolMeta() {
        return protocolMeta;
    }

    public ObserveToMeta getObserveToMeta() {
        return observeToMeta;
    }

    public ManualMeta getManualMeta() {
        return manualMeta;
    }

    public LifecycleMeta getLifecycleMeta() {
        return lifecycleMeta;
    }
}
