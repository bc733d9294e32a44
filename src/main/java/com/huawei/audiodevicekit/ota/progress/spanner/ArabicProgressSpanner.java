/*
 * Styles progress text for Arabic, putting the locale-formatted number before its percent mark and
 * reusing the default styles, which make the last character small.
 */
package com.huawei.audiodevicekit.ota.progress.spanner;

import android.content.Context;
import android.text.SpannableString;

import com.huawei.audiodevicekit.utils.LocaleUtils;

import java.util.Locale;

/**
 * 阿拉伯语 文本：前半部分数字，后半部分%
 */
public class ArabicProgressSpanner extends DefaultProgressSpanner {

    /**
     * 阿拉伯语的进度文本渲染器
     */
    public ArabicProgressSpanner(Context c) {
        super(c);
    }

    /**
     * 调用父类构建方法
     */
    @Override
    public SpannableString toSpannable(String rawText) {
        // Without a display locale, the raw text is returned with no styling.
        Locale enLocale = LocaleUtils.getDisplayLocale();
        if (enLocale == null) {
            return new SpannableString(rawText);
        }
        SpannableString text = formatProgress(rawText, enLocale, true);

        applyStyles(text);
        return text;
    }
}
