/*
 * Default getter that reads a value from SharedPreferences through SpManager, keyed by the router
 * and data types.
 */
package com.huawei.audiodevicekit.datarouter.manager.spproxy;

import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

public interface AbstractSpConfigGetter<T> extends ConfigGetter<T> {
    @Override
    default T get() {
        return SpManager.getInstance().get(dataRouterType(), dataType());
    }

    /**
     * Any exception from the read goes to error, including SpManager rejecting types with no SP
     * metadata and anything thrown by success itself.
     */
    @Override
    default void get(Consumer<T> success, Consumer<Exception> error) {
        try {
            success.accept(SpManager.getInstance().get(dataRouterType(), dataType()));
        } catch (Exception e) {
            error.accept(e);
        }
    }
}
