/*
 * Acts as its own AppInfoAdapter, since provide ignores the origin and returns this. init
 * publishes one app info to App.Data.AppInfo as a single-element list. onRefresh stores a
 * supplier, and refresh later runs init on the DataRouterExecutor with a value taken from that
 * supplier, so onRefresh must be called before refresh.
 */
package com.huawei.audiodevicekit.datarouter.definition.app.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfoAdapter;
import com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Collections;

@AutoSpi(Plugin.class)
public class AppInfoAdapterImpl implements Plugin<AppInfoAdapter>, AppInfoAdapter {
    private Supplier<AppInfo> appInfoSupplier;

    @Override
    public void init(AppInfo appInfo) {
        // The cast requires a DataAppInfo; any other AppInfo implementation throws
        // ClassCastException here.
        App.Data.AppInfo.notify(Collections.singletonList((DataAppInfo) appInfo));
    }

    @Override
    public void onRefresh(Supplier<AppInfo> appInfoSupplier) {
        this.appInfoSupplier = appInfoSupplier;
    }

    @Override
    public void refresh() {
        // The supplier is read when the task runs on the executor, not when refresh is called.
        Plugin.get(DataRouterExecutor.class).submit(() -> init(appInfoSupplier.get()));
    }

    @Override
    @NonNull
    public AppInfoAdapter provide(@Nullable AppInfoAdapter origin) {
        return this;
    }
}
