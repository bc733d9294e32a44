package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The phone's network state, from ConnectivityManager of the given context or of AppContextHolder,
 * and listeners told on the main thread when the default network comes or goes.
 */
public final class NetworkUtils {
    private static final String TAG = "NetworkUtils";

    /**
     * getNetworkType(Context) answer when there is no network
     */
    public static final int TYPE_NONE = -1;

    private static final Set<OnNetworkStatusChangedListener> TYPE_LISTENERS = new CopyOnWriteArraySet<>();

    private static final Set<NetworkStatusChangedListener> STATUS_LISTENERS = new CopyOnWriteArraySet<>();

    private static ConnectivityManager.NetworkCallback defaultCallback;

    private NetworkUtils() {
    }

    /**
     * Kind of the active network
     */
    public enum NetworkType {
        WIFI, MOBILE, ETHERNET, UNKNOWN, NONE
    }

    /**
     * Kind of the active network, as NetworkStatusChangedListener gets it
     */
    public enum NetworkStatus {
        WIFI, MOBILE, ETHERNET, UNKNOWN, NONE
    }

    /**
     * Told when the default network comes (with its kind) or goes.
     */
    public interface OnNetworkStatusChangedListener {
        void onConnected(NetworkType networkType);

        default void onDisconnected() {
        }
    }

    /**
     * Same as OnNetworkStatusChangedListener.
     */
    public interface NetworkStatusListener extends OnNetworkStatusChangedListener {
    }

    /**
     * Told when the default network comes (with its kind) or goes.
     */
    public interface NetworkStatusChangedListener {
        void onConnected(NetworkStatus status);

        default void onDisconnected() {
        }
    }

    /**
     * Receives the answer of an asynchronous check.
     *
     * @param <T> answer type
     */
    public interface NetworkCallback<T> {
        void accept(T value);
    }

    private static ConnectivityManager manager(Context context) {
        Context ctx = context != null ? context : AppContextHolder.getContext();
        return ctx == null ? null : ctx.getSystemService(ConnectivityManager.class);
    }

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = manager(context);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /**
     * isNetworkConnected
     *
     * @param context context
     * @return whether there is an active network with internet
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkConnected() {
        return isNetworkConnected(null);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected(null);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected() {
        return isNetworkConnected(null);
    }

    /**
     * isMobileData
     *
     * @param context context
     * @return whether the active network is a cellular one
     */
    public static boolean isMobileData(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * getNetworkType
     *
     * @param context context
     * @return ConnectivityManager.TYPE_WIFI, TYPE_MOBILE or TYPE_ETHERNET, TYPE_NONE (-1) without a
     *     network; other kinds give TYPE_VPN
     */
    public static int getNetworkType(Context context) {
        NetworkCapabilities caps = capabilities(context);
        if (caps == null) {
            return TYPE_NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ConnectivityManager.TYPE_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectivityManager.TYPE_MOBILE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ConnectivityManager.TYPE_ETHERNET;
        }
        return ConnectivityManager.TYPE_VPN;
    }

    /**
     * getNetworkType
     *
     * @return kind of the active network of AppContextHolder's context
     */
    public static NetworkType getNetworkType() {
        switch (getNetworkType(null)) {
            case TYPE_NONE:
                return NetworkType.NONE;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.ETHERNET;
            default:
                return NetworkType.UNKNOWN;
        }
    }

    /**
     * checkNetworkAvailable: checks off the main thread, answers on it
     *
     * @param callback receives whether a network is connected
     */
    public static void checkNetworkAvailable(NetworkCallback<Boolean> callback) {
        BackgroundExecutor.getInstance().execute(() -> {
            boolean connected = isNetworkConnected();
            MainThreadExecutor.post(() -> callback.accept(connected));
        });
    }

    public static void checkNetworkAsync(NetworkCallback<Boolean> callback) {
        checkNetworkAvailable(callback);
    }

    public static void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = manager(context);
        if (manager != null && callback != null) {
            manager.registerDefaultNetworkCallback(callback);
        }
    }

    /**
     * unregisterNetworkCallback
     *
     * @param context context
     * @param callback a callback given to registerNetworkCallback
     */
    public static void unregisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = manager(context);
        if (manager == null || callback == null) {
            return;
        }
        try {
            manager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            LogUtils.w(TAG, "callback was not registered");
        }
    }

    public static void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (listener != null) {
            TYPE_LISTENERS.add(listener);
            watchDefaultNetwork();
        }
    }

    public static void registerNetworkStatusChangedListener(NetworkStatusChangedListener listener) {
        if (listener != null) {
            STATUS_LISTENERS.add(listener);
            watchDefaultNetwork();
        }
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        TYPE_LISTENERS.remove(listener);
    }

    public static void unregisterNetworkStatusChangedListener(NetworkStatusChangedListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    private static synchronized void watchDefaultNetwork() {
        if (defaultCallback != null) {
            return;
        }
        ConnectivityManager manager = manager(null);
        if (manager == null) {
            LogUtils.w(TAG, "no context, network changes are not watched");
            return;
        }
        defaultCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                MainThreadExecutor.post(NetworkUtils::notifyConnected);
            }

            @Override
            public void onLost(@NonNull Network network) {
                MainThreadExecutor.post(NetworkUtils::notifyDisconnected);
            }
        };
        manager.registerDefaultNetworkCallback(defaultCallback);
    }

    private static void notifyConnected() {
        NetworkType type = getNetworkType();
        for (OnNetworkStatusChangedListener listener : TYPE_LISTENERS) {
            listener.onConnected(type);
        }
        NetworkStatus status = NetworkStatus.valueOf(type.name());
        for (NetworkStatusChangedListener listener : STATUS_LISTENERS) {
            listener.onConnected(status);
        }
    }

    private static void notifyDisconnected() {
        for (OnNetworkStatusChangedListener listener : TYPE_LISTENERS) {
            listener.onDisconnected();
        }
        for (NetworkStatusChangedListener listener : STATUS_LISTENERS) {
            listener.onDisconnected();
        }
    }
}
