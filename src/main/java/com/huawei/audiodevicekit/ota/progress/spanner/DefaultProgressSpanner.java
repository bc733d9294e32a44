/*
 * Formats and styles OTA progress percentages for display. formatProgress rebuilds the text from
 * the number, formatted for a given locale, plus a percent mark on either side. applyStyles makes
 * everything but the last character large and primary, and the last character small and secondary.
 * Subclasses combine the two, while toSpannable here styles the raw text unchanged.
 */
package com.huawei.audiodevicekit.ota.progress.spanner;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 默认渲染器（英语等）：格式为 数字+%
 */
public class DefaultProgressSpanner {

    private static final String TAG = "DefaultLanguage";

    /**
     * Kept for dp conversion and for the font family string and colours used in applyStyles.
     */
    private Context context;

    /**
     * 自定义英语等的文本分割类
     */
    public DefaultProgressSpanner(Context context) {
        this.context = context;
    }

    /**
     * 格式化进度内容，将NumberFormat格式化的字符串拼接内容
     *
     * @param rawText 原始百分比文本
     * @param openLocale 当前区域
     * @param behind 是否置后
     * @return 格式化后SpannableString（不含样式）
     */
    public SpannableString formatProgress(String rawText, Locale openLocale, boolean behind) {
        NumberFormat nf = NumberFormat.getInstance(openLocale);
        // Every % is removed, so "45%" becomes "45" before parsing.
        rawText = rawText.replace("%", "");
        String numPart;
        try {
            // Non-integer input such as an empty string or "4.5" falls back to formatting 0.
            numPart = nf.format(Integer.parseInt(rawText));
        } catch (NumberFormatException e) {
            LogUtils.logWarning(TAG, "progress content error");
            CompressLogger.instance().log(4, 6419, TAG, "progress content error");
            numPart = nf.format(0L);
        }
        // 数字未被本地化时使用从右到左标记加普通百分号，否则使用阿拉伯百分号
        String percentMark = String.valueOf('\u066a');
        // Equal strings mean the locale left the digits unchanged, as in "45" to "45". After a
        // parse failure the comparison is with the original text, so "abc" against "0" picks the
        // Arabic mark.
        if (rawText.equals(numPart)) {
            percentMark = "\u200f%";
        }
        String newPercent;
        // behind true gives number then mark; false gives mark then number.
        if (behind) {
            newPercent = numPart + percentMark;
        } else {
            newPercent = percentMark + numPart;
        }

        return new SpannableString(newPercent);
    }

    /**
     * 构建文本，默认多数语言实现：前半的数字和分隔符字号不一样
     *
     * @param rawText 原始百分比文本
     * @return 格式化后的SpannableString
     */
    public SpannableString toSpannable(String rawText) {
        SpannableString text = new SpannableString(rawText);
        applyStyles(text);
        return text;
    }

    /**
     * 应用样式：子类可覆盖以自定义跨度区间
     *
     * @param text text
     */
    public void applyStyles(SpannableString text) {
        AbsoluteSizeSpan largeSpan = new AbsoluteSizeSpan(DisplayUtils.dpToPx(context, 36.0F));
        AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(DisplayUtils.dpToPx(context, 14.0F));

        // The text must be non-empty, since the end index length - 1 would otherwise be -1. For
        // "45%", indices 0 to 1 get the large style and index 2 the small one.
        text.setSpan(largeSpan, 0, text.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan(
                context.getResources().getString(R.string.emui_text_font_family_regular));
        text.setSpan(typefaceSpan, 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.emui_color_text_primary)), 0,
                text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setSpan(smallSpan, text.length() - 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan2 = new TypefaceSpan(
                context.getResources().getString(R.string.emui_text_font_family_regular));
        text.setSpan(typefaceSpan2, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.emui_color_text_secondary)), text.length() - 1,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
