/*
 * Classifies the system's current locale for language and region decisions. getLanguageCode turns
 * it into an upper-case code with Chinese, Portuguese and Spanish variants, and isChineseRegion
 * decides whether the Chinese-region rules apply; both read the locale through
 * LocaleUtil.getCurrentLocale. The override flag feeds isOverrideSet, which makes isChineseRegion
 * and isUyghurOverseas return false whenever the flag parses to a non-zero number.
 */
package c.d.g.locale;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;

/**
 * 语种判断工具
 */
public class LanguageUtils {
    private static final String TAG = "LanguageUtils";

    /**
     * Override Flag
     */
    private static String overrideFlag = "0";

    /**
     * Get Override Flag
     *
     * @return Override Flag
     */
    public static String getOverrideFlag() {
        return overrideFlag;
    }

    /**
     * 获取当前语种
     *
     * @return 当前语种，类似“ZH-CN”、“ZH-HK”等
     */
    public static String getLanguageCode() {
        Locale locale = LocaleUtil.getCurrentLocale();
        if (locale == null) {
            return "";
        }
        String countryCode = locale.getCountry();
        String languageCode = locale.getLanguage().toUpperCase();
        // Chinese is split by script, not by country: zh with script Hant and country HK gives
        // ZH-HK, Hant with any other country such as MO gives ZH-TW, and zh without the Hant
        // script, including zh_TW carrying no script, gives ZH-CN.
        if (languageCode.startsWith("ZH")) {
            boolean isT = false;
            // Locale.getScript exists only from API 21, so older devices never see Hant and always
            // get ZH-CN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String script = locale.getScript();
                isT = "Hant".equals(script);
            }
            if (isT) {
                if ("TW".equals(countryCode)) {
                    languageCode = "ZH-TW";
                } else if ("HK".equals(countryCode)) {
                    languageCode = "ZH-HK";
                } else {
                    languageCode = "ZH-TW";
                }
            } else {
                languageCode = "ZH-CN";
            }
        } else if (languageCode.startsWith("PT")) {
            // Portugal keeps its country (pt_PT gives PT-PT) while other Portuguese such as pt_BR
            // collapses to PT; Spanish below works the same way with ES-ES and ES.
            if ("PT".equals(countryCode)) {
                languageCode = "PT-PT";
            } else {
                languageCode = "PT";
            }
        } else if ("ES".equals(languageCode)) {
            if ("ES".equals(countryCode)) {
                languageCode = "ES-ES";
            } else {
                languageCode = "ES";
            }
        } else {
            // Any other language returns only its upper-cased language, for example fr_FR gives
            // FR, and the value is logged.
            LogUtils.i(TAG, "language = %s", languageCode);
            CompressLogger.instance().log(3, 4641, TAG, "language = %s", new Object[]{languageCode});
        }
        return languageCode;
    }

    /**
     * 获取当前系统语言代码
     *
     * @return 当前系统语言代码
     */
    public static String getLanguage() {
        // Returns the language alone, such as zh, not merged with the country, or an empty string
        // when no locale is found.
        Locale systemLocale = getSystemLocale();
        return systemLocale == null ? "" : systemLocale.getLanguage();
    }

    /**
     * 获取默认语言
     *
     * @return 获取默认语言
     */
    public static Locale getSystemLocale() {
        Locale systemLocale;
        // Before API 24 the single Configuration.locale field is used; from API 24 the first entry
        // of the configured locale list, which is the user's top choice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return systemLocale;
    }

    /**
     * 是不是中国区协议
     *
     * @return 中国区协议判定
     */
    public static boolean isChineseRegion() {
        if (isOverrideSet()) {
            return false;
        }
        Locale locale = LocaleUtil.getCurrentLocale();
        if (locale == null) {
            return false;
        }
        String country = locale.getCountry();
        String language = locale.getLanguage();

        // A region counts as Chinese only when both country and language match, for example zh_CN
        // or bo_HK; en_CN or zh_SG give false unless the Uyghur check passes.
        boolean isChineseCountry = TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW")
                ||
                TextUtils.equals(country, "HK");
        boolean isChineseLanguage =
                TextUtils.equals(language, "bo") || TextUtils.equals(language, "zh");
        return (isChineseCountry && isChineseLanguage) || isUyghurOverseas(locale.toString());
    }

    /**
     * 判断是否有配置override
     *
     * @return override是否存在判定
     */
    public static boolean isOverrideSet() {
        String override = getOverrideFlag();
        boolean overrideSet = false;
        // An empty flag, the default 0 and any unparseable text all leave the result false; only a
        // non-zero integer such as 1 sets it.
        if (!TextUtils.isEmpty(override)) {
            try {
                int overrideInt = Integer.parseInt(override);
                overrideSet = overrideInt != 0;
            } catch (NumberFormatException e) {
                LogUtils.e(TAG, "NumberFormatException");
                CompressLogger.instance().log(5, 4640, TAG, "NumberFormatException", new Object[0]);
            }
        }
        return overrideSet;
    }

    /**
     * 判断区域是不是乌帕尔语
     *
     * @param locale 乌帕尔语语言设置
     * @return 是乌帕尔语语言设置的结果
     */
    public static boolean isUyghurLocale(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return false;
        }
        // Matches the exact strings ug_CN or ug-CN; Locale.toString of a locale carrying a script
        // or extension is longer and does not match.
        return TextUtils.equals(locale, "ug_CN") || TextUtils.equals(locale, "ug-CN");
    }

    /**
     * 判断是否乌帕尔语境外
     *
     * @param locale 乌帕尔语语言
     * @return 乌帕尔语是否境外
     */
    public static boolean isUyghurOverseas(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return false;
        }
        return isUyghurLocale(locale) && !isOverrideSet();
    }
}
