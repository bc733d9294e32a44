/*
 * Reads two read-only system properties and caches the results in static fields so later calls
 * skip the lookup: a feature switch, and whether the build locale is zh_CN. Each read tries
 * SystemPropertiesEx first and falls back to SystemUtils.getStringProperty when that class is
 * missing at runtime (NoClassDefFoundError). It also reports whether one fixed package is
 * installed, checked on every call.
 */
package app.audio.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 包含feature config。
 *
 */
public class FeatureConfig2 {
    private static final String TAG = "a0";
    /**
     * Empty means not read yet; if a read itself returns "", the property is read again on the
     * next call.
     */
    private static String everFeatureValue = "";

    /**
     * -1 means not computed yet, 1 means a zh_CN build, and 0 means any other locale.
     */
    private static int mainlandState = -1;

    public static boolean isEverFeatureConfigEnabled() {
        if (TextUtils.isEmpty(everFeatureValue)) {
            try {
                everFeatureValue = SystemPropertiesEx.get("ro.config.quicknote", "false");
            } catch (NoClassDefFoundError error) {
                LogUtils.logError(TAG, "isEverFeatureConfigEnabled error !!!");
                CompressLogger.instance().log(5, 4617, TAG, "isEverFeatureConfigEnabled error !!!");
                everFeatureValue = SystemUtils.getStringProperty("ro.config.quicknote", "false");
            }
            LogUtils.logDebug(TAG, "isEverFeatureConfigEnabled sEnableEverFeatureString : " + everFeatureValue);
        }

        // Only the exact text "true" enables the feature; "TRUE" or "1" do not.
        boolean isEverFeatureConfigEnabled = "true".equals(everFeatureValue);
        LogUtils.logDebug(TAG, "isEverFeatureConfigEnabled isEverFeatureConfigEnabled : " + isEverFeatureConfigEnabled);
        return isEverFeatureConfigEnabled;
    }

    public static boolean isHwAiEngineInstalled(Context context) {
        boolean isInstalled =
                PackageUtils.isAppInstalled(context, "com.huawei.hiai");
        LogUtils.logDebug(TAG, "isHwAiEngineInstalled isInstalled : " + isInstalled);
        return isInstalled;
    }

    public static boolean isMainlandBuildVersion() {
        if (mainlandState == -1) {
            String country;
            String region;
            try {
                country = SystemPropertiesEx.get("ro.product.locale.language", "");
                region = SystemPropertiesEx.get("ro.product.locale.region", "");
            } catch (NoClassDefFoundError error) {
                LogUtils.logError(TAG, "isMainlandBuildVersion error!!!");
                CompressLogger.instance().log(5, 4618, TAG, "isMainlandBuildVersion error!!!");
                country = SystemUtils.getStringProperty("ro.product.locale.language", "");
                region = SystemUtils.getStringProperty("ro.product.locale.region", "");
            }
            LogUtils.logDebug(TAG, "got current country and region : " + country + "_" + region);
            // The match ignores case, so "ZH" with "cn" gives 1 while "zh" with "TW" gives 0; the
            // result is cached, so a later property change is not seen.
            mainlandState = "zh".equalsIgnoreCase(country) && "CN".equalsIgnoreCase(region) ? 1 : 0;
        }
        return mainlandState == 1;
    }
}
