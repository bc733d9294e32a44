/*
 * Asks the package manager about other installed apps: whether a package is installed, its label,
 * a metadata string, and whether its metadata lists a device. It can also open an app store
 * details page. Package-not-found errors are caught and turned into false or an empty string, and
 * a failed store launch is only logged.
 */
package app.audio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * Returns "" for missing arguments, an unknown package or a package with no metadata; when
     * metadata exists but lacks the key, Bundle.getString gives null, so callers can receive null.
     */
    public static String getMetaDataString(Context context, String packageName, String key) {
        String value = "";
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(key) || context == null) {
            return value;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                value = applicationInfo.metaData.getString(key);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 获取应用名称
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 应用名
     */
    public static String getAppLabel(Context context, String packageName) {
        // context must be non-null; an unknown package yields "".
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            CharSequence label = packageManager.getApplicationLabel(applicationInfo);
            return label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logDebug("AppUtils", "NameNotFoundException");
        }
        return "";
    }

    public static void openMarketPage(Context context, String packageName, String marketPkgName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkgName)) {
                intent.setPackage(marketPkgName);
            }

            // NEW_TASK lets a non-activity context start the page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logInfo(TAG, "gotoUpdateApp ActivityNotFoundException");
            CompressLogger.instance().log(3, 4596, TAG, "gotoUpdateApp ActivityNotFoundException");
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }

        try {
            // Flags 0 requests no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(TAG, "%s is not installed", String.valueOf(packageName));
            CompressLogger.instance().log(5, 4593, TAG, "%s is not installed", String.valueOf(packageName));
            return false;
        }
    }

    /**
     * True only when the package's is-support-direct-connect metadata contains deviceMac as a
     * substring, e.g. the value "A,B" matches deviceMac "A". Missing input, an unknown package or
     * absent metadata all give false.
     */
    public static boolean isPackageSupportDevice2(Context context, String packageName, String deviceMac) {
        boolean isSupported = false;
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(deviceMac) && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (info.metaData == null) {
                    return false;
                } else {
                    String sink = info.metaData.getString("is-support-direct-connect");
                    LogUtils.logInfo(TAG, "isPackageSupportDevice(%s):%s%s", deviceMac, System.lineSeparator(), sink);
                    CompressLogger.instance().log(3, 4594, TAG, "isPackageSupportDevice(%s):%s%s", deviceMac, System.lineSeparator(), sink);
                    isSupported = sink != null && sink.contains(deviceMac);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.logWarning(TAG, "NameNotFoundException");
                CompressLogger.instance().log(4, 4595, TAG, "NameNotFoundException");
            }

            return isSupported;
        } else {
            return isSupported;
        }
    }
}
