package com.huawei.audiodevicekit.datarouter.base.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.api.ConfigSetter;

/**
 * 手动提供的配置的写入
 *
 * @param <T> 数据类型
 */
public interface ManualConfigSetter<T> extends ConfigSetter<T> {
}
