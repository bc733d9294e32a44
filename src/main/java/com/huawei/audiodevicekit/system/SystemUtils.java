/*
 * Answers questions about the running device and its software: vendor OS family, HarmonyOS and
 * EMUI versions, tablet, fold, ink-screen and car traits, Bluetooth A2DP state and several device
 * identifiers. The answers come from system properties, Settings values, Build fields and the
 * package manager. Reflected handles on android.os.SystemProperties are resolved once at class
 * load and back the get*Property helpers, which the vendor checks reuse. The one piece of mutable
 * state is cachedSystemName, which isBrand fills lazily through detectSystemName and which isEmui,
 * isXiaomi, isOppo, isVivo and getBrandName then read. Missing vendor classes or methods are
 * mostly caught, logged to both LogUtils and CompressLogger, and turned into a default answer.
 */
package com.huawei.audiodevicekit.system;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.android.os.BuildEx;
import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Objects;

/**
 * Util class for system
 */
public final class SystemUtils {

    /**
     * Looked up once when the class loads. The Method handles below are found on this class and
     * shared by the get*Property helpers and setSystemProperty, which invoke them through
     * ClassUtils with a null receiver.
     */
    public static final Class<?> systemPropertiesClass = ClassUtils
            .forName("android.os.SystemProperties");

    /**
     * Two-argument get(key, default) handle behind getStringProperty, which in turn feeds
     * isHuaweiDevice, isFoldDisplay and detectSystemName.
     */
    public static final Method getMethod = ClassUtils.getMethod(systemPropertiesClass, "get",
            String.class, String.class);

    public static final Method setMethod = ClassUtils.getMethod(systemPropertiesClass, "set",
            String.class, String.class);

    /**
     * The typed getters let the platform parse the value. Each wrapper below checks the boxed
     * return type before unboxing and falls back to its default otherwise.
     */
    public static final Method getBooleanMethod = ClassUtils.getMethod(systemPropertiesClass,
            "getBoolean", String.class, boolean.class);

    public static final Method getIntMethod = ClassUtils.getMethod(systemPropertiesClass,
            "getInt", String.class, int.class);

    public static final Method getLongMethod = ClassUtils.getMethod(systemPropertiesClass,
            "getLong", String.class, long.class);

    /**
     * Filled by detectSystemName the first time isBrand finds it empty, then reused for the life
     * of the process. If detection stores an empty manufacturer, it stays empty and detection runs
     * again on the next call.
     */
    private static String cachedSystemName = "";

    /**
     * 检测否参加了用户体验改善计划
     *
     * @param context context
     * @return true: 参与
     */
    public static boolean isUserExperienceInvolved(Context context) {
        // Starts at 0, so a missing setting reads as not involved. Only a stored value of exactly
        // 1 returns true; 2 or -1 also give false.
        int flag = 0;
        try {
            flag = android.provider.Settings.Secure.getInt(context.getContentResolver(),
                    "user_experience_involved");
            LogUtils.logDebug("SystemUtils", "user_experience_involved: " + flag);
        } catch (Settings.SettingNotFoundException exception) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils",
                    "getUserExperienceInvolved failed SettingNotFoundException", logArgs);
            // Each failure path reports the same message and arguments to both LogUtils and
            // CompressLogger; the same pairing repeats throughout the class.
            CompressLogger.instance().log(5, 407, "SystemUtils",
                    "getUserExperienceInvolved failed SettingNotFoundException", logArgs);
        }

        return flag == 1;
    }

    /**
     * 使用隐式Intent跳转到 查找我的设备
     *
     * @param activity activity用于跳转
     */
    public static void gotoFindMyDeviceApp(Activity activity) {
        // The intent names no component: setPackage limits ACTION_MAIN to the find-my-device
        // package. NEW_TASK lets it start from any activity, and SINGLE_TOP reuses an instance
        // already on top.
        Intent intent = new Intent();
        intent.setPackage("com.huawei.android.findmyphone");
        intent.setAction(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            // If the package is not installed, startActivity throws ActivityNotFoundException,
            // which is caught and logged, so the method returns without navigating.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "gotoFindMyDeviceApp failed ! Activity Not Found", logArgs);
            CompressLogger.instance().log(5, 410, "SystemUtils",
                    "gotoFindMyDeviceApp failed ! Activity Not Found", logArgs);
        }
    }

    /**
     * 判断是否为HarmonyOS且大版本号不低于指定版本
     *
     * @param bigVersion 要求的最低大版本号
     * @return 是否为HarmonyOS且大版本号不低于bigVersion
     */
    public static boolean isHarmonyBigVersionAtLeast(int bigVersion) {
        // Non-Harmony brands and thresholds of zero or less return false before any property read,
        // so isHarmonyBigVersionAtLeast(0) is false on every device.
        if (!isHarmonyOsBrand() || bigVersion <= 0) {
            return false;
        }
        String mHarmonyVersion = getHarmonyVersion().trim();

        // An empty platform version, for example when getHarmonyVersion hit a missing vendor
        // class, ends the check with false.
        if (TextUtils.isEmpty(mHarmonyVersion)) {
            return false;
        }
        int harmonyBigVersion = -1;
        try {
            // Only the first character is parsed. A platform version "3.0.0" gives 3, so a request
            // for 2 or 3 returns true and 4 returns false. A non-digit first character leaves -1,
            // which is below any allowed bigVersion.
            harmonyBigVersion = Integer.parseInt(mHarmonyVersion.substring(0, 1));
        } catch (NumberFormatException e) {
            Object[] logArgs = {String.valueOf(e)};
            LogUtils.logError("SystemUtils", "formatException=%s", logArgs);
            CompressLogger.instance().log(5, 396, "SystemUtils", "formatException=%s", logArgs);
        }
        LogUtils.logDebug("SystemUtils", "harmonyBigVersion:" + harmonyBigVersion);

        return harmonyBigVersion >= bigVersion;
    }

    /**
     * 设备的飞行模式是否打开
     *
     * @param context 上下文
     */
    public static boolean isAirplaneModeOn(Context context) {
        if (context == null) {
            return false;
        }
        // The AIRPLANE_MODE_ON key from Settings.Global is read through Settings.System. A missing
        // value defaults to 0, meaning off, and any non-zero value counts as on.
        int isAirPlaneMode = Settings.System.getInt(
                context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);

        return isAirPlaneMode != 0;
    }

    /**
     * 是否是车的产品属性
     */
    public static boolean isCarCharacteristic() {
        // The value of ro.build.characteristics, read through SystemPropertiesEx, is logged and
        // then compared exactly and case-sensitively against "car".
        String characteristics = getCharacteristics();
        Object[] logArgs = {characteristics};
        LogUtils.logInfo("SystemUtils", "characteristics: %s", logArgs);
        CompressLogger.instance().log(3, 406, "SystemUtils", "characteristics: %s", logArgs);
        return TextUtils.equals(characteristics, "car");
    }

    /**
     * 判断是否为EMUI系统 增加判断方法，系统接口不一定准确 权限类变更，很有可能导致反射获取不到，需要打印日志方便判断是否由接口变更引起
     *
     * @return EMUI系统返回true，其他厂商系统返回false
     */
    public static boolean isEmui() {
        // Delegates to the cached vendor detection. This is true only when ro.build.version.emui
        // is non-empty and no MIUI version property was found first.
        return SystemUtils.isBrand("EMUI");
    }

    /**
     * 华为设备是否为EMUI系统
     *
     * @return 华为EMUI返回true,否则返回false
     */
    public static boolean isEmuiDevice() {
        // The result of the get call is ignored. Finishing invoke without an
        // UnsupportedOperationException is taken as proof that the vendor property API works,
        // which yields true. A class that cannot be loaded returns false outright; an exception
        // from invoke hands the decision to isEmui.
        Class<?> systemPropertiesClass = ClassUtils
                .forName("com.huawei.android.os.SystemPropertiesEx");
        if (systemPropertiesClass == null) {
            return false;
        }
        Method method = ClassUtils
                .getMethod(systemPropertiesClass, "get", String.class, String.class);
        try {
            ClassUtils.invoke(method, null, "ro.build.version.emui", "0");
            return true;
        } catch (UnsupportedOperationException e) {
            return SystemUtils.isEmui();
        }
    }

    /**
     * 是否启用管家服务
     *
     * @return true：已启用
     */
    public static boolean isServiceCenterEnabled() {
        try {
            // Defaults to true both when the property is absent and when SystemPropertiesEx or its
            // method is missing at runtime. The service center therefore counts as enabled unless
            // the property explicitly reads false.
            boolean isEnabled = SystemPropertiesEx
                    .getBoolean("hw_mc.famanager.servicecenter_enable", true);
            Object[] logArgs = {isEnabled};
            LogUtils.logInfo("SystemUtils", "isEnableServiceCenter = %s", logArgs);
            CompressLogger.instance().log(3, 404, "SystemUtils", "isEnableServiceCenter = %s", logArgs);
            return isEnabled;
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "isEnableServiceCenter Exception", logArgs);
            CompressLogger.instance().log(5, 405, "SystemUtils", "isEnableServiceCenter Exception", logArgs);
            return true;
        }
    }

    /**
     * 判断当前系统版本是否HarmonyOS
     *
     * @return 是返回true
     */
    public static boolean isHarmonyOs() {
        try {
            // EMUI SDK level 27 and above counts as HarmonyOS. When BuildEx cannot be linked, the
            // NoClassDefFoundError is logged and the method falls through to false.
            return BuildEx.VERSION.EMUI_SDK_INT >= 27;
        } catch (NoClassDefFoundError e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "isHarmonyOs NoClassDefFoundError", logArgs);
            CompressLogger.instance().log(5, 391, "SystemUtils", "isHarmonyOs NoClassDefFoundError", logArgs);
        }
        return false;
    }

    /**
     * 判断系统是否harmonyOS
     *
     * @return 如果是harmonyOS 返回true
     */
    public static boolean isHarmonyOsBrand() {
        try {
            // Exact match of "harmony" against the reported OS brand. Linkage errors and runtime
            // exceptions from the vendor class all map to false.
            String osBrand = com.huawei.system.BuildEx.getOsBrand();
            Object[] logArgs = {osBrand};
            LogUtils.logInfo("SystemUtils", "OsBrand = %s", logArgs);
            CompressLogger.instance().log(3, 394, "SystemUtils", "OsBrand = %s", logArgs);
            return TextUtils.equals("harmony", osBrand);
        } catch (NoClassDefFoundError | NoSuchMethodError | RuntimeException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "isHarmonyOsBrand Exception", logArgs);
            CompressLogger.instance().log(5, 395, "SystemUtils", "isHarmonyOsBrand Exception", logArgs);
            return false;
        }
    }

    /**
     * 判断当前设备是否荣耀设备
     *
     * @return true是荣耀设备
     */
    public static boolean isHonorBrand() {
        String brand = Build.BRAND;
        LogUtils.logDebug("SystemUtils", "brand = " + brand);
        // Substring test on two spellings, all lowercase and all uppercase. TextUtils.isEmpty
        // covers a null or empty BRAND before contains is called.
        return !TextUtils.isEmpty(brand) && (brand.contains("honor") || brand.contains("HONOR"));
    }


    private static boolean isHuaweiName(String name) {
        // Null or empty names are rejected. Otherwise the name is upper-cased with Locale.ROOT, so
        // "huawei" and "Huawei" match, but "HUAWEI-X" does not because the comparison is exact.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        final String huaweiKeyword = "HUAWEI";
        return TextUtils.equals(name.toUpperCase(Locale.ROOT), huaweiKeyword);
    }

    /**
     * Whether a Bluetooth headset is connected for media audio (the A2DP profile)
     *
     * @param context context
     * @return true when the A2DP profile reports a connected device
     */
    public static boolean isA2dpConnected(Context context) {
        // A null context, a missing BluetoothManager and a device without an adapter all return
        // false. Only STATE_CONNECTED counts, so connecting and disconnecting states return false.
        android.bluetooth.BluetoothManager manager = context == null ? null
            : context.getSystemService(android.bluetooth.BluetoothManager.class);
        android.bluetooth.BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.getProfileConnectionState(android.bluetooth.BluetoothProfile.A2DP)
            == android.bluetooth.BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * 判断是否为华为设备，有些手机无法更改Manufacturer，根据属性配置兼容所有华为机型
     *
     * @return 华为设备返回true
     */
    public static boolean isHuaweiDevice() {
        // The three checks run in order and stop at the first true: the Build field, then the
        // reflected ro.product.manufacturer property, then the vendor-class probe in isEmuiDevice.
        return isHuaweiName(Build.MANUFACTURER)
                || isHuaweiName(getStringProperty("ro.product.manufacturer", ""))
                || isEmuiDevice();
    }

    /**
     * 是否是华为平板产品
     *
     * @param context context
     * @return 是否是华为平板产品
     */
    public static boolean isHwPad(Context context) {
        // Returns false in three cases: a null context, a non-Huawei device and any reflection
        // failure below. Each exit logs its own message.
        if (context == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "isHWPad() context is null!!", logArgs);
            CompressLogger.instance().log(5, 420, "SystemUtils", "isHWPad() context is null!!", logArgs);
            return false;
        }
        if (!isHuaweiDevice()) {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo("SystemUtils", "isHWPad() is not hw device", logArgs);
            CompressLogger.instance().log(3, 421, "SystemUtils", "isHWPad() is not hw device", logArgs);
            return false;
        }
        try {
            Class<?> c = Class.forName("com.huawei.android.os.SystemPropertiesEx");
            Method get = c.getMethod("get", String.class, String.class);
            // The characteristic must equal "tablet" exactly, or the device must declare the pad
            // system feature. get is invoked on a fresh instance; reflection ignores that receiver
            // if the method is static.
            boolean isTablet = "tablet".equals(
                    get.invoke(c.newInstance(), "ro.build.characteristics", ""))
                    || context.getPackageManager().hasSystemFeature("com.huawei.software.features.pad");
            LogUtils.logDebug("SystemUtils", "isTablet:" + isTablet);
            return isTablet;
        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            LogUtils.logDebug("SystemUtils", "check isHwPad error");
            return false;
        }
    }

    /**
     * 是否是墨水屏设备
     *
     * @return 墨水屏返回true
     */
    public static boolean isInkScreen() {
        try {
            // Any positive mode value counts as an ink screen. 0, which is the default when the
            // property is absent, and negative values do not.
            int isEnabled = SystemPropertiesEx.getInt("hw_sc.eink.support.mode", 0);
            Object[] logArgs = {isEnabled};
            LogUtils.logInfo("SystemUtils", "isInkScreen = %s", logArgs);
            CompressLogger.instance().log(3, 402, "SystemUtils", "isInkScreen = %s", logArgs);
            return isEnabled > 0;
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "isInkScreen Exception", logArgs);
            CompressLogger.instance().log(5, 403, "SystemUtils", "isInkScreen Exception", logArgs);
            return false;
        }
    }

    /**
     * 是否是magic ui机型
     *
     * @return true: magic ui机型
     */
    public static boolean isMagicUi() {
        // Case-insensitive substring search, so a value such as "MagicUI_4.0" matches. An empty
        // property returns false.
        String emuiVersion = getEmuiVersionProperty();
        return !TextUtils.isEmpty(emuiVersion)
                && (emuiVersion.toUpperCase(Locale.ROOT).contains("MAGICUI"));
    }

    /**
     * 判断是否是折叠屏设备 从系统属性ro.config.hw_fold_disp中获取
     *
     * @return 是折叠屏的话返回true
     */
    public static boolean isFoldDisplay() {
        // "unknown" is the default used as a marker, so any value actually set, whatever its
        // content, marks the device as foldable.
        String foldEnable = getStringProperty("ro.config.hw_fold_disp", "unknown");
        return !TextUtils.equals(foldEnable, "unknown");
    }

    /**
     * 判断是否为小米设备
     *
     * @return true 代表是小米设备
     */
    public static boolean isXiaomi() {
        // Compares with the cached name, which detection sets to "redmi" for Redmi models, so
        // those devices return false here.
        return isBrand("xiaomi");
    }

    /**
     * 判断是否为OPPO机型 增加判断方法，系统接口不一定准确 权限类变更，很有可能导致反射获取不到，需要打印日志方便判断是否由接口变更引起
     *
     * @return OPPO系统返回true，其他厂商系统返回false
     */
    public static boolean isOppo() {
        // True only when ro.build.version.opporom is set, neither the MIUI nor the EMUI property
        // was found first, and the brand does not contain "OnePlus", which caches "OnePlus"
        // instead.
        return isBrand("OPPO");
    }

    /**
     * 判断EMUI SDK版本是否不低于25
     *
     * @return 不低于25返回true,否则返回false
     */
    public static boolean isEmuiSdkAtLeast25() {
        // Build.VERSION_CODES.N_MR1 equals 25, so the constant only supplies the number in the
        // method name.
        return BuildEx.VERSION.EMUI_SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /**
     * 判断小艺助手是否是支持的版本
     *
     * @param context 用于获取PackageManager
     * @return boolean
     */
    public static boolean isVassistantVersionSupported(Context context) {
        PackageManager mPm = context.getPackageManager();
        String vAssistantVision = "";
        try {
            // Asks only for the versionName of the assistant package, with no flags. A package
            // that is not installed leaves the version empty.
            vAssistantVision = mPm.getPackageInfo("com.huawei.vassistant", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "getAppVersionCode NameNotFoundException", logArgs);
            CompressLogger.instance().log(5, 413, "SystemUtils", "getAppVersionCode NameNotFoundException", logArgs);
        }
        Object[] logArgs = {vAssistantVision};
        LogUtils.logInfo("SystemUtils", "vassistant version %s", logArgs);
        CompressLogger.instance().log(3, 414, "SystemUtils", "vassistant version %s", logArgs);
        if (TextUtils.isEmpty(vAssistantVision)) {
            return false;
        } else {
            return compareVersion(vAssistantVision, "11.0.12.200") >= 0;
        }
    }

    /**
     * 判断是否是系统应用
     *
     * @param context Context
     * @return 是否是系统应用
     */
    public static boolean isSystemApp(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Tests the FLAG_SYSTEM bit of the calling app's own ApplicationInfo. A package name
            // that cannot be resolved returns false.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断是否为VIVO设备 增加判断方法，系统接口不一定准确 权限类变更，很有可能导致反射获取不到，需要打印日志方便判断是否由接口变更引起
     *
     * @return VIVO系统返回true，其他厂商系统返回false
     */
    public static boolean isVivo() {
        // Detection caches "VIVO" only when ro.vivo.os.version is set and none of the MIUI, EMUI
        // or OPPO properties were found earlier.
        return isBrand("VIVO");
    }

    /**
     * 查询系统型号 系统属性 ro.miui.ui.version.name 获取 小米操作系统版本 （MIUI） ro.build.version.emui 获取 华为操作系统版本 （EMUI ）
     * ro.build.version.opporom 获取 OPPO 操作系统版本 （ ColorOS ）ro.vivo.os.version 获取 VIVO 操作系统版本 （ FuntouchOS ）
     * ro.smartisan.version 获取 锤子操作系统版本 （ SmartisanOS ） Flyme :  meizu MeizuOS 魅族
     */
    private static void detectSystemName() {
        // When several properties exist, branch order decides the result. MIUI is checked first,
        // then EMUI, OPPO, VIVO, Smartisan and the Flyme display string, with the upper-cased
        // manufacturer as the fallback. The first match is written to cachedSystemName.
        LogUtils.logInfo("SystemUtils", "Try to check system name", new Object[0]);
        CompressLogger.instance().log(3, 423, "SystemUtils", "Try to check system name", new Object[0]);
        if (!TextUtils.isEmpty(getStringProperty("ro.miui.ui.version.name", ""))) {
            LogUtils.logInfo("SystemUtils", "MIUI system", new Object[0]);
            CompressLogger.instance().log(3, 424, "SystemUtils", "MIUI system", new Object[0]);
            // Redmi is told apart from Xiaomi by the model name, lower-cased with Locale.ENGLISH
            // so the match does not depend on the user's locale.
            if (Build.MODEL.toLowerCase(Locale.ENGLISH).contains("redmi")) {
                LogUtils.logInfo("SystemUtils", "redmi system", new Object[0]);
                CompressLogger.instance().log(3, 425, "SystemUtils", "redmi system", new Object[0]);
                cachedSystemName = "redmi";
            } else {
                LogUtils.logInfo("SystemUtils", "xiaomi system", new Object[0]);
                CompressLogger.instance().log(3, 426, "SystemUtils", "xiaomi system", new Object[0]);
                cachedSystemName = "xiaomi";
            }
        } else if (!TextUtils.isEmpty(getStringProperty("ro.build.version.emui", ""))) {
            LogUtils.logInfo("SystemUtils", "EMUI system", new Object[0]);
            CompressLogger.instance().log(3, 427, "SystemUtils", "EMUI system", new Object[0]);
            cachedSystemName = "EMUI";
        } else if (!TextUtils.isEmpty(getStringProperty("ro.build.version.opporom", ""))) {
            // OnePlus builds that carry the OPPO ROM property are split off by a case-sensitive
            // substring test on Build.BRAND.
            if (Build.BRAND.contains("OnePlus")) {
                LogUtils.logInfo("SystemUtils", "OnePlus system", new Object[0]);
                CompressLogger.instance().log(3, 428, "SystemUtils", "OnePlus system", new Object[0]);
                cachedSystemName = "OnePlus";
            } else {
                LogUtils.logInfo("SystemUtils", "OPPO system", new Object[0]);
                CompressLogger.instance().log(3, 429, "SystemUtils", "OPPO system", new Object[0]);
                cachedSystemName = "OPPO";
            }
        } else if (!TextUtils.isEmpty(getStringProperty("ro.vivo.os.version", ""))) {
            LogUtils.logInfo("SystemUtils", "VIVO system", new Object[0]);
            CompressLogger.instance().log(3, 430, "SystemUtils", "VIVO system", new Object[0]);
            cachedSystemName = "VIVO";
        } else if (!TextUtils.isEmpty(getStringProperty("ro.smartisan.version", ""))) {
            LogUtils.logInfo("SystemUtils", "SMARTISAN system", new Object[0]);
            CompressLogger.instance().log(3, 431, "SystemUtils", "SMARTISAN system", new Object[0]);
            cachedSystemName = "SMARTISAN";
        } else if (Build.DISPLAY.toUpperCase(Locale.getDefault()).contains("FLYME")) {
            LogUtils.logInfo("SystemUtils", "FLYME system", new Object[0]);
            CompressLogger.instance().log(3, 432, "SystemUtils", "FLYME system", new Object[0]);
            cachedSystemName = "FLYME";
        } else {
            // The fallback stores the manufacturer itself. A manufacturer "acme" is cached as
            // "ACME", and isBrand then compares against that upper-cased form.
            cachedSystemName = Build.MANUFACTURER.toUpperCase(Locale.getDefault());
            Object[] logArgs = {cachedSystemName};
            LogUtils.logInfo("SystemUtils", "%s system", logArgs);
            CompressLogger.instance().log(3, 433, "SystemUtils", "%s system", logArgs);
        }
    }

    /**
     * set system property, 设置系统属性
     */
    public static String setSystemProperty(String key, String value) {
        try {
            // Returns null unless the reflected call yields a String. An
            // UnsupportedOperationException from ClassUtils.invoke is logged and also ends in
            // null.
            Object o = ClassUtils.invoke(setMethod, null, key, value);
            if (o instanceof String) {
                return (String) o;
            }
        } catch (UnsupportedOperationException e) {
            LogUtils.logDebug("SystemUtils", "UnsupportedOperation");
        }
        return null;
    }

    /**
     * EMUI主版本号不低于11且可以解析到查找设备应用时返回true
     */
    public static boolean isFindMyPhoneAvailable(Context context) {
        Intent intent = new Intent();
        intent.setPackage("com.huawei.android.findmyphone");
        intent.setAction(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // getEmuiBuildVersion returns "0" when nothing is found, so the split always has at least
        // one part. "11.0.0" gives 11, which passes the threshold, and the intent must still
        // resolve to an activity.
        String[] version = getEmuiBuildVersion().split("\\.");
        if (version.length >= 1) {
            return StringUtils.toInt(version[0]) >= 11 && intent.resolveActivity(context.getPackageManager()) != null;
        }
        return false;
    }

    /**
     * Reads the SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS constant and ORs it into the window's
     * privateFlags field, both by reflection. The activity behind the reference must still exist,
     * because only missing-field and access errors are caught.
     */
    public static void addSystemFlags(WeakReference<Activity> activityRef) {
        try {
            Field field =
                    WindowManager.LayoutParams.class.getField("SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS");
            int privateFlags = field.getInt(null);
            LogUtils.logDebug("SystemUtils", "param : " + privateFlags);
            Window window = activityRef.get().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            field = WindowManager.LayoutParams.class.getField("privateFlags");
            int flags = field.getInt(attributes);

            // OR keeps the flags already set. setAttributes then applies the changed parameters to
            // the window.
            field.setInt(attributes, flags | privateFlags);
            window.setAttributes(attributes);
            LogUtils.logDebug("SystemUtils", "privateFlags success");
        } catch (NoSuchFieldException exception) {
            Object[] logArgs = {String.valueOf(exception.getMessage())};
            LogUtils.logError("SystemUtils", "addSystemFlags No Such Field %s", logArgs);
            CompressLogger.instance().log(5, 408, "SystemUtils", "addSystemFlags No Such Field %s", logArgs);
        } catch (IllegalAccessException exception) {
            Object[] logArgs = {String.valueOf(exception.getMessage())};
            LogUtils.logError("SystemUtils", "addSystemFlags IllegalAccessException: %s", logArgs);
            CompressLogger.instance().log(5, 409, "SystemUtils",
                    "addSystemFlags IllegalAccessException: %s", logArgs);
        }
    }

    /**
     * HONOR skips the cache and compares Build.MANUFACTURER exactly, case-sensitively. Every other
     * brand is compared with cachedSystemName, which is detected first if empty. Names are
     * case-sensitive, so isBrand("Oppo") does not match the detected "OPPO".
     */
    public static boolean isBrand(String brand) {
        if (TextUtils.equals("HONOR", brand)) {
            return TextUtils.equals(Build.MANUFACTURER, brand);
        }
        if (TextUtils.isEmpty(cachedSystemName)) {
            detectSystemName();
            return Objects.equals(cachedSystemName, brand);
        } else {
            return Objects.equals(cachedSystemName, brand);
        }
    }

    /**
     * Compares two version strings numerically, part by part.
     *
     * @param version1 a string of ordinal numbers separated by decimal points.
     * @param version2 a string of ordinal numbers separated by decimal points.
     * @return 1 if version1 is numerically greater than version2, 0 if they are numerically equal,
     * -1 if version1 is numerically less than version2.
     */
    private static int compareVersion(String version1, String version2) {
        // Equal strings return 0 before any splitting or parsing.
        if (version2.equals(version1)) {
            return 0;
        }
        String[] sp1 = version1.split("\\.");
        String[] sp2 = version2.split("\\.");
        int minS = Math.min(sp1.length, sp2.length);
        int diff = 0;
        int index = 0;
        for (; index < minS; ++index) {

            diff = StringUtils.toInt(sp1[index]) - StringUtils.toInt(sp2[index]);
            if (diff != 0) {
                break;
            }
        }
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        }
        // Once the shared prefix is equal, any non-zero extra part on version1 makes it greater.
        // "1.2.0" therefore equals "1.2", while "1.2.1" is greater.
        for (int i = index; i < sp1.length; i++) {
            if (StringUtils.toInt(sp1[i]) > 0) {
                return 1;
            }
        }
        // Reuses index, so this scans only the parts version2 has beyond version1.
        for (; index < sp2.length; index++) {
            if (StringUtils.toInt(sp2[index]) > 0) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * A null context gives an empty string. Otherwise the stored ANDROID_ID value is returned as
     * is, which Settings.Secure.getString returns as null when the setting is absent.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context c) {
        if (c == null) {
            return "";
        }
        String androidId;
        androidId =
                android.provider.Settings.Secure.getString(c.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
        return androidId;
    }

    /**
     * Uses the one-argument SystemPropertiesEx.get, with no caller-supplied default.
     */
    private static String getCharacteristics() {
        return SystemPropertiesEx.get("ro.build.characteristics");
    }

    public static String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * get a string for system version name.
     *
     * @return HarmonyOS version, or "EmotionUI_" followed by the EMUI version
     */
    public static String getSystemVersionName() {
        return isHarmonyOs() ? getHarmonyVersion() : "EmotionUI_" + getEmuiVersion();
    }

    /**
     * REV version 10.0.0.142(SP1C486E141R1P5), return 10.0.0
     * @return the EMUI version
     */
    public static String getEmuiVersion() {
        String buildNumber = Build.DISPLAY;
        buildNumber = parseBuildNumber(buildNumber);
        if (TextUtils.isEmpty(buildNumber) || TextUtils.equals(buildNumber, "UNKNOWN")) {
            return "UNKNOWN";
        }
        String[] versions = buildNumber.split("\\.");
        if (versions.length < 4) {
            return "UNKNOWN";
        }
        int length = versions[0].length() + versions[1].length() + versions[2].length() + 2;
        String emuiVersion = buildNumber.substring(0, length);
        return emuiVersion;
    }

    /**
     * 获取ro.build.version.emui中下划线后的版本号
     *
     * @return EMUI 版本号
     */
    @SuppressLint("PrivateApi")
    public static String getEmuiBuildVersion() {
        // The result is "0" for a missing property, a value without an underscore or a reflection
        // failure. "EmotionUI_11.0.0" yields "11.0.0".
        String versionNumber = "0";
        try {
            Class<?> build = Class.forName("android.os.SystemProperties");
            Method get = build.getDeclaredMethod("get", String.class);
            // Reflection ignores the receiver for static methods, so the Class object passed here
            // only fills that argument.
            Object methodResult = get.invoke(build, "ro.build.version.emui");

            if (methodResult instanceof String) {
                String emuiVersion = (String) methodResult;
                if (!TextUtils.isEmpty(emuiVersion)) {
                    String[] versionSplit = emuiVersion.split("_");
                    if (versionSplit.length > 1) {
                        versionNumber = versionSplit[1];
                    }
                }
            }
        } catch (NoSuchMethodException
                | ClassNotFoundException
                | IllegalAccessException
                | InvocationTargetException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "error", logArgs);
            CompressLogger.instance().log(5, 422, "SystemUtils", "error", logArgs);
        }
        return versionNumber;
    }

    public static String getHarmonyVersion() {
        try {
            // Returns an empty string when SystemPropertiesEx cannot be linked, so callers such as
            // isHarmonyBigVersionAtLeast see an empty version.
            return SystemPropertiesEx.get("hw_sc.build.platform.version", "");
        } catch (NoClassDefFoundError e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "isHarmonyVersionThree NoClassDefFoundError", logArgs);
            CompressLogger.instance().log(5, 392, "SystemUtils",
                    "isHarmonyVersionThree NoClassDefFoundError", logArgs);
            return "";
        }
    }

    /**
     * Only strings longer than four characters yield a suffix. "abcdef" gives "cdef", while a
     * string of exactly four characters gives "", not itself.
     */
    private static String lastFourChars(String istr) {
        if (!TextUtils.isEmpty(istr) && istr.length() > 4) {
            String substring = istr.substring((istr.length() - 4));
            LogUtils.logDebug("SystemUtils", "last four char:" + substring);
            return substring;
        }
        return "";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        String deviceModel = Build.MODEL;
        if (null != deviceModel) {
            // The \s* pattern removes every whitespace run, inner ones included, so "Model X 1"
            // becomes "ModelX1". A null model gives "".
            deviceModel = deviceModel.trim().replaceAll("\\s*", "");
        } else {
            deviceModel = "";
        }
        return deviceModel;
    }

    public static String getBrandName() {
        // Uses the cached detection in this order. Redmi, EMUI and any other detected name fall
        // through to the raw Build.MANUFACTURER, not to the cached name.
        if (isOppo()) {
            return "OPPO";
        }
        if (isVivo()) {
            return "VIVO";
        }
        if (isXiaomi()) {
            return "xiaomi";
        }
        return Build.MANUFACTURER;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getDisplayId() {
        String displayid = "";
        // Both properties are read. The Huawei-specific display id wins when non-empty, otherwise
        // ro.build.display.id is used. A reflection failure keeps whatever was assigned so far,
        // which starts empty.
        try {
            Class<?> build = Class.forName("android.os.SystemProperties");
            Method get = build.getMethod("get", String.class, String.class);
            Object emuiVersionObject = get.invoke(build, "ro.huawei.build.display.id", "");
            if (emuiVersionObject instanceof String) {
                displayid = (String) emuiVersionObject;
            }

            Object methodResult = get.invoke(build, "ro.build.display.id", "");
            if (TextUtils.isEmpty(displayid) && methodResult instanceof String) {
                displayid = (String) methodResult;
            }
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException
                | ClassNotFoundException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("SystemUtils", "ref fail", logArgs);
            CompressLogger.instance().log(5, 434, "SystemUtils", "ref fail", logArgs);
        }
        return displayid;
    }

    /**
     * Parse from Build.Display
     *
     * @param buildNumber system build number
     * @return the second space-separated part of the build number, or UNKNOWN
     */
    public static String parseBuildNumber(String buildNumber) {
        if (TextUtils.isEmpty(buildNumber)) {
            return "UNKNOWN";
        }
        String[] afters = buildNumber.split(" ");
        if (afters.length < 2) {
            return "UNKNOWN";
        }
        buildNumber = afters[1];
        return buildNumber;
    }

    /**
     * The annotation silences lint's API-level and permission checks. The SDK_INT branches call
     * getSerial only on O and later. A reflection failure is logged, and the method returns the
     * literal assigned in the catch rather than an empty string.
     */
    @SuppressLint({
            "NewApi",
        "MissingPermission"
    })
    public static String getSerialNumber() {
        String serial = "";
        try {
            // API levels O and above use Build.getSerial; below O read the ro.serialno property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                serial = Build.getSerial();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                Class<?> clz = Class.forName("android.os.SystemProperties");
                Method get = clz.getMethod("get", String.class);
                Object serialobject = get.invoke(clz, "ro.serialno");
                if (serialobject instanceof String) {
                    serial = (String) get.invoke(clz, "ro.serialno");
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException e) {
            LogUtils.logDebug("e", "读取设备序列号异常");
            serial = "12345";
        }
        return serial;
    }

    /**
     * get system property, 获取系统属性
     */
    public static boolean getBooleanProperty(String key, boolean def) {
        try {
            // Falls back to def when the reflected call throws UnsupportedOperationException or
            // returns anything but a Boolean, null included.
            Object o = ClassUtils.invoke(getBooleanMethod, null, key, def);
            if (o instanceof Boolean) {
                return (boolean) o;
            }
        } catch (UnsupportedOperationException e) {
        }
        return def;
    }

    /**
     * get system property, 获取系统属性
     */
    public static int getIntProperty(String key, int def) {
        try {
            // Same rule as the boolean getter: def unless the call yields an Integer.
            Object o = ClassUtils.invoke(getIntMethod, null, key, def);
            if (o instanceof Integer) {
                return (int) o;
            }
        } catch (UnsupportedOperationException e) {
        }
        return def;
    }

    /**
     * get system property, 获取系统属性
     */
    public static long getLongProperty(String key, long def) {
        try {
            // Same rule again, except that only a Long result is unboxed.
            Object o = ClassUtils.invoke(getLongMethod, null, key, def);
            if (o instanceof Long) {
                return (long) o;
            }
        } catch (UnsupportedOperationException e) {
        }
        return def;
    }

    /**
     * get system property, 获取系统属性
     */
    public static String getStringProperty(String key, String def) {
        try {
            // The vendor checks call this with "" as the default, so a property that cannot be
            // read looks the same to them as one that is not set.
            Object o = ClassUtils.invoke(getMethod, null, key, def);
            if (o instanceof String) {
                return (String) o;
            }
        } catch (UnsupportedOperationException e) {
            LogUtils.logDebug("SystemUtils", "UnsupportedOperation");
        }
        return def;
    }

    public static String getEmuiVersionProperty() {
        // Unlike getStringProperty, this goes straight through SystemPropertiesEx with no default
        // argument. It feeds isMagicUi.
        return SystemPropertiesEx.get("ro.build.version.emui");
    }

    /**
     * 获取UDID
     *
     * @return UDID
     */
    public static String getUdid() {
        // The M guard matters because Context.checkSelfPermission exists only from API 23.
        // Non-Huawei devices and older releases get "" with a warning.
        if (!(isHuaweiDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            Object[] logArgs = new Object[0];
            LogUtils.logWarning("SystemUtils", "not HuaweiPhone or SDK < M", logArgs);
            CompressLogger.instance().log(4, 397, "SystemUtils", "not HuaweiPhone or SDK < M", logArgs);
            return "";
        }
        String udid = "";
        // The permission is checked on the application context from AppContextHolder. Only after
        // that is BuildEx.getUDID called, with getHarmonyUDID as a second source when the first
        // returns empty. Logs carry only anonymized values.
        if (AppContextHolder.getContext().checkSelfPermission(
                "com.huawei.permission.sec.ACCESS_UDID") == PackageManager.PERMISSION_GRANTED) {
            try {
                udid = BuildEx.getUDID();
                Object[] logArgs = {StringUtils.anonymize(udid)};
                LogUtils.logInfo("SystemUtils", "getUDID done: %s", logArgs);
                CompressLogger.instance().log(3, 399, "SystemUtils", "getUDID done: %s", logArgs);
                if (TextUtils.isEmpty(udid)) {
                    udid = BuildEx.getHarmonyUDID();
                    Object[] harmonyLogArgs = {StringUtils.anonymize(udid)};
                    LogUtils.logInfo("SystemUtils", "getHarmonyUDID done: %s", harmonyLogArgs);
                    CompressLogger.instance().log(3, 400, "SystemUtils", "getHarmonyUDID done: %s", harmonyLogArgs);
                }
            } catch (NoSuchMethodError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError("SystemUtils", "NoSuchMethodError !", logArgs);
                CompressLogger.instance().log(5, 401, "SystemUtils", "NoSuchMethodError !", logArgs);
            }
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.logWarning("SystemUtils", "Unauthorized!", logArgs);
            CompressLogger.instance().log(4, 398, "SystemUtils", "Unauthorized!", logArgs);
            return "";
        }

        return udid;
    }

    /**
     * 获取id 第一优先udid的后4位
     * 第二优先获取androd id 的sha256 后4位表示
     */
    public static String getEncryptedDeviceId(Context context) {
        String sha256Suffix;
        // Non-Huawei and pre-M devices go straight to the hashed Android ID suffix. On this path a
        // null context yields "" through getAndroidId.
        if (!(isHuaweiDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            LogUtils.logDebug("SystemUtils", "not HuaweiPhone or SDK < M");
            sha256Suffix = hashSuffix(getAndroidId(context));
            return sha256Suffix;
        }
        // The context is dereferenced here, so it must be non-null on Huawei devices. With the
        // permission, the result is the last four UDID characters, which is "" when getUdid
        // returns four or fewer. Without it, the hashed Android ID suffix is used.
        if (context.checkSelfPermission("com.huawei.permission.sec.ACCESS_UDID") ==
                PackageManager.PERMISSION_GRANTED) {
            String udid = getUdid();
            LogUtils.logDebug("SystemUtils", "getUDID done!");
            return lastFourChars(udid);
        } else {
            LogUtils.logDebug("SystemUtils", "未授权!");
        }
        return hashSuffix(getAndroidId(context));
    }

    private static String hashSuffix(String androidId) {
        // A null or empty Android ID returns "" without hashing. Otherwise the result is the last
        // four characters of the string returned by Sha256Utils.getSha256.
        if (!TextUtils.isEmpty(androidId)) {
            return lastFourChars(Sha256Utils.getSha256(androidId));
        }
        return "";
    }
}
