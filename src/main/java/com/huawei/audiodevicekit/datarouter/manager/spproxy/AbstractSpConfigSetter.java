/*
 * Default setter that writes a value to SharedPreferences through SpManager, keyed by the router
 * and data types.
 */
package com.huawei.audiodevicekit.datarouter.manager.spproxy;

import com.huawei.audiodevicekit.datarouter.base.api.ConfigSetter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

public interface AbstractSpConfigSetter<T> extends ConfigSetter<T> {
    @Override
    default void set(T data) {
        SpManager.getInstance().set(dataRouterType(), dataType(), data);
    }

    /**
     * success receives the same data object only after the write returns, and any exception from
     * the write or from success goes to error.
     */
    @Override
    default void set(T data, Consumer<T> success, Consumer<Exception> error) {
        try {
            SpManager.getInstance().set(dataRouterType(), dataType(), data);
            success.accept(data);
        } catch (Exception e) {
            error.accept(e);
        }
    }
}
