/*
 * Reports coarse device facts for diagnostics: hardware platform label, chip name, battery design
 * capacity, screen resolution bucket, memory bucket, product name and device type. Most lookups
 * first call supportsSystemPropertiesEx(). When that probe succeeds they read system properties
 * through SystemProperties; otherwise they fall back to android.os.Build fields or fixed defaults.
 * Platform classification feeds both getBatteryCapacity and getChipName. The static appContext is
 * set only by getInstance, so isLargeScreen and the plugin permission check depend on getInstance
 * having been called first.
 */
package com.huawei.diagnosis.oal.log;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.huawei.diagnosis.oal.device.LineBreakStripper;
import com.huawei.diagnosis.oal.device.PlatformInfo;
import com.huawei.diagnosis.oal.device.ProductInfo;
import com.huawei.diagnosis.util2.ObjectChecks;

import java.util.HashMap;
import java.util.Locale;

/**
 * Device info can be retrieved by this class.
 */
public class DeviceInfo2 {
    private static final String TAG = "DeviceInfo";
    /**
     * Holds the Context from the first getInstance call; later calls never replace it, and it
     * stays null until that first call.
     */
    private static Context appContext;

    private DeviceInfo2() {
    }

    /**
     * Design-capacity sysfs files; getBatteryCapacity picks one of them by platform label.
     */
    private static final String QUALCOMM_BATTERY_PATH =
            "/sys/class/power_supply/bms/charge_full_design";
    private static final String HI_BATTERY_PATH = "/sys/class/power_supply/Battery/charge_full_design";
    private static DeviceInfo2 instance;
    /**
     * Written only by checkPluginSupport and read by isPluginSupported, so it stays false until
     * checkPluginSupport runs with the extension class present.
     */
    private static boolean pluginSupported = false;

    /**
     * Get empty string.
     *
     * @return "" <code>String</code>
     */
    public static String getEmptyValue() {
        return "";
    }

    /**
     * Get battery capacity in mAh
     *
     * @return battery design capacity <code>String</code>
     */
    public static String getBatteryCapacity() {
        // getHardwarePlatform is re-evaluated for each branch test, so the property probe can run
        // twice; any label other than the two handled ones yields "-1".
        String batteryCapacity;
        if ("QUALCOMM".equals(getHardwarePlatform())) {
            // Integer division applies to the read value, so the -1 failure default becomes -1 /
            // 1000 = 0 and the result is "0" rather than "-1"; for example, a value of 4000000
            // gives "4000".
            batteryCapacity = String.valueOf(readIntFromFile(QUALCOMM_BATTERY_PATH, -1) / 1000);
        } else if ("HISI".equals(getHardwarePlatform())) {
            batteryCapacity = String.valueOf(readIntFromFile(HI_BATTERY_PATH, -1));
        } else {
            Logger2.error(TAG, "battery capacity design error");
            batteryCapacity = String.valueOf(-1);
        }
        return batteryCapacity;
    }

    /**
     * Get hardware platform
     *
     * @return hardware platform string MTK/QUALCOMM/HISI <code>String</code>
     */
    public static String getHardwarePlatform() {
        String hardwarePlatform;
        // Without the extension class, Build.HARDWARE is classified directly; with it, ro.hardware
        // is tried first and ro.board.platform is tried only when the first gives UNKNOWN.
        if (!supportsSystemPropertiesEx()) {
            hardwarePlatform = classifyPlatform(Build.HARDWARE);
        } else {
            hardwarePlatform = SystemProperties.getSystemProperty("ro.hardware", "");
            hardwarePlatform = classifyPlatform(hardwarePlatform);
            if (hardwarePlatform.equals("UNKNOWN")) {
                hardwarePlatform = SystemProperties.getSystemProperty("ro.board.platform", "");
                hardwarePlatform = classifyPlatform(hardwarePlatform);
            }
        }
        return hardwarePlatform;
    }

    private static String classifyPlatform(String platform) {
        // Prefixes are tested in order on the English-lowercased value, so the first matching
        // group wins; an empty value and any unmatched prefix both give UNKNOWN.
        String lowerCasePlatform = platform.toLowerCase(Locale.ENGLISH);
        if (ObjectChecks.isEmptyString(lowerCasePlatform)) {
            platform = "UNKNOWN";
        } else if (lowerCasePlatform.startsWith("msm") || lowerCasePlatform.startsWith("qsc")
                || lowerCasePlatform.startsWith("qcom")) {
            platform = "QUALCOMM";
        } else if (lowerCasePlatform.startsWith("mt") || lowerCasePlatform.startsWith("mtk")) {
            platform = "MTK";
        } else if (lowerCasePlatform.startsWith("hi") || lowerCasePlatform.startsWith("kirin")) {
            platform = "HISI";
        } else {
            platform = "UNKNOWN";
        }
        return platform;
    }

    /**
     * Returns defaultvalue for a null path, an empty stripped result or unparsable text; a parse
     * failure is only logged.
     */
    private static int readIntFromFile(String filePath, int defaultvalue) {
        if (null == filePath) {
            return defaultvalue;
        }
        int intValue = defaultvalue;
        // Only the string returned by LineBreakStripper is used here; if it is empty, parsing is
        // skipped and the default is returned.
        String result = LineBreakStripper.removeLineBreaks(filePath);
        if (!ObjectChecks.isEmptyString(result)) {
            try {
                // The first line separator is also removed before parsing, because any leftover
                // separator would make parseInt throw.
                intValue = Integer.parseInt(result.replaceFirst(System.lineSeparator(), ""));
            } catch (NumberFormatException e) {
                Logger2.error(TAG, "buffReader IOException: ");
            }
        }

        return intValue;
    }

    /**
     * Maps lowercased board-platform identifiers to chip names; getChipName uses it only when
     * ro.hardware.alter is empty.
     */
    private static HashMap<String, String> kirinNames = new HashMap<>(10);

    static {
        kirinNames.put("hi6220", "kirin620");
        kirinNames.put("hi6250", "kirin650");
        kirinNames.put("hi3610", "kirin910");
        kirinNames.put("hi3620", "kirin920");
        kirinNames.put("hi3630", "kirin930");
        kirinNames.put("hi3650", "kirin950");
        kirinNames.put("hi3660", "kirin960");
        kirinNames.put("hi3670", "kirin970");
    }

    /**
     * Get chip name
     *
     * @return Chip model, mt6750/kirin960/kirin970/msm8953 <code>String</code>
     */
    public static String getChipName() {
        // The label from getHardwarePlatform decides the source: a board/hardware string, a
        // derived chip string, a fixed string, or "" for UNKNOWN.
        String hardwarePlatform = getHardwarePlatform();
        switch (hardwarePlatform) {
            case "QUALCOMM":
                // Without the extension class, the lowercased Build.HARDWARE is returned;
                // otherwise ro.board.platform is used, and an empty board platform returns "".
                if (!supportsSystemPropertiesEx()) {
                    hardwarePlatform = Build.HARDWARE.toLowerCase(Locale.getDefault());
                } else {
                    String boardPlatform =
                            SystemProperties.getSystemProperty("ro.board.platform", "");
                    hardwarePlatform = "";
                    if (!ObjectChecks.isEmptyString(boardPlatform)) {
                        hardwarePlatform = boardPlatform.toLowerCase(Locale.getDefault());
                    }
                }
                return hardwarePlatform;
            case "HISI":
                // This branch reads properties without probing for the extension class first.
                String ret = SystemProperties.getSystemProperty("ro.hardware.alter", "");
                if (ObjectChecks.isEmptyString(ret)) {
                    String board = SystemProperties.getSystemProperty("ro.board.platform", "");
                    board = board.toLowerCase(Locale.getDefault());
                    String backStr = kirinNames.containsKey(board) ?
                            kirinNames.get(board) : "";
                    ret = SystemProperties.getSystemProperty("ro.hardware", "");
                    // An unmapped board returns the raw ro.hardware value, which is not
                    // lowercased.
                    return ("".equals(backStr)) ? ret : backStr;
                }
                ret = ret.toLowerCase(Locale.getDefault());
                // Keeps only the text after the first occurrence of the keyword and re-prefixes
                // it. For example, "abc kirin 123" becomes "kirin123"; a string without the
                // keyword returns "".
                int index = ret.indexOf("kirin");
                if (index < 0) {
                    return "";
                }
                index = index + "kirin".length();
                ret = "kirin" + ret.substring(index).trim();
                return ret;
            case "MTK":
                // Every device of this label reports the same fixed chip string.
                return "mt6750";
            default:
                return "";
        }
    }

    /**
     * Get devide resolution
     *
     * @param context Context
     * @return device resolution
     */
    public static String getDeviceResolution(Context context) {
        if (context == null) {
            Log.e(TAG, "getDeviceResolution : context is null !");
            return "-1";
        }
        int width = 0;
        int height = 0;
        Object service = context.getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            WindowManager wm = (WindowManager) service;
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getRealMetrics gives the full physical display size, without subtracting system
            // decorations. If the service is not a WindowManager, width and height stay 0 and the
            // method returns "-1".
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
            width = outMetrics.widthPixels;
            height = outMetrics.heightPixels;
        }
        String resolution = "-1";
        if (width > 0 && height > 0) {
            // Buckets by the longer edge. For example, 1080x2340 has a longer edge of 2340, which
            // is not below 2240, so it returns "2560"; 720x1520 returns "1280".
            int resolutionInt = Math.max(width, height);
            if (resolutionInt < 1600) {
                resolution = "1280";
            } else if (resolutionInt < 2240) {
                resolution = "1920";
            } else {
                resolution = "2560";
            }
        }
        return resolution;
    }

    /**
     * get deviceType.
     * 
     * @return deviceType
     */
    private static String getDeviceType() {
        // Returns "default" without the extension class, which isPhoneDevice treats as a phone.
        String deviceType;
        if (supportsSystemPropertiesEx()) {
            deviceType = PlatformInfo.getBuildCharacteristics();
        } else {
            deviceType = "default";
        }
        Log.d(TAG, "deviceType: " + deviceType);
        return deviceType;
    }

    /**
     * Get singleton object of DeviceInfo2
     */
    public static DeviceInfo2 getInstance(Context context) {
        // The class lock makes only the first caller create the instance and store its context;
        // later contexts are ignored.
        synchronized (DeviceInfo2.class) {
            if (instance == null) {
                appContext = context;
                instance = new DeviceInfo2();
            }
        }
        return instance;
    }

    public static boolean isPluginSupported() {
        return pluginSupported;
    }

    /**
     * Get hardware platform in lower case.
     *
     * @return hardware platform
     */
    public static String getHardwarePlatformLowerCase() {
        // Locale.ENGLISH keeps the lowercase mapping independent of the user's locale.
        return getHardwarePlatform().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Get product name.
     *
     * @return product name
     */
    public static String getProductName() {
        // Fallback chain: ProductInfo.PRODUCT, then PlatformInfo.getProductModel (both only with
        // the extension class), then Build.BOARD whenever the result is still empty.
        String product = "";
        if (supportsSystemPropertiesEx()) {
            product = ProductInfo.PRODUCT;
            Log.i(TAG, "getProduct: from product = " + product);
            if (TextUtils.isEmpty(product)) {
                product = PlatformInfo.getProductModel();
                Log.i(TAG, "getProduct: from model = " + product);
            }
        }
        if (TextUtils.isEmpty(product)) {
            product = Build.BOARD;
            Log.i(TAG, "getProduct: from board = " + product);
        }
        return product;
    }

    /**
     * Get memory level.
     *
     * @return memory level
     */
    public static String getMemoryLevel(Context context) {
        if (context == null) {
            return "-1";
        }
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        // The instanceof test already excludes null; any other service object yields "-1".
        if (null != service && service instanceof ActivityManager) {
            activityManager = (ActivityManager) service;
        }
        if (null == activityManager) {
            return "-1";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        final long totalMemory = info.totalMem;
        String memorySize;
        // Thresholds are strict, so exactly 3 GiB is not above 3 GiB and maps to "3". A positive
        // total up to 1 GiB maps to "1", and zero or negative maps to "0".
        if (totalMemory > 4L * 1024 * 1024 * 1024) {
            memorySize = String.valueOf(6);
        } else if (totalMemory > 3L * 1024 * 1024 * 1024) {
            memorySize = String.valueOf(4);
        } else if (totalMemory > 2L * 1024 * 1024 * 1024) {
            memorySize = String.valueOf(3);
        } else if (totalMemory > 1024 * 1024 * 1024) {
            memorySize = String.valueOf(2);
        } else if (totalMemory > 0) {
            memorySize = String.valueOf(1);
        } else {
            memorySize = String.valueOf(0);
        }
        return memorySize;
    }

    /**
     * Check if the device is car device
     *
     * @return if the device is car device
     */
    public static boolean isCarDevice() {
        String deviceType = getDeviceType();
        // Matches the type string against "car" case-insensitively; an empty type is false.
        return !TextUtils.isEmpty(deviceType) && ("car"
                .equals(deviceType.toLowerCase(Locale.ENGLISH)))
                ? true : false;
    }

    private boolean hasPluginPermission() {
        boolean hasPluginPermission = false;
        // Both conditions must hold: the permission must be granted, and the app's package name
        // must equal the fixed name ignoring case. A null appContext gives false.
        if (null != appContext) {
            int permissionNum = appContext
                    .checkSelfPermission("com.huawei.systemserver.permission.PLUGIN_SERVICE");
            Log.d(TAG, "isGrantedPermission: permissionNum =" + permissionNum);
            if (permissionNum == PackageManager.PERMISSION_GRANTED
                    && appContext.getPackageName().equalsIgnoreCase("com.huawei.hwdiagnosis")) {
                Log.i(TAG, "permissionNum == PackageManager.PERMISSION_GRANTED");
                hasPluginPermission = true;
            }
        }
        return hasPluginPermission;
    }

    /**
     * Check if the device is phone device.
     *
     * @return if the device is phone device
     */
    public static boolean isPhoneDevice() {
        String deviceType = getDeviceType();
        // True for "phone" or "default" in any case, so devices without the extension class always
        // count as phones.
        return !TextUtils.isEmpty(deviceType) && (("phone"
                .equals(deviceType.toLowerCase(Locale.ENGLISH))
                || ("default".equals(deviceType.toLowerCase(
                Locale.ENGLISH))))) ? true : false;
    }

    public static boolean supportsSystemPropertiesEx(){
        // Probes by loading the class on every call, with no caching. Both a missing class and a
        // failing class definition count as unsupported and log an error each time.
        try {
            Class.forName("com.huawei.android.os.SystemPropertiesEx");
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            Log.e(TAG, "not support SystemPropertyEx");
            return false;
        }
    }

    public boolean checkPluginSupport(){
        // Returns false without the extension class and leaves pluginSupported unchanged;
        // otherwise it stores the permission result for isPluginSupported.
        if (!supportsSystemPropertiesEx()) {
            return false;
        }
        pluginSupported = hasPluginPermission();
        Log.d(TAG, "isSupportPlugin: " + pluginSupported);
        return pluginSupported;
    }

    /**
     * Check if the device is tablet device.
     *
     * @return if the device is tablet device
     */
    public static boolean isTabletDevice() {
        String deviceType = getDeviceType();
        return !TextUtils.isEmpty(deviceType) && ("tablet"
                .equals(deviceType.toLowerCase(Locale.ENGLISH)))
                ? true : false;
    }

    /**
     * Check if the screen layout size is large or bigger.
     *
     * @return if the screen is large
     */
    public static boolean isLargeScreen() {
        // Depends on appContext from getInstance and returns false if getInstance has not run yet.
        if (appContext == null) {
            Log.e(TAG, "context is null");
            return false;
        }
        int screenLayout = appContext.getResources().getConfiguration().screenLayout;
        // Masks out the size bits of screenLayout; LARGE and XLARGE both pass the comparison.
        int size = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
