/*
 * Answers connectivity questions from a Context: a coded type for the active network, whether that
 * network is available, and whether it is flagged as metered. Each method guards against a null
 * context and returns -1 or false instead of throwing. The type and availability checks also guard
 * against a missing ConnectivityManager.
 */
package com.huawei.diagnosis.oal.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.android.net.wifi.WifiManagerCommonEx;
import com.huawei.android.util.NoExtAPIException;

import java.util.Locale;
import java.util.Optional;

import com.huawei.diagnosis.oal.log.Logger2;

/**
 * network tool
 */

public class NetworkUtils2 {
    
    /**
     *  @Description get network type
     *  @Param context context
     *  @return int {-1 无网络 1 wifi 2 3g/4g 3 移动}
     */
    public static int getNetworkType(Context context) {
        int netWorkType = -1;
        if (context == null) {
            Logger2.error("NetworkUtils", "get net type failed, context is null");
            return netWorkType;
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a service that is not a
        // ConnectivityManager ends in -1.
        Object manager = context.getSystemService("connectivity");
        if (!(manager instanceof ConnectivityManager)) {
            return netWorkType;
        }
        ConnectivityManager conManager = (ConnectivityManager) manager;
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netWorkType;
        }
        int netType = networkInfo.getType();
        String extraInfo = networkInfo.getExtraInfo();
        // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. Mobile with extra info
        // "cmnet", compared case-insensitively, gives 3; other mobile gives 2; wifi gives 1.
        // Mobile with null extra info, and any other type, stays -1.
        if (netType == 0 && extraInfo != null) {
            if ("cmnet".equals(extraInfo.toLowerCase(Locale.ENGLISH))) {
                netWorkType = 3;
            } else {
                netWorkType = 2;
            }
        } else if (netType == 1) {
            netWorkType = 1;
        } else {
            Logger2.error("NetworkUtils", "networkInfo value equals other value");
        }
        return netWorkType;
    }

    public static boolean isMeteredNetwork(Context context) {
        if (context == null) {
            Logger2.error("NetworkUtils", "get connect type failed, context is null");
            return false;
        }

        try {
            // A NoExtAPIException from the extension API is logged and reported as not metered.
            return WifiManagerCommonEx.getHwMeteredHint(context);
        } catch (NoExtAPIException e) {
            Logger2.error("NetworkUtils", "failed to judge whether current wifi is hotspot");
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null || !(context.getSystemService("connectivity") instanceof ConnectivityManager)) {
            return false;
        }

        Optional<ConnectivityManager> connectivityManager = SafeCastUtils.safeCast(context.getSystemService("connectivity"), ConnectivityManager.class);
        ConnectivityManager result = connectivityManager.orElse(null);
        if (result == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = result.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            // Returns the active network's isAvailable flag; no active network counts as
            // unavailable.
            return activeNetworkInfo.isAvailable();
        }
        return false;
    }
}
