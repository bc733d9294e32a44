/*
 * Maps the language choice stored in preferences under save_language to a Locale, with the
 * Language enum fixing the stored numbers. A single lazily created instance serves all callers;
 * the context passed to its constructor is not kept.
 */
package c.d.g.locale;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import app.audio.util.BaseUtils;
import app.cache.PreferenceUtils;

import java.util.Locale;

/**
 * MultiLanguageUtil.
 */
public class MultiLanguageUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile MultiLanguageUtil instance;

    private MultiLanguageUtil(Context context) {
    }

    /**
     * 获取实例
     *
     * @return MultiLanguageUtil
     */
    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil(BaseUtils.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    /**
     * 获取设置的语言
     *
     * @return 应用设置语言
     */
    public Locale getLanguageLocale() {
        Locale locale;
        // A missing preference reads as 0, following the system; 1 gives English and any other
        // value, 2 or an unknown one such as 7, gives simplified Chinese.
        int result = PreferenceUtils.get("save_language", 0).intValue();
        Log.d("MultiLanguageUtil", "getLanguageLocale:" + result);
        if (result == MultiLanguageUtil.Language.LANGUAGE_FOLLOW_SYSTEM.getIndex()) {
            locale = getSystemLocale();
        } else if (result == MultiLanguageUtil.Language.LANGUAGE_EN.getIndex()) {
            locale = Locale.ENGLISH;
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        return locale;
    }

    /**
     * 获取系统当前语言
     *
     * @return 系统设置当前语言
     */
    public Locale getSystemLocale() {
        Locale systemLocale;
        systemLocale = Resources.getSystem().getConfiguration().locale;
        // Starts from the legacy Configuration.locale and replaces it with the first list entry on
        // API 24 and later only when that list is not empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                !Resources.getSystem().getConfiguration().getLocales().isEmpty()) {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return systemLocale;
    }

    /**
     * 跟随系统0
     * 英文1
     * 中文2
     */
    public enum Language {
        /**
         * 跟随系统
         */
        LANGUAGE_FOLLOW_SYSTEM(0),
        /**
         * 英文
         */
        LANGUAGE_EN(1),
        /**
         * 简体中文
         */
        LANGUAGE_CHINESE_SIMPLIFIED(2);

        /**
         * The value getLanguageLocale compares with the number read from the save_language
         * preference.
         */
        int index;

        Language(int index) {
            this.index = index;
        }

        /**
         * 获取语言索引
         *
         * @return 语言索引：0 跟随系统，1 英语，2 中文
         */
        public int getIndex() {
            return index;
        }
    }
}
