/*
 * Publishes the phone's network connectivity into the data router's mobile network info config. On
 * create it registers a status listener whose callbacks flip a connected flag and republish, then
 * seeds the value from the current state. One NetworkInfoBean instance is shared by both callbacks
 * and the initial seeding, so every publish passes the same object with its flag updated. provide
 * returns the adapter itself, so it also serves as its own DataRouterComponent plugin.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.definition.mobile.bean.NetworkInfoBean;
import com.huawei.audiodevicekit.datarouter.namespace.Mobile;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.utils.NetworkUtils;

/**
 * Network status change adapter
 *
 * @see NetworkUtils
 * @see DataRouterComponent
 */
@AutoSpi(Plugin.class)
public class MobileInfoAdapterForDataRouter implements DataRouterComponent, Plugin<DataRouterComponent> {
    private static final String TAG = "DataRouter_MobileInfoAdapterForDataRouter";

    @Override
    public void onCreate(Object owner, Object... args) {
        // Single bean captured by both callbacks; each event changes it in place rather than
        // building a new one, and the connected flag is the only field this code sets.
        NetworkInfoBean bean = new NetworkInfoBean();
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.NetworkStatusListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                Logger logger = Plugin.get(Logger.class);
                Object[] logArgs = new Object[0];
                logger.i(TAG, "network connected", logArgs);
                CompressLogger.instance().log(3, 4953, TAG, "network connected", logArgs);
                // Flag is set before publishing, so readers of the config see the new state in the
                // same object.
                bean.setConnected(true);
                Mobile.Config.Setter.NetworkInfo.set(bean);
            }

            @Override
            public void onDisconnected() {
                Logger logger = Plugin.get(Logger.class);
                Object[] logArgs = new Object[0];
                logger.i(TAG, "network disconnected", logArgs);
                CompressLogger.instance().log(3, 4952, TAG, "network disconnected", logArgs);
                bean.setConnected(false);
                Mobile.Config.Setter.NetworkInfo.set(bean);
            }
        });
        // Seeds the current state right after registering, so consumers get a value without
        // waiting for the first connectivity event.
        bean.setConnected(NetworkUtils.isNetworkConnected());
        Mobile.Config.Setter.NetworkInfo.set(bean);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent dataRouterComponent) {
        // Ignores the incoming component and hands back this adapter.
        return this;
    }
}
