package com.huawei.audiodevicekit.datarouter.definition.mobile.config;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.base.manager.mobile.NetworkInfo;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualConfigGetter;
import com.huawei.audiodevicekit.datarouter.definition.mobile.ConfigNetworkInfo;

/**
 * 网络获取
 */
@Generated
public final class GetNetworkInfo implements AbstractManualConfigGetter<NetworkInfo> {
    @Override
    public final Class<ConfigNetworkInfo> dataRouterType() {
        return ConfigNetworkInfo.class;
    }

    @Override
    public final Class<NetworkInfo> dataType() {
        return NetworkInfo.class;
    }
}
