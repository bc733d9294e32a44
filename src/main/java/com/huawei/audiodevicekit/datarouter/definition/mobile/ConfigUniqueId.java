package com.huawei.audiodevicekit.datarouter.definition.mobile;

import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigSetter;

/**
 * uuid获取
 */
@Collector(manual = @Manual(enable = true))
public interface ConfigUniqueId extends ConfigGetter<String>, ConfigSetter<String> {
}
