/*
 * Registered as the @Inject injector for fields of type UserInfo. InjectorManager matches such
 * fields by that type and fills them with whatever the UserInfoAdapter plugin reports as the
 * current user, regardless of the source object or the MAC.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.Inject;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * 自动注入用户信息
 */
@AutoSpi(FieldInjector.class)
public class UserInjector implements FieldInjector<Inject, UserInfo> {

    @Override
    public UserInfo inject(InjectContext<Inject> context) {
        return Plugin.get(UserInfoAdapter.class).currentUser();
    }
}
