/*
 * Supplies network information and a unique id to MobileInfoAdapter users by reading the Mobile
 * namespace's configuration getters on each call. @AutoSpi registers the class as a Plugin, and
 * provide hands back this same instance.
 */
package com.huawei.audiodevicekit.datarouter.definition.mobile.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.manager.mobile.MobileInfoAdapter;
import com.huawei.audiodevicekit.datarouter.base.manager.mobile.NetworkInfo;
import com.huawei.audiodevicekit.datarouter.namespace.Mobile;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class MobileInfoAdapterImpl implements Plugin<MobileInfoAdapter>, MobileInfoAdapter {

    @Override
    public NetworkInfo networkInfo() {
        return Mobile.Config.Getter.NetworkInfo.get();
    }

    @Override
    public String uniqueId() {
        return Mobile.Config.Getter.UniqueId.get();
    }

    @NonNull
    @Override
    public MobileInfoAdapter provide(@Nullable MobileInfoAdapter oldValue) {
        // Ignores oldValue, so any adapter supplied earlier is replaced by this one.
        return this;
    }
}
