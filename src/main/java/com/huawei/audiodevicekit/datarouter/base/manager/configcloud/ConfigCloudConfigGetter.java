/*
 * Contract for reading a config value by key, either returned directly or delivered through
 * success and error callbacks. The two-argument form delegates to the callback form, supplying a
 * default error handler that logs the failure.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.configcloud;

import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;
import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 同步/异步获取ConfigCloud的设备配置
 *
 */
public interface ConfigCloudConfigGetter<T> extends ConfigGetter<T>, DataRouterApi<T> {
    /**
     * 获取配置数据
     *
     * @param key 键值
     * @return 配置数据值
     */
    T get(String key);


    /**
     * 获取配置数据
     *
     * @param key 键值
     * @param onSuccess 配置获取成功结果回调函数
     * @param onError 配置获取失败结果回调函数
     */
    void get(String key, Consumer<T> onSuccess, Consumer<Exception> onError);


    /**
     * 获取配置数据
     *
     * @param key 键值
     * @param onSuccess 配置获取成功结果回调函数
     */
    default void get(String key, Consumer<T> onSuccess) {
        get(key, onSuccess, e -> {
            // Inside the lambda, this is still the implementing getter, so the tag and message
            // both carry its class name, e.g. DataRouter_Foo and get Foo failed; the failure is
            // written to both Logger and CompressLogger.
            final String tag = "DataRouter_" + this.getClass().getSimpleName();
            Object[] args = {this.getClass().getSimpleName()};
            Plugin.get(Logger.class).e(tag, e, "get %s failed", args);
            CompressLogger.instance().log(5, 903, tag, e, "get %s failed", args);
        });
    }
}
