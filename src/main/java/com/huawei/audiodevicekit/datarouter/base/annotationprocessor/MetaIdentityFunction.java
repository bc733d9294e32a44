/*
 * Singleton Function that returns the same DataRouterMeta it receives by delegating to
 * MetaMatcher.identity; MetaMatcher.ALL is built from it.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;

public final class MetaIdentityFunction implements Function<DataRouterMeta, DataRouterMeta> {
    public static final MetaIdentityFunction INSTANCE = new MetaIdentityFunction();

    private MetaIdentityFunction() {}

    @Override
    public final DataRouterMeta apply(DataRouterMeta meta) {
        return MetaMatcher.identity(meta);
    }
}
