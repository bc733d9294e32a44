/*
 * Root of the metadata Gson reads for one data definition: namespace, class, manager, export and
 * collector parts. Any part may be null, because a missing JSON key leaves its field unset.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.CollectorMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter.ExportMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.ManagerMeta;

/**
 * DataRouter注解处理器为每个数据定义生成的元数据，由GeneratedMetaProcessor以JSON形式登记
 */
public class DataRouterMeta {
    /**
     * isUT has no setter and is filled only from JSON; a missing key reads as false.
     */
    private boolean isUT;
    private NamespaceMeta namespaceMeta;
    private ClassMeta classMeta;
    private ManagerMeta managerMeta;
    private ExportMeta exportMeta;
    private CollectorMeta collectorMeta;

    public boolean isUT() {
        return isUT;
    }

    public NamespaceMeta getNamespaceMeta() {
        return namespaceMeta;
    }

    public ClassMeta getClassMeta() {
        return classMeta;
    }

    public ManagerMeta getManagerMeta() {
        return managerMeta;
    }

    public ExportMeta getExportMeta() {
        return exportMeta;
    }

    public CollectorMeta getCollectorMeta() {
        return collectorMeta;
    }

    /**
     * 命名空间元数据
     */
    public static class NamespaceMeta {
        /**
         * The namespace name as read from JSON; null when the key is absent.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
