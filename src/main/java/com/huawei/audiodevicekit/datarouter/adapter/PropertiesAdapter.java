/*
 * Implements the Properties plugin over Android build fields, app utilities and system property
 * readers, and provide returns this adapter. The identifier getters and privacyStatement look up
 * the privacy service through DRouterHelper on each call. They return an empty string, or false,
 * when the service is missing or consent was not given. Version checks read the running app's own
 * version code. Typed property getters try SystemPropertiesEx on Huawei devices and fall back to
 * SystemUtils when that class is absent at runtime or the device is not Huawei. A package-prefix
 * check for the accessory manager app decides the commercial, experience and privacy answers.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.UserIdManager;

/**
 * Properties adapter to get system properties
 */
@AutoSpi(Plugin.class)
public class PropertiesAdapter implements Plugin<Properties>, Properties {
    private static final String TAG = "PropertiesAdapter";

    @Override
    public String codename() {
        return Build.VERSION.CODENAME;
    }

    @Override
    public String countryCode(Object context) {
        // A non-Context argument, including null, yields an empty string rather than throwing.
        if (context instanceof Context) {
            return LocaleUtils.getMccCountryCode((Context) context);
        }
        return "";
    }

    @Override
    public boolean isCommercialVersion() {
        // Outside the accessory manager package every build counts as commercial.
        if (!isAAM()) {
            return true;
        }
        int version = sdkVersionCode();
        // Takes the hundreds digit of the version code: 110300 / 100 = 1103 and 1103 % 10 = 3, so
        // commercial; 110200 gives 2 and is not.
        return ((version / 100) % 10) == 3;
    }

    @Override
    public boolean isBetaVersion() {
        // Version code as decimal text; beta means at least nine digits with a leading 9, so
        // 900100300 passes while 90010030 (eight digits) and 100100300 do not.
        String version = String.valueOf(sdkVersionCode());
        return StringUtils.isNotEmpty(version) && version.length() >= 9 && version.startsWith("9");
    }

    @Override
    public boolean isOversea(Object context) {
        // A non-Context argument gives false.
        if (context instanceof Context) {
            return LocaleUtils.isOversea((Context) context);
        }
        return false;
    }

    @Override
    public String phoneSysLanguage() {
        return LocaleUtils.getLanguage();
    }

    @Override
    public String phoneSysVersion() {
        return Build.DISPLAY;
    }

    @Override
    public String phoneProduct() {
        return SystemUtils.getProduct();
    }

    @Override
    public String phoneFactory() {
        return SystemUtils.getManufacturer();
    }

    @Override
    public String model() {
        return SystemUtils.getDeviceModel();
    }

    @Override
    public String serialNumber() {
        // Looked up on every call rather than cached, so a change in consent shows up on the next
        // call.
        PrivacyManager serviceApi =
                DRouterHelper.create(PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

        if (serviceApi == null) {
            Logger logger = Logger.logger();
            Object[] logArgs = new Object[0];
            logger.e(TAG, "get serialNumber failed, because AamPrivacyStatementApiService is null", logArgs);
            CompressLogger.instance().log(5, 4959, TAG,
                    "get serialNumber failed, because AamPrivacyStatementApiService is null", logArgs);
            return "";
        }

        // Without consent an empty string is returned, the same as when the service is missing, so
        // callers cannot tell the two cases apart.
        if (serviceApi.isAgreed()) {
            return SystemUtils.getSerialNumber();
        }
        return "";
    }

    @Override
    public String androidId() {
        PrivacyManager serviceApi =
                DRouterHelper.create(PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

        if (serviceApi == null) {
            Logger logger = Logger.logger();
            Object[] logArgs = new Object[0];
            logger.e(TAG, "get androidId failed, because AamPrivacyStatementApiService is null", logArgs);
            CompressLogger.instance().log(5, 4967, TAG,
                    "get androidId failed, because AamPrivacyStatementApiService is null", logArgs);
            return "";
        }

        if (serviceApi.isAgreed()) {
            return SystemUtils.getAndroidId(AppContextHolder.getContext());
        }
        return "";
    }

    @Override
    public String udid() {
        PrivacyManager serviceApi =
                DRouterHelper.create(PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

        if (serviceApi == null) {
            Logger logger = Logger.logger();
            Object[] logArgs = new Object[0];
            logger.e(TAG, "get udid failed, because AamPrivacyStatementApiService is null", logArgs);
            CompressLogger.instance().log(5, 4958, TAG,
                    "get udid failed, because AamPrivacyStatementApiService is null", logArgs);
            return "";
        }

        if (serviceApi.isAgreed()) {
            // HarmonyOS devices report the system UDID and others fall back to the Android ID, so
            // on those devices udid() and androidId() return the same value once consent is given.
            return SystemUtils.isHarmonyOs() ? SystemUtils.getUdid() : SystemUtils.getAndroidId(AppContextHolder.getContext());
        }
        return "";
    }

    @Override
    public String userId() {
        return UserIdManager.getInstance().getUserId();
    }

    @Override
    public String phoneNetwork() {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        // A null network type maps to an empty string; otherwise the enum constant name is
        // returned.
        return type == null ? "" : type.name();
    }

    @Override
    public String sdkVersion() {
        return VersionUtils.getCurrentVersion();
    }

    @Override
    public int sdkVersionCode() {
        // Version code of the running app, not of the OS; both version checks above are built on
        // it.
        return AppUtils.getVersionCode(AppContextHolder.getContext());
    }

    @Override
    public String displayVersionName() {
        return SystemUtils.getSystemVersionName();
    }

    @Override
    public boolean isHarmonyOs() {
        return SystemUtils.isHarmonyOs();
    }

    @Override
    public boolean isHarmonyOsBrand() {
        return SystemUtils.isHarmonyOsBrand();
    }

    @Override
    public String harmonyOsVersion() {
        return SystemUtils.getHarmonyVersion();
    }

    @Override
    public String emuiVersion() {
        return SystemUtils.getEmuiVersion();
    }

    @Override
    public String romVersion() {
        // Parsed from the same Build.DISPLAY string that phoneSysVersion returns unparsed.
        return SystemUtils.parseBuildNumber(Build.DISPLAY);
    }

    @Override
    public String get(String key) {
        // Only Huawei devices try SystemPropertiesEx. A NoClassDefFoundError means the class is
        // not present at runtime; it is logged and control falls through to the generic reader.
        if (SystemUtils.isHuaweiDevice()) {
            try {
                // 华为设备使用SystemPropertiesEx
                return SystemPropertiesEx.get(key);
            } catch (NoClassDefFoundError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "getString error!!!", logArgs);
                CompressLogger.instance().log(5, 4961, TAG, "getString error!!!", logArgs);
            }
        }

        // This path uses "unknown" as the default, so callers of the one-argument get should
        // expect that text for a missing key here.
        return SystemUtils.getStringProperty(key, "unknown");
    }

    @Override
    public String get(String key, String defValue) {
        if (SystemUtils.isHuaweiDevice()) {
            try {
                // 华为设备使用SystemPropertiesEx
                return SystemPropertiesEx.get(key, defValue);
            } catch (NoClassDefFoundError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "getString not found", logArgs);
                CompressLogger.instance().log(5, 4962, TAG, "getString not found", logArgs);
            }
        }

        // Same fallback pattern, but the caller's default is passed through.
        return SystemUtils.getStringProperty(key, defValue);
    }

    @Override
    public int getInt(String key, int def) {
        if (SystemUtils.isHuaweiDevice()) {
            try {
                // 华为设备使用SystemPropertiesEx
                return SystemPropertiesEx.getInt(key, def);
            } catch (NoClassDefFoundError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "getInt error !!!", logArgs);
                CompressLogger.instance().log(5, 4963, TAG, "getInt error !!!", logArgs);
            }
        }

        // Reached on non-Huawei devices and whenever SystemPropertiesEx is unavailable; getLong
        // and getBoolean below follow the same route.
        return SystemUtils.getIntProperty(key, def);
    }

    @Override
    public long getLong(String key, long def) {
        if (SystemUtils.isHuaweiDevice()) {
            try {
                // 华为设备使用SystemPropertiesEx
                return SystemPropertiesEx.getLong(key, def);
            } catch (NoClassDefFoundError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "getLong error !!!", logArgs);
                CompressLogger.instance().log(5, 4965, TAG, "getLong error !!!", logArgs);
            }
        }
        return SystemUtils.getLongProperty(key, def);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        if (SystemUtils.isHuaweiDevice()) {
            try {
                // 华为设备使用SystemPropertiesEx
                return SystemPropertiesEx.getBoolean(key, def);
            } catch (NoClassDefFoundError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "getBoolean error !!!", logArgs);
                CompressLogger.instance().log(5, 4964, TAG, "getBoolean error !!!", logArgs);
            }
        }
        return SystemUtils.getBooleanProperty(key, def);
    }

    @Override
    public void set(String key, String value) {
        if (SystemUtils.isHuaweiDevice()) {
            try {
                // 华为设备使用SystemPropertiesEx
                SystemPropertiesEx.set(key, value);
            } catch (NoClassDefFoundError e) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "getLong error !!!", logArgs);
                CompressLogger.instance().log(5, 4966, TAG, "getLong error !!!", logArgs);
            }
        }

        // Runs on every device, so on Huawei devices the value is written through both
        // SystemPropertiesEx and SystemUtils.
        SystemUtils.setSystemProperty(key, value);
    }

    @NonNull
    @Override
    public Properties provide(@Nullable Properties properties) {
        return this;
    }

    @Override
    public boolean userExperienceInvolved(Object context) {
        if (isAAM()) {
            // The context parameter is ignored; the application context from AppContextHolder is
            // used instead.
            return SystemUtils.isUserExperienceInvolved(AppContextHolder.getContext());
        }
        // Outside the accessory manager the answer is always true.
        return true;
    }

    @Override
    public boolean privacyStatement() {
        if (isAAM()) {
            // Inside the accessory manager, consent comes from the privacy service, and a missing
            // service gives false.
            PrivacyManager serviceApi =
                    DRouterHelper.create(PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

            if (serviceApi == null) {
                Logger logger = Logger.logger();
                Object[] logArgs = new Object[0];
                logger.e(TAG, "AamPrivacyStatementApiService is null, can not get privacyStatement", logArgs);
                CompressLogger.instance().log(5, 4960, TAG,
                        "AamPrivacyStatementApiService is null, can not get privacyStatement", logArgs);
                return false;
            }

            return serviceApi.isAgreed();
        }
        // Other apps read the stored experience-program flag, which is false if it was never
        // saved.
        return SpUtils.getDefault().getBooleanOrDefault("isJoinExperienceProgram", false);
    }

    private boolean isAAM() {
        // Prefix match, so any package whose name starts with this string counts.
        return AppUtils.getCurrentPackageName().startsWith("com.huawei.audioaccessorymanager");
    }
}
