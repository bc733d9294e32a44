/*
 * Holds the exporting DataAuthority, the path under it and an optional ProviderMeta. Gson maps
 * authority from the enum constant's name in the JSON.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter;

import com.huawei.audiodevicekit.datarouter.base.DataAuthority;

/**
 * 对外导出的元数据：导出的授权方与路径
 */
public class ExportMeta {
    private DataAuthority authority;
    private String path;
    private ProviderMeta providerMeta;

    public DataAuthority getAuthority() {
        return authority;
    }

    public String getPath() {
        return path;
    }

    public ProviderMeta getProviderMeta() {
        return providerMeta;
    }
}
