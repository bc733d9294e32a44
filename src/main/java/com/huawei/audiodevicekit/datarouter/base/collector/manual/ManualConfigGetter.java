package com.huawei.audiodevicekit.datarouter.base.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;

/**
 * 手动提供的配置的读取
 *
 * @param <T> 数据类型
 */
public interface ManualConfigGetter<T> extends ConfigGetter<T> {
}
