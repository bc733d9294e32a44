package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells whether this launch runs a new app version, one whose resource files have not been
 * fetched yet. ImageLoader then loads images in the background and asks for a resource check
 * instead of decoding the shipped files on the caller's thread.
 */
public class ResourceVersionUtils {
    private static final String TAG = "ResourceVersionUtils";

    private static final String SP_NAME = "resource_version";

    private static final String KEY_LAST_APP_VERSION = "last_app_version";

    private static volatile ResourceVersionUtils instance;

    private Boolean isNewVersion;

    private ResourceVersionUtils() {
    }

    public static ResourceVersionUtils getInstance() {
        if (instance == null) {
            synchronized (ResourceVersionUtils.class) {
                if (instance == null) {
                    instance = new ResourceVersionUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Compares the app version with the one recorded at the previous launch, once per process,
     * and records the current one. True on a first install or after an upgrade.
     */
    public synchronized boolean isNewVersion() {
        if (isNewVersion != null) {
            return isNewVersion;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }
        long versionCode;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(TAG, "isNewVersion: package not found");
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        isNewVersion = sp.getLong(KEY_LAST_APP_VERSION, -1L) != versionCode;
        sp.edit().putLong(KEY_LAST_APP_VERSION, versionCode).apply();
        LogUtils.logInfo(TAG, "isNewVersion = %s", isNewVersion);
        return isNewVersion;
    }
}
