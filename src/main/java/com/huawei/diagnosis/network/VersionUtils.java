/*
 * Returns the app's own version code, or 0 when the context is null, the package manager or
 * package info is missing, or the package name is not found.
 */
package com.huawei.diagnosis.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.huawei.diagnosis.oal.log.Logger2;

/**
 * 应用版本信息
 *
 */
public class VersionUtils {
    private static final String TAG = "c";

    /**
     * 获取应用版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static long getVersionCode(Context context) {

        if (context == null) {
            return 0;
        }
        try {
            final PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager == null) {
                return 0;
            }
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return 0;
            }
            // On Android P and later, getLongVersionCode also carries versionCodeMajor in its
            // upper 32 bits. Older releases only have the int versionCode, which is widened to
            // long.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(TAG, "packagemanager: name not found exception");
        }
        return 0;
    }
}
