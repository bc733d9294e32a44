package com.huawei.audiodevicekit.ota.progress.spanner;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;

import java.util.Locale;

/**
 * 土耳其文本：前半部分%，后半部分数字
 */
public class TurkishProgressSpanner extends DefaultProgressSpanner {

    /**
     * A separate copy of the context is kept because the parent's field is private.
     */
    private Context c;

    /**
     * 自定义土耳其语的文本分割类
     */
    public TurkishProgressSpanner(Context c) {
        super(c);
        this.c = c;
    }

    /**
     * 调用父类构建方法
     */
    @Override
    public SpannableString toSpannable(String rawText) {
        Locale enLocale = LocaleUtils.getDisplayLocale();
        if (enLocale == null) {
            return new SpannableString(rawText);
        }
        // The mark comes first, so the small style applies at the start of the text.
        SpannableString text = formatProgress(rawText, enLocale, false);
        AbsoluteSizeSpan largeSpan = new AbsoluteSizeSpan(DisplayUtils.dpToPx(c, 36.0F));
        AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(DisplayUtils.dpToPx(c, 14.0F));

        // Large primary styling starts at index 2, after a two-character prefix such as
        // right-to-left mark plus "%". For that mark and "45", indices 0 and 1 are small, and
        // "45" is large.
        text.setSpan(largeSpan, 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan(
                c.getResources().getString(R.string.emui_text_font_family_regular));

        text.setSpan(typefaceSpan, 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(
                        c.getResources().getColor(R.color.emui_color_text_primary)), 2,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Indices 0 and 1 get the small secondary style. formatProgress always returns at least a
        // mark and one digit, so both indices exist.
        text.setSpan(smallSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan2 = new TypefaceSpan(
                c.getResources().getString(R.string.emui_text_font_family_regular));
        text.setSpan(typefaceSpan2, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(
                        c.getResources().getColor(R.color.emui_color_text_secondary)), 0,
                2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
