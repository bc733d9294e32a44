package com.huawei.audiodevicekit.datarouter.definition.user.config;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.definition.user.ConfigLoginStatus;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.AbstractSpConfigGetter;

@Generated
public final class GetLoginStatus implements AbstractSpConfigGetter<Boolean> {
    public final Class<Boolean> dataType() {
        return Boolean.class;
    }

    public final Class<ConfigLoginStatus> dataRouterType() {
        return ConfigLoginStatus.class;
    }
}
