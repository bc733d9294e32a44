/*
 * Publishes phone-side facts into the Mobile config namespace when the data router component is
 * created. An encrypted device id is set as UniqueId, and a NetworkInfoBean carries a connected
 * flag that tracks network state. A network listener updates that one bean and republishes it on
 * each connect or disconnect. The current state is also set once, right after the listener is
 * registered.
 */
package com.huawei.audioaccessorymanager.datarouter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.definition.mobile.bean.NetworkInfoBean;
import com.huawei.audiodevicekit.datarouter.namespace.Mobile;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.NetworkUtils;

/**
 * The type Mobile info adapter for data router.
 */
@AutoSpi(Plugin.class)
public class MobileInfoAdapterForDataRouter implements DataRouterComponent, Plugin<DataRouterComponent> {
    private static final String TAG = "DataRouter_MobileInfoAdapterForDataRouter";

    @Override
    public void onCreate(Object context, Object... params) {

        // The device id is encrypted by SystemUtils before being stored, and it is set once per
        // onCreate.
        String uniqueId = SystemUtils.getEncryptedDeviceId(AppContextHolder.getContext());
        Mobile.Config.Setter.UniqueId.set(uniqueId);

        // One bean instance is shared by the listener and the initial set below, so each update
        // changes and republishes the same object.
        NetworkInfoBean networkInfoBean = new NetworkInfoBean();
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                Plugin.get(Logger.class).i(TAG, "network connected");
                CompressLogger.instance().log(3, 3018, TAG, "network connected", new Object[0]);
                networkInfoBean.setConnected(true);
                Mobile.Config.Setter.NetworkInfo.set(networkInfoBean);
            }

            @Override
            public void onDisconnected() {
                Plugin.get(Logger.class).i(TAG, "network disconnected");
                CompressLogger.instance().log(3, 3017, TAG, "network disconnected", new Object[0]);
                networkInfoBean.setConnected(false);
                Mobile.Config.Setter.NetworkInfo.set(networkInfoBean);
            }
        });

        // Runs after registration, so a state is published even if no network event ever arrives;
        // the network type given to onConnected is never recorded.
        networkInfoBean.setConnected(NetworkUtils.isConnected());
        Mobile.Config.Setter.NetworkInfo.set(networkInfoBean);
    }

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent component) {
        return this;
    }
}
