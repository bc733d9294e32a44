package com.huawei.audiodevicekit.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Versions: the app's own version, the firmware version text a headset reports (which may carry
 * a HarmonyOS version beside the software version), and the record of the last firmware check of
 * a device, kept as JSON in SpUtils.
 */
public final class VersionUtils {
    private static final String TAG = "VersionUtils";

    private static final Pattern HARMONY_OS = Pattern.compile("HarmonyOS\\s*[0-9][0-9.]*");

    private static volatile String currentVersion;

    private VersionUtils() {
    }

    /**
     * setCurrentVersion: the version the app reports as its own (client version header, about page)
     *
     * @param version version name
     */
    public static void setCurrentVersion(String version) {
        currentVersion = version;
    }

    /**
     * getCurrentVersion
     *
     * @return the version set by setCurrentVersion, else the app package's version name
     */
    public static String getCurrentVersion() {
        if (!TextUtils.isEmpty(currentVersion)) {
            return currentVersion;
        }
        Context context = AppContextHolder.getContext();
        return context == null ? "" : getPackageVersionName(context, context.getPackageName());
    }

    public static String getVersionNumber() {
        return getCurrentVersion();
    }

    /**
     * getPackageVersionName
     *
     * @param context context
     * @param packageName package
     * @return its version name, "" when it is not installed
     */
    public static String getPackageVersionName(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.w(TAG, "package not found: %s", packageName);
            return "";
        }
    }

    /**
     * trimHarmonyOs: a firmware version such as "1.0.0.120(HarmonyOS 2.0.0)" holds two versions.
     *
     * @param version version text from the device
     * @param forUpgrade the software version is wanted for an upgrade check
     * @param softwareShown the software version is wanted for display
     * @return the software version when either flag is set, else the HarmonyOS version; text
     *     without a HarmonyOS version is returned as given ("" for null)
     */
    public static String trimHarmonyOs(String version, boolean forUpgrade, boolean softwareShown) {
        if (version == null) {
            return "";
        }
        Matcher matcher = HARMONY_OS.matcher(version);
        if (!matcher.find()) {
            return version;
        }
        if (forUpgrade || softwareShown) {
            String software = version.substring(0, matcher.start()) + version.substring(matcher.end());
            return software.replaceAll("[()\\[\\]]", " ").trim();
        }
        return matcher.group().trim();
    }

    /**
     * The last firmware version check of a device.
     */
    public static class VersionCheckRecord {
        private String version;

        private long lastQueryTime;

        public VersionCheckRecord(String version, long lastQueryTime) {
            this.version = version;
            this.lastQueryTime = lastQueryTime;
        }

        public String getVersion() {
            return version;
        }

        public long getLastQueryTime() {
            return lastQueryTime;
        }
    }

    /**
     * recordVersionCheck: stores version and now under key
     *
     * @param key per-device key
     * @param version version found
     */
    public static void recordVersionCheck(String key, String version) {
        String json = new Gson().toJson(new VersionCheckRecord(version, System.currentTimeMillis()));
        SpUtils.getDefault().putString2(key, json);
    }

    public static void clearStoredVersion(String key) {
        SpUtils.getDefault().removeKey(key);
    }
}
