/*
 * A single network callback that turns platform connectivity events into simple available and lost
 * notices for listeners registered under string tags. init stores the context and registers this
 * object through NetworkUtils; after that a validated capability change announces availability,
 * and loss or unavailability announces loss. The disconnected field remembers which notice was
 * sent last, so listeners hear only changes, not repeated platform callbacks. A new listener is
 * told the current state at once when init has already run.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络状态监听
 */
public class NetworkStatusManager extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "NetworkStatusManager";
    private Context context;
    /**
     * Keyed by tag; registering a second listener under the same tag replaces the first. The
     * concurrent map lets callbacks iterate while tags are added or removed.
     */
    private final ConcurrentHashMap<String, NetworkListener> listeners = new ConcurrentHashMap<>();
    /**
     * Set true once availability has been announced and false once loss has been announced;
     * starting false means only an availability event can notify first.
     */
    private boolean disconnected;

    private NetworkStatusManager() {
    }

    private static class SingletonHolder {
        /**
         * Built once, when the holder class is first loaded by the first getInstance call.
         */
        private static NetworkStatusManager instance = new NetworkStatusManager();
    }

    /**
     * 获取实例对象
     *
     * @return NetworkStatusManager
     */
    public static NetworkStatusManager getInstance() {
        return SingletonHolder.instance;
    }

    private void notifyAvailable() {
        // Repeated available events, such as several capability updates on one validated network,
        // return here after the first one notified.
        if (disconnected) {
            return;
        }
        disconnected = true;
        Collection<NetworkListener> values = listeners.values();
        for (NetworkListener listener : values) {
            listener.onNetworkAvailable();
        }
    }

    private void notifyLost() {
        // A loss before any availability notice, or a second loss in a row, is ignored.
        if (!disconnected) {
            return;
        }
        disconnected = false;
        Collection<NetworkListener> values = listeners.values();
        for (NetworkListener listener : values) {
            listener.onNetworkLost();
        }
    }

    /**
     * init
     *
     * @param context context
     */
    public void init(Context context) {
        // Kept so registerListener can query the current state; listeners registered before this
        // call get no immediate callback.
        this.context = context;
        NetworkUtils.registerNetworkCallback(context, this);
    }

    /**
     * register listener
     *
     * @param tag tag
     * @param listener listener
     **/
    public void registerListener(final String tag, NetworkListener listener) {
        if (StringUtils.isEmpty(tag) || (listener == null)) {
            return;
        }
        LogUtils.i(TAG, "registerNetworkListener tag = %s", tag);
        CompressLogger.instance().log(3, 7677, TAG, "registerNetworkListener tag = %s", new Object[] {tag});
        listeners.put(tag, listener);
        // Without init there is no context to query, so the listener is stored and waits for the
        // next real change.
        if (context == null) {
            return;
        }

        // 订阅时就将当前状态进行回调
        notifyListener(tag, NetworkUtils.isNetworkAvailable(context));
    }

    /**
     * Calls only the listener under this tag and leaves the disconnected flag unchanged, so this
     * first callback does not affect later change detection.
     */
    private void notifyListener(final String tag, final boolean isAvailable) {
        if (StringUtils.isEmpty(tag)) {
            return;
        }
        NetworkListener networkListener = listeners.get(tag);
        if (networkListener == null) {
            return;
        }
        if (isAvailable) {
            networkListener.onNetworkAvailable();
        } else {
            networkListener.onNetworkLost();
        }
    }

    /**
     * unRegister listener
     *
     * @param tag tag
     **/
    public void unregisterListener(final String tag) {
        if (StringUtils.isEmpty(tag)) {
            return;
        }
        LogUtils.i(TAG, "unRegisterNetworkListener tag = %s", tag);
        CompressLogger.instance().log(3, 7678, TAG, "unRegisterNetworkListener tag = %s", new Object[] {tag});
        listeners.remove(tag);
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        LogUtils.i(TAG, "network onAvailable");
        CompressLogger.instance().log(3, 7673, TAG, "network onAvailable", new Object[0]);
        // From API 21 availability waits for a capability update showing validation, so a network
        // that connects but has not passed validation is not announced here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 在5.0以上的，如果自定义网络检测监听函数, 将等待onCapabilitiesChanged回调，再进行可用状态的通知
            return;
        }
        notifyAvailable();
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network,
            @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // 网络通过验证则代表网络可用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Only validated capabilities count; an update without that capability announces neither
        // availability nor loss.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            LogUtils.i(TAG, "network onCapabilitiesChanged");
            CompressLogger.instance().log(3, 7674, TAG, "network onCapabilitiesChanged", new Object[0]);
            notifyAvailable();
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        LogUtils.i(TAG, "network onLost");
        CompressLogger.instance().log(3, 7675, TAG, "network onLost", new Object[0]);
        notifyLost();
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        LogUtils.i(TAG, "network onUnavailable");
        CompressLogger.instance().log(3, 7676, TAG, "network onUnavailable", new Object[0]);
        notifyLost();
    }

    public interface NetworkListener {
        void onNetworkAvailable();
        void onNetworkLost();
    }
}
