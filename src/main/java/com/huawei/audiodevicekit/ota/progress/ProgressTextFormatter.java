/*
 * Turns a raw percentage string into styled progress text, choosing the styler by the display
 * language on each call. Arabic and Turkish get their own spanners, and any other language, or no
 * display locale, gets the default one; the shared singleton holds no state.
 */
package com.huawei.audiodevicekit.ota.progress;

import android.content.Context;
import android.text.SpannableString;

import com.huawei.audiodevicekit.ota.progress.spanner.ArabicProgressSpanner;
import com.huawei.audiodevicekit.ota.progress.spanner.DefaultProgressSpanner;
import com.huawei.audiodevicekit.ota.progress.spanner.TurkishProgressSpanner;
import com.huawei.audiodevicekit.utils.LocaleUtils;

import java.util.Locale;

/**
 * 升级进度文本格式化：选择合适的渲染器格式化文本
 */
public class ProgressTextFormatter {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ProgressTextFormatter instance;

    /**
     * 获取单例实例
     *
     * @return ProgressTextFormatter
     */
    public static ProgressTextFormatter getInstance() {
        if (instance == null) {
            synchronized (ProgressTextFormatter.class) {
                if (instance == null) {
                    instance = new ProgressTextFormatter();
                }
            }
        }
        return instance;
    }

    /**
     * 选择合适的渲染器
     */
    private DefaultProgressSpanner pickSpanner(Context context) {
        Locale displayLocale = LocaleUtils.getDisplayLocale();
        if (displayLocale == null) {
            return new DefaultProgressSpanner(context);
        }
        // getLanguage returns only the language code, so every Arabic or Turkish regional locale
        // matches.
        String tag = displayLocale.getLanguage();

        if ("ar".equals(tag)) {
            return new ArabicProgressSpanner(context);
        }
        
        if ("tr".equals(tag)) {
            return new TurkishProgressSpanner(context);
        }
        
        return new DefaultProgressSpanner(context);
    }

    /**
     * 生成格式化的文本
     *
     * @param context context
     * @param rawText 原始数字百分比文本
     * @return 格式化后的SpannableString
     */
    public SpannableString buildSpannable(Context context, String rawText) {
        // A new spanner is created per call, so a locale change shows up on the next update.
        DefaultProgressSpanner sp = pickSpanner(context);
        return sp.toSpannable(rawText);
    }
}
