/*
 * Answers language and region questions for the app from two sources: the system configuration
 * through Resources.getSystem, and the configuration of a passed Context. A few static fields act
 * as overrides that the setters fill in. countryOverride takes precedence in getCountry and
 * languageTag in getLocaleTag. appContext must be set through setContext before
 * isOverseaFromContext can return anything but false. isOverrideActive parses overrideFlag; when
 * that flag is non-zero, isChineseRegion answers false and isChinese defers to it.
 * getMccCountryCode resolves a country code in order from stored preferences, the SIM, and then
 * the configured and default locales.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;

import java.util.Locale;

/**
 * LocaleUtils
 *
 */
public class LocaleUtils {

    /**
     * Read only by isOverseaFromContext; null until setContext is called.
     */
    private static Context appContext;
    /**
     * When null, getAppLocale falls back to the system display locale.
     */
    private static Locale appLocale;
    /**
     * A non-empty value is returned by getLocaleTag in place of the device locale.
     */
    private static String languageTag = "";
    private static String countryOverride = "";
    /**
     * Parsed as an integer by isOverrideActive; the initial "0" keeps the override inactive.
     */
    private static String overrideFlag = "0";
    private static boolean enabled;

    /**
     * setCountryOverride
     *
     * @param value value
     */
    public static void setCountryOverride(String value) {
        countryOverride = value;
    }

    /**
     * setEnabled
     *
     * @param value value
     */
    public static void setEnabled(Boolean value) {
        // The Boolean argument is auto-unboxed, so passing null throws NullPointerException.
        enabled = value;
    }

    /**
     * getCountryCode
     *
     * @param context context
     * @return CountryCode
     */
    public static String getCountryCode(Context context) {
        TelephonyManager telephonyManager = null;
        // The service lookup is checked with instanceof, so a missing telephony service leaves
        // telephonyManager null and skips the SIM step.
        if (context.getSystemService(Context.TELEPHONY_SERVICE) instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        String simCountry = "";
        if (telephonyManager != null) {
            // The SIM country ISO comes back in lower case, e.g. "cn", and is upper-cased to "CN";
            // an empty value falls through to the locale checks.
            simCountry = telephonyManager.getSimCountryIso().toUpperCase();
            if (!"".equals(simCountry)) {
                return simCountry;
            }
        }
        // Second source: the country of the context's configured locale, used only when it is
        // non-blank.
        Locale defaultLocale = context.getResources().getConfiguration().locale;
        if (defaultLocale != null && defaultLocale.getCountry() != null && !TextUtils
            .isEmpty(defaultLocale.getCountry().trim())) {
            return defaultLocale.getCountry().toUpperCase();
        }
        // Third source: the first entry of the default LocaleList on API 24 and up, else
        // Locale.getDefault().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defaultLocale = LocaleList.getDefault().get(0);
        } else {
            defaultLocale = Locale.getDefault();
        }
        if (defaultLocale != null && defaultLocale.getCountry() != null && !TextUtils
            .isEmpty(defaultLocale.getCountry().trim())) {
            return defaultLocale.getCountry().toUpperCase(defaultLocale);
        }
        // Every source was blank: simCountry is "" here, either never read or read as empty.
        return simCountry;
    }

    /**
     * 获取上下文的 Configuration
     *
     * @param context 上下文
     * @return Configuration
     */
    @Nullable
    private static Configuration getConfiguration3(Context context) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        return resources.getConfiguration();
    }

    /**
     * getCountry
     * @return country
     */
    public static String getCountry() {
        // A non-empty override wins outright; otherwise the country comes from the system display
        // locale, e.g. "US" for en_US, and may be empty for a language-only locale such as "en".
        if (!TextUtils.isEmpty(countryOverride)) {
            return countryOverride;
        }
        Locale displayLocale = getDisplayLocale();
        if (displayLocale == null) {
            return "";
        }
        return displayLocale.getCountry();
    }

    /**
     * getMccCountryCode
     *
     * @param context context
     * @return Mcc Country Code
     */
    public static String getMccCountryCode(@NonNull Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            String countryCode = sharedPreferences.getString("mcc_country_code", "");
            // Stored values that are empty or the marker "OVERSEA" are ignored; a stored "cn" is
            // returned as "CN", upper-cased with Locale.ENGLISH so the result does not depend on
            // the device language.
            if (!TextUtils.isEmpty(countryCode) && !"".equals(countryCode) && !"OVERSEA".equals(countryCode)) {
                return countryCode.toUpperCase(Locale.ENGLISH);
            }
        }
        // Without a usable stored code, fall back to the SIM and locale chain of getCountryCode.
        return getCountryCode(context);
    }

    /**
     * 获取当前APP显示语言
     *
     * @return 当前APP显示语言
     */
    public static Locale getAppLocale() {
        return appLocale != null ? appLocale : getDisplayLocale();
    }

    /**
     * 获取当前APP显示语言
     *
     * @return 当前APP显示语言
     */
    public static Locale getDisplayLocale() {
        // isChineseForced returns false, so the system locale is used: the single
        // Configuration.locale before API 24, else the first entry of its locale list.
        if (isChineseForced()) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().locale
            : Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * 是否强制使用简体中文，当前始终为 false
     *
     * @return true 强制简体中文，false 不强制
     */
    private static boolean isChineseForced() {
        return false;
    }

    public static String getOverrideFlag() {
        return overrideFlag;
    }

    /**
     * 配置语系
     *
     * @return 返回语序，例如【zh-CN】
     */
    public static String getLocalLanguage() {
        Locale displayLocale = getDisplayLocale();
        if (displayLocale == null) {
            return "";
        }
        String country = displayLocale.getCountry();
        // Only the language is upper-cased and the country is used as Locale reports it, so en_US
        // yields "EN-US" and a language-only "fr" yields "FR-".
        String language = displayLocale.getLanguage().toUpperCase();
        String localLanguage = language + "-" + country;
        // Chinese collapses to three tags by script: Hant with country HK gives "ZH-HK", Hant with
        // any other country gives "ZH-TW", and everything else, including a zh_TW locale without a
        // script, gives "ZH-CN".
        if (language.startsWith("ZH")) {
            String script = null;
            // getScript needs API 21; below it, script stays null and the locale takes the "ZH-CN"
            // branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                script = displayLocale.getScript();
            }
            if (!TextUtils.isEmpty(script) && "Hant".equals(script)) {
                if ("TW".equals(country)) {
                    localLanguage = "ZH-TW";
                } else {
                    if ("HK".equals(country)) {
                        localLanguage = "ZH-HK";
                    } else {
                        localLanguage = "ZH-TW";
                    }
                }
            } else {
                localLanguage = "ZH-CN";
            }
        } else if (language.startsWith("PT")) {
            if ("PT".equals(country)) {
                localLanguage = "PT-PT";
            } else {
                localLanguage = "PT";
            }
        } else if ("ES".equals(language)) {
            if ("ES".equals(country)) {
                localLanguage = "ES-ES";
            } else {
                localLanguage = "ES";
            }
        }
        LogUtils.logInfo("LocaleUtils", "localLanguage = %s", localLanguage);
        CompressLogger.instance().log(3, 7723, "LocaleUtils", "localLanguage = %s", new Object[]{localLanguage});
        return localLanguage;
    }

    /**
     * 获取语言代码+国家
     *
     * @return localeId
     */
    public static String getLocaleId() {
        // Uses the device locale, with Locale.getDefault() as a fallback, and joins with an
        // underscore, e.g. "en_US", or "en_" when the country is empty.
        Locale locale = getDeviceLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * 获取语言代码+国家
     *
     * @return localeTag
     */
    public static String getLocaleTag() {
        if (!TextUtils.isEmpty(languageTag)) {
            return languageTag;
        }

        Locale locale = getDeviceLocale();
        // Locale.toString() keeps script and variant, so a Hans locale yields "zh_CN_#Hans" here
        // while getLocaleId gives "zh_CN".
        return locale != null ? locale.toString() : "";
    }

    /**
     * 获取手机系统语言
     *
     * @return 返回系统语言
     */
    public static String getLanguage() {
        Locale locale = getDeviceLocale();
        return locale != null ? locale.getLanguage() : "";
    }

    /**
     * 获取手机系统语言
     *
     * @return 返回系统语言
     */
    public static Locale getDeviceLocale() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().locale
            : Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * setContext
     *
     * @param context context
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * 是否是简体中文
     *
     * @param context context
     * @return true -> 是简体， false -> 不是简体
     */
    public static Boolean isSimplifiedChinese(Context context) {
        if (context == null) {
            return false;
        }
        return Locale.SIMPLIFIED_CHINESE.getLanguage()
            .equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * isChineseRegion
     *
     * @return isChineseRegion
     */
    public static boolean isChineseRegion() {
        // An active override makes this false regardless of locale.
        if (isOverrideActive()) {
            return false;
        }

        boolean isChineseCountry = false;
        boolean isChineseLanguage = false;

        Locale displayLocale = getDisplayLocale();
        if (displayLocale == null) {
            return false;
        }

        String country = displayLocale.getCountry();
        String language = displayLocale.getLanguage();

        // Both a Chinese country and a Chinese or Tibetan language are needed: zh_CN and bo_CN
        // pass, while zh_SG and en_CN do not.
        if (TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW") || TextUtils.equals(country, "HK")) {
            isChineseCountry = true;
        }

        if (TextUtils.equals(language, "bo") || TextUtils.equals(language, "zh")) {
            isChineseLanguage = true;
        }

        // The Uyghur case matches the whole locale string, so only an exact "ug_CN" qualifies, not
        // one carrying a script suffix.
        return (isChineseCountry && isChineseLanguage) || isUyghurOverride(displayLocale.toString());
    }

    /**
     * 是否 zh_CN 语言环境（含 Hans 与 Hant 脚本）
     *
     * @param context 上下文
     * @return true -> 是 zh_CN， false -> 不是
     */
    public static boolean isZhCn(Context context) {
        Configuration config = getConfiguration3(context);
        if (config == null) {
            return false;
        }
        // Locale.toString() adds "_#Script" when a script is set, hence the three accepted
        // spellings; the comparison ignores case.
        String lang = config.locale.toString();
        return "zh_CN".equalsIgnoreCase(lang) || "zh_CN_#Hans".equalsIgnoreCase(lang) ||
            "zh_CN_#Hant".equalsIgnoreCase(lang);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * 是否海外版逻辑,而非国内版海外语种逻辑
     *
     * @param context Context
     * @return true -> 海外， false -> 非海外
     */
    public static Boolean isOversea(Context context) {
        if (context == null) {
            return false;
        }
        String countryCode = SpUtils.getDefault().getStringOrDefault("user_country_code", "");
        // When ProductConfig2 reports isAudioGenesis, a stored user country other than CN decides
        // oversea at once; an empty stored value falls through to the product region.
        if (ProductConfig2.getInstance().isAudioGenesis() && !TextUtils.isEmpty(countryCode)
            && !TextUtils.equals(countryCode, "CN")) {
            return true;
        }
        String manifestCountryCode = "CN";
        countryCode = ProductConfig2.getInstance().getRegion();
        LogUtils.logDebug("LocaleUtils", "countryCode = " + countryCode);

        if (!TextUtils.isEmpty(countryCode)) {
            // An empty region keeps the default "CN", so only a configured non-CN region such as
            // "de" (upper-cased to "DE") counts as oversea.
            manifestCountryCode = countryCode.toUpperCase(Locale.ROOT);
        }

        boolean isOverSea = !TextUtils.equals(manifestCountryCode, "CN");
        LogUtils.logDebug("LocaleUtils", "isOversea = " + isOverSea);
        return isOverSea;
    }

    /**
     * isOversea
     *
     * @return isOversea
     */
    public static boolean isOverseaFromContext() {
        if (appContext != null) {
            return isOversea(appContext);
        } else {
            LogUtils.logError("LocaleUtils", "context == null");
            CompressLogger.instance().log(5, 7721, "LocaleUtils", "context == null", new Object[0]);
            return false;
        }
    }

    /**
     * 是否RTL
     *
     * @return 是否阿拉伯语等从右向左布局语言
     */
    public static boolean isRtl() {
        // Uses the JVM default locale, which can differ from the system display locale read by
        // getDisplayLocale.
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * 覆盖标志是否为非零
     *
     * @return isOverrideActive
     */
    public static boolean isOverrideActive() {
        String overrideFlag = getOverrideFlag();
        int flag = 0;
        // Empty and non-numeric flags both count as 0. For example, "1" or "-1" makes the override
        // active, while "abc" does not and is logged.
        if (!TextUtils.isEmpty(overrideFlag)) {
            try {
                flag = Integer.parseInt(overrideFlag);
            } catch (NumberFormatException e) {
                flag = 0;
                LogUtils.logError("LocaleUtils", "NumberFormatException");
                CompressLogger.instance().log(5, 7722, "LocaleUtils", "NumberFormatException", new Object[0]);
            }
        }
        return flag != 0;
    }

    /**
     * 是否汉语
     *
     * @return isChinese
     */
    public static Boolean isChinese() {
        // With the override active, isChineseRegion returns false at once, so this branch yields
        // false.
        if (isOverrideActive()) {
            return isChineseRegion();
        }

        final Locale displayLocale = getDisplayLocale();
        if (displayLocale == null) {
            return false;
        }

        final String language = displayLocale.getLanguage();
        return TextUtils.equals(language, "zh");
    }

    /**
     * 是否简体中文
     *
     * @param context 上下文
     * @return true -> 是简体， false -> 不是简体
     */
    public static boolean isChineseHans(Context context) {
        Configuration config = getConfiguration3(context);
        if (config == null) {
            return false;
        }
        String lang = config.locale.toString();
        if (TextUtils.isEmpty(lang)) {
            return false;
        }
        // Any locale string ending in "#Hans" counts, such as "zh_SG_#Hans", as does a bare
        // "zh_CN" without a script.
        return "zh_CN".equalsIgnoreCase(lang) || lang.endsWith("#Hans");
    }

    /**
     * 是否维语
     *
     * @param string string
     * @return isUyghur
     */
    public static boolean isUyghur(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // Accepts both the underscore form from Locale.toString() and the hyphen form of a
        // language tag.
        return TextUtils.equals(string, "ug_CN") || TextUtils.equals(string, "ug-CN");
    }

    /**
     * isUyghurOverride
     *
     * @param string string
     * @return isUyghurOverride
     */
    public static boolean isUyghurOverride(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // Uyghur is treated as a Chinese-region locale only while the override is inactive.
        return isUyghur(string) && !isOverrideActive();
    }
}
