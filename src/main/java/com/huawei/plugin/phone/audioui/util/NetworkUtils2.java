/*
 * Wraps access to ConnectivityManager: getting the manager, checking for an active usable network,
 * and registering or unregistering a NetworkCallback. When the system service is missing, each
 * helper does nothing or returns null or false.
 */
package com.huawei.plugin.phone.audioui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import com.huawei.diagnosis.util2.ObjectChecks;

/**
 * NetworkUtils2.
 */

public class NetworkUtils2 {
    /**
     * 获取连接信息.
     *
     * @param context context
     * @return ConnectivityManager
     */
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        // Returns null when the service is absent or has another type, so callers must check the
        // result.
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            return (ConnectivityManager) service;
        } else {
            return null;
        }
    }

    /**
     * 查询网络是否可用.
     *
     * @param context context.
     * @return boolean
     */
    public static boolean isNetworkAvailable(Context context) {
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAvailable = false;
        if (service instanceof ConnectivityManager) {
            // Only the active network counts; no active network, or one that reports itself
            // unavailable, gives false.
            final NetworkInfo networkInfo = ((ConnectivityManager) service).getActiveNetworkInfo();
            isAvailable = (networkInfo != null && networkInfo.isAvailable());
        }
        return isAvailable;
    }

    /**
     * 注册 networkCallback.
     *
     * @param context         context
     * @param networkCallback networkCallback
     */
    public static void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (!ObjectChecks.isNull(connectivityManager)) { // 注册监听网络状态
            // Below API 21 (Lollipop), registration is skipped without notice, so the callback
            // never fires there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            // Uses a default NetworkRequest built with no added criteria.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }
    }

    /**
     * 注销 networkCallback.
     *
     * @param context         context
     * @param networkCallback networkCallback
     */
    public static void unregisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (!ObjectChecks.isNull(connectivityManager)) { // 注销监听网络状态
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            // Must receive the same callback instance that was registered; the same API 21 check
            // applies.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
}
