/*
 * Resolves the device's country and locale and derives overseas and language checks from them.
 * getCountryCode tries the SIM country, then the context's configured locale, then the default
 * locale, and getCountryCodeOrOverride puts the value set by setOverrideCountry ahead of all of
 * these. isOverseasNps, isOversea and isEmui12 compare the resolved code against CN, and
 * getCurrentLocale reads the system-wide configuration that LanguageUtils builds on.
 */
package c.d.g.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;

/**
 * 地区信息工具
 */
public class LocaleUtil {
    /**
     * Log tag
     */
    private static final String TAG = "LocaleUtil";

    /**
     * Country code
     */
    private static String overrideCountry = "";

    /**
     * Get Configuration
     *
     * @param context Context
     * @return Configuration
     */
    @Nullable
    public static Configuration getConfiguration2(Context context) {
        // Returns null rather than throwing when either the context or its resources are missing,
        // so callers must check the result.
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
     * Get Country Code
     *
     * @param context Context
     * @return Country Code
     */
    public static String getCountryCode(Context context) {
        // The context must be non-null, since it is used without a check; the result is upper
        // case, or empty when every source lacks a country.
        String countryCode = "";
        TelephonyManager tm = null;

        if (context.getSystemService(Context.TELEPHONY_SERVICE) instanceof TelephonyManager) {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }

        if (tm != null) {
            countryCode = tm.getSimCountryIso().toUpperCase();
            // An empty SIM country falls through to the configured locale, for example no SIM with
            // en_US configured gives US.
            if (!"".equals(countryCode)) {
                return countryCode;
            }
        }
        // 获取当前设置的地区信息
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale != null && locale.getCountry() != null
                && !TextUtils.isEmpty(locale.getCountry().trim())) {
            return locale.getCountry().toUpperCase();
        }
        // 不同系统版本获取系统默认地区信息
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = Locale.getDefault();
        } else {
            locale = LocaleList.getDefault().get(0);
        }
        // Last source is the default locale, from Locale.getDefault below API 24 or the first
        // default-list entry from API 24; a blank country here leaves the result empty.
        if (locale != null && locale.getCountry() != null
                && !TextUtils.isEmpty(locale.getCountry().trim())) {
            countryCode = locale.getCountry().toUpperCase(locale);
        }
        return countryCode;
    }

    /**
     * Returns false, so getCurrentLocale never takes the fixed simplified Chinese path and always
     * reads the system configuration.
     */
    private static boolean isForcedOff() {
        return false;
    }

    /**
     * Get Current Locale
     *
     * @return Current Locale
     */
    public static Locale getCurrentLocale() {
        if (isForcedOff()) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        Locale systemLocale;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return systemLocale;
    }

    /**
     * Get Country Code
     *
     * @param context Context
     * @return Country Code
     */
    public static String getCountryCodeOrOverride(Context context) {
        // A non-empty override is returned as set, without upper-casing; isOverseasNps upper-cases
        // it before comparing.
        if (!TextUtils.isEmpty(overrideCountry)) {
            return overrideCountry;
        }
        return getCountryCode(context);
    }

    /**
     * Determine Overseas
     *
     * @param context Context
     * @return Overseas Determination
     */
    public static Boolean isOverseasNps(Context context) {
        if (context == null) {
            return false;
        }
        // Locale.SIMPLIFIED_CHINESE has country CN, so an override of cn gives false and a SIM
        // country of us gives true; a null context also gives false.
        boolean isNpsOversea = !Locale.SIMPLIFIED_CHINESE.getCountry()
                .equals(getCountryCodeOrOverride(context).toUpperCase());
        LogUtils.i(TAG, "isNpsOversea=%s", isNpsOversea);
        CompressLogger.instance().log(3, 4568, TAG, "isNpsOversea=%s", new Object[]{isNpsOversea});
        return isNpsOversea;
    }

    /**
     * Determine IsOversea
     *
     * @param context Context
     * @return Determine IsOversea
     */
    public static Boolean isOversea(Context context) {
        if (context == null) {
            return false;
        }
        // Same comparison as isOverseasNps but ignores the override country.
        boolean os =
                !Locale.SIMPLIFIED_CHINESE.getCountry().equals(getCountryCode(context).toUpperCase());
        LogUtils.i(TAG, "isOversea=%s", os);
        CompressLogger.instance().log(3, 4567, TAG, "isOversea=%s", new Object[]{os});
        return os;
    }

    /**
     * 判断是否海外或emui版本为12.0
     *
     * @return 海外或emui为12.0时为true
     */
    public static boolean isEmui12() {
        // The HarmonyOS check is computed and logged before the overseas check, so it runs even
        // when isOversea alone would decide the result.
        boolean isEMUI12 = SystemUtils.isHarmonyOs() && !SystemUtils.isHarmonyOsBrand();
        LogUtils.i(TAG, " isEMUI12： %s", isEMUI12);
        CompressLogger.instance().log(3, 4566, TAG, " isEMUI12： %s", new Object[]{isEMUI12});
        return isOversea(BaseUtils.getInstance().getContext()) || isEMUI12;
    }

    /**
     * 判断手机语言设置为简体中文
     *
     * @param context context
     * @return 是否简体中文
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Boolean isSimplifiedChinese(Context context) {
        // The script subtag in the language tag decides first, zh-Hans true and zh-Hant false;
        // without a script the country decides, so zh-CN gives true and zh-TW gives false.
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale.getLanguage().equals("zh")) {
            if (locale.toLanguageTag().contains("zh-Hans")) {
                LogUtils.d(TAG, "The current language environment is simplified.");
                return true;
            } else if (locale.toLanguageTag().contains("zh-Hant")) {
                LogUtils.d(TAG, "The current language of your phone is traditional Chinese.");
                return false;
            }
            if ("CN".equals(locale.getCountry())) {
                LogUtils.d(TAG, "The current language environment is simplified.");
                return true;
            }
            LogUtils.d(TAG, "The current language of your phone is traditional Chinese.\"");
            return false;
        }
        LogUtils.d(TAG, "Your phone language is not Chinese");
        return false;
    }

    /**
     * 设置国家变量值
     *
     * @param countryCode 国家代码
     */
    public static void setOverrideCountry(String countryCode) {
        LocaleUtil.overrideCountry = countryCode;
    }
}
