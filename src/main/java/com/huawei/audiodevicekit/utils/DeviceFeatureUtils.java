/*
 * Answers device-capability questions by reading system properties through SystemPropertiesEx and
 * by asking the PackageManager whether a package exists. Successful property reads are cached in
 * static fields and reused by later calls. isHwAiEngineInstalled delegates to isPackageInstalled.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

public class DeviceFeatureUtils {
    private static final String TAG = "a1";

    // feature config
    private static String sEnableEverFeatureString = "";
    // -1: not read yet, 1: zh_CN, 0: other locale
    private static int sRegionState = -1;

    /**
     * Reads the "ro.config.quicknote" system property once and reports whether it is "true".
     */
    public static boolean isEverFeatureConfigEnabled() {

        // Only the empty string triggers a read; if the lookup throws, the field stays empty, this
        // call returns false, and the next call retries.
        if (TextUtils.isEmpty(sEnableEverFeatureString)) {
            try {
                sEnableEverFeatureString = SystemPropertiesEx.get("ro.config.quicknote", "false");
                LogUtils.logDebug(TAG, "isEverFeatureConfigEnabled sEnableEverFeatureString : " + sEnableEverFeatureString);
            } catch (NoClassDefFoundError e) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "SystemPropertiesEx can not found", args);
                CompressLogger.instance().log(5, 7669, TAG, "SystemPropertiesEx can not found", args);
            }
        }

        // The match is exact and case-sensitive, so a value such as "TRUE" or "1" yields false.
        boolean isEverFeatureConfigEnabled = "true".equals(sEnableEverFeatureString);
        LogUtils.logDebug(TAG, "isEverFeatureConfigEnabled isEverFeatureConfigEnabled : " + isEverFeatureConfigEnabled);
        return isEverFeatureConfigEnabled;
    }

    public static boolean isHwAiEngineInstalled(final Context context) {
        final boolean isInstalled = isPackageInstalled(context, "com.huawei.hiai");
        LogUtils.logDebug(TAG, "isHwAiEngineInstalled isInstalled : " + isInstalled);
        return isInstalled;
    }

    public static boolean isChineseLocale() {
        // If the lookup throws, sRegionState stays -1, so this call returns false and later calls
        // retry the read.
        if (sRegionState == -1) {
            try {
                String country = SystemPropertiesEx.get("ro.product.locale.language", "");
                String region = SystemPropertiesEx.get("ro.product.locale.region", "");
                LogUtils.logDebug(TAG, "got current country and region : " + country + "_" + region);
                // Both parts are compared ignoring case: language "ZH" with region "cn" gives 1,
                // while "zh" with "TW" or an empty region gives 0.
                sRegionState = "zh".equalsIgnoreCase(country) && "CN".equalsIgnoreCase(region) ? 1 : 0;
            } catch (NoClassDefFoundError | NoSuchMethodError e) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "SystemPropertiesEx can not found or No Such Method", args);
                CompressLogger.instance().log(5, 7670, TAG, "SystemPropertiesEx can not found or No Such Method", args);
            }
        }

        return sRegionState == 1;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean isInstalled = false;
        // An empty name or a null context skips the lookup and returns false, and an unknown
        // package raises NameNotFoundException, which also leaves false.
        if (!TextUtils.isEmpty(packageName) && context != null) {
            PackageManager manager = context.getPackageManager();
            try {
                isInstalled = (manager.getApplicationInfo(packageName, 0) != null);
            } catch (PackageManager.NameNotFoundException ignore) {
                // 可忽略
            }
        }

        return isInstalled;
    }

}
