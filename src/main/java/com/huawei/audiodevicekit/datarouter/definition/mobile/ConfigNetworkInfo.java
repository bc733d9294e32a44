package com.huawei.audiodevicekit.datarouter.definition.mobile;

import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigSetter;
import com.huawei.audiodevicekit.datarouter.base.manager.mobile.NetworkInfo;

/**
 * 网络获取
 */
@Collector(manual = @Manual(enable = true))
public interface ConfigNetworkInfo extends ConfigGetter<NetworkInfo>, ConfigSetter<NetworkInfo> {
}
