/*
 * Tracks whether any network is connected and whether the active one is Wi-Fi, keeping both flags
 * in a process-wide singleton. register takes a first reading and installs a broadcast receiver
 * for Wi-Fi and connectivity changes. Each broadcast rereads both flags, and when listeners exist
 * it calls every one of them only if either flag differs from its stored value. Listeners are
 * keyed by string and receive the current flags as soon as they are added.
 */
package com.huawei.audiodevicekit.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitor {

    private static volatile NetworkMonitor instance;

    /**
     * Keyed by caller-chosen strings; adding under an existing key replaces the earlier listener.
     */
    private final ConcurrentHashMap<String, NetworkListener> listeners = new ConcurrentHashMap<>();

    /**
     * Both flags start false and hold only the last reading made by register or by a broadcast.
     */
    private final AtomicBoolean connected = new AtomicBoolean();

    private final AtomicBoolean wifiConnected = new AtomicBoolean();

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    private void notifyIfChanged(Context context) {
        boolean nowConnected = isConnected(context);
        boolean nowWifiConnected = isWifi(context);
        // The stored flags are compared before they are updated. For example, moving from Wi-Fi to
        // mobile data changes only wifiConnected, from true to false, and that alone still
        // notifies listeners.
        if (nowConnected == connected.get() && nowWifiConnected == wifiConnected.get()) {
            return;
        }

        connected.set(nowConnected);
        wifiConnected.set(nowWifiConnected);
        for (String key : ((AbstractMap<String, NetworkListener>) listeners).keySet()) {
            // The lookup can return null if the key was removed after the key set was read, hence
            // the check.
            NetworkListener listener = listeners.get(key);
            if (listener != null) {
                listener.onStateChanged(nowConnected, nowWifiConnected);
            }
        }
    }

    public void register(Context context) {
        if (context == null) {
            return;
        }

        // Reading the flags here means listeners added before the first broadcast get real values
        // rather than the defaults.
        connected.set(isConnected(context));
        wifiConnected.set(isWifi(context));

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // With no listeners the broadcast only refreshes the stored flags.
                if (listeners.isEmpty()) {
                    connected.set(isConnected(context));
                    wifiConnected.set(isWifi(context));
                    return;
                }

                notifyIfChanged(context);
            }
        };

        context.registerReceiver(receiver, filter);
    }

    public boolean isConnected(Context context) {
        if (!(context.getSystemService(Context.CONNECTIVITY_SERVICE) instanceof ConnectivityManager)) {
            return false;
        }

        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        NetworkInfo[] allNetworkInfos = manager.getAllNetworkInfo();
        if (allNetworkInfos == null || allNetworkInfos.length <= 0) {
            return false;
        }

        for (NetworkInfo networkInfo : allNetworkInfos) {
            // Any single network in the CONNECTED state counts, not only the active one.
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        return false;
    }

    public boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) instanceof ConnectivityManager
                ?
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)
                : null;
        NetworkInfo activeNetInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Returns false when the service or the active network is missing, so having no network
        // reads as not on Wi-Fi.
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public void addListener(String key, NetworkListener listener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (listener == null) {
            return;
        }

        listeners.put(key, listener);
        // The new listener is called at once on the caller's thread with the stored flags, which
        // are both false if register has not run.
        listener.onStateChanged(connected.get(), wifiConnected.get());
    }

    public void removeListener(String key) {
        listeners.remove(key);
    }

    public interface NetworkListener {
        void onStateChanged(boolean connected, boolean wifiConnected);
    }
}
