/*
 * Supplies default lookups of cloud configuration values. Each lookup resolves the config-cloud
 * metadata for dataRouterType() and passes its field, config name and key to ConfigCloudManager,
 * either for a global value or under a given data model. The callback forms run the same lookup
 * synchronously and pass any Exception to fail.
 */
package com.huawei.audiodevicekit.datarouter.manager.configcloudproxy;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.ConfigCloudMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.manager.configcloud.ConfigCloudConfigGetter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

public interface AbstractConfigCloudConfigGetter<T> extends ConfigCloudConfigGetter<T>, MetaProcessor {
    @Override
    default T get() {
        DataRouterMeta dataRouterMeta = find(dataRouterType());
        ConfigCloudMeta cloudMeta = MetaMatcher.IS_MANAGER_BY_CONFIG_CLOUD.get(dataRouterMeta);
        // Expects the type to carry config-cloud metadata, and the callback forms turn any
        // exception from here into a fail call.
        return ConfigCloudManager.getInstance().getGlobalConfig(cloudMeta.getField(), dataType(), cloudMeta.getConfigName(), cloudMeta.getKey());
    }

    @Override
    default void get(Consumer<T> success, Consumer<Exception> fail) {
        try {
            // success runs inside the try, so an exception thrown by success itself also goes to
            // fail.
            success.accept(get());
        } catch (Exception e) {
            fail.accept(e);
        }
    }

    @Override
    default T get(String dataModel) {
        DataRouterMeta dataRouterMeta = find(dataRouterType());
        ConfigCloudMeta cloudMeta = MetaMatcher.IS_MANAGER_BY_CONFIG_CLOUD.get(dataRouterMeta);
        // dataModel is passed as getConfig's first (key) argument, ahead of the field.
        return ConfigCloudManager.getInstance().getConfig(dataModel, dataType(), cloudMeta.getField(), cloudMeta.getConfigName(), cloudMeta.getKey());
    }

    @Override
    default void get(String dataModel, Consumer<T> success, Consumer<Exception> fail) {
        try {
            success.accept(get(dataModel));
        } catch (Exception e) {
            fail.accept(e);
        }
    }
}
