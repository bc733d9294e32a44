/*
 * Formats battery levels for display, choosing the number, the percent sign and the sign's
 * position by the context's locale language. Levels of zero or below show as "--". Arabic numbers
 * go through NumberFormat and may use localized digits. Turkish puts the sign before the number,
 * and other languages put it after. buildPowerSpanWithIcon combines buildPercentSpan's text with
 * an image span and size and color spans placed on the sign. getLocale supplies the locale for
 * every method.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class PowerTextFormatter {
    /**
     * formatPowerText
     *
     * @param context context
     * @param iBattery iBattery
     * @return result
     */
    public static SpannableString formatPowerText(Context context, int iBattery) {
        if (context == null) {
            return new SpannableString("");
        }
        String powerStr = "--";
        // Zero and negative levels both show as "--".
        if (iBattery > 0) {
            powerStr = String.valueOf(iBattery);
        }
        Locale locale = getLocale(context);
        SpannableString spannablePercentSign;
        // Only Arabic changes the digits; for example 85 in English gives "85", and 0 gives "--".
        if (!powerStr.equals("--") && "ar".equalsIgnoreCase(locale.getLanguage())) {
            powerStr = NumberFormat.getInstance(locale).format(StringUtils.toInt(powerStr));
            spannablePercentSign = new SpannableString(powerStr);
        } else {
            spannablePercentSign = new SpannableString(iBattery > 0 ? powerStr : "--");
        }
        return spannablePercentSign;
    }

    /**
     * 构建power显示，需要icon + 显示number
     *
     * @param context context
     * @param iBattery iBattery
     * @return result
     */
    public static SpannableString buildPowerSpanWithIcon(Context context, int iBattery) {
        if (context == null) {
            return new SpannableString("");
        }
        String powerStr = "--";
        if (iBattery > 0) {
            powerStr = String.valueOf(iBattery);
        }
        SpannableString spannablePercentSign = buildPercentSpan(context, iBattery, powerStr);
        // 12dp text size, applied to the percent sign only.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(DisplayUtils.dpToPx(context, 12.0f));
        Drawable drawable = context.getResources().getDrawable(R.drawable.accessory_shape_blank);
        // A 2dp-square drawable that replaces the space next to the sign as a fixed-width gap.
        int size = DisplayUtils.dpToPx(context, 2.0f);
        drawable.setBounds(0, 0, size, size);
        ImageSpan icon = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // Index of the space after the number in the default "85 % " form: for 85, position is 2,
        // so the image covers index 2 and the size and color cover the "%" at 3. For "--" the
        // length equals position, so no spans are added.
        int position = powerStr.length();
        Locale locale = getLocale(context);
        if (spannablePercentSign.length() > position) {
            if (!powerStr.equals("--") && "ar".equalsIgnoreCase(locale.getLanguage())) {
                // Arabic and Turkish strings are " % 85". The drawable replaces the space at index
                // 2, and the 12dp size covers the sign at index 1. In both languages the color
                // covers the sign.
                spannablePercentSign.setSpan(icon, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannablePercentSign.setSpan(textSize, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                final ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_color_secondary));
                spannablePercentSign.setSpan(blueSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!powerStr.equals("--") && "tr".equalsIgnoreCase(locale.getLanguage())) {
                spannablePercentSign.setSpan(icon, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannablePercentSign.setSpan(textSize, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                final ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_color_secondary));
                spannablePercentSign.setSpan(blueSpan2, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!powerStr.equals("--")) {
                spannablePercentSign.setSpan(icon, position, position + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannablePercentSign.setSpan(textSize, position + 1, position + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                final ForegroundColorSpan blueSpan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.emui_color_secondary));
                spannablePercentSign.setSpan(blueSpan3, position + 1, position + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                LogUtils.logDebug("powerStr = " + powerStr);
            }
        }
        return spannablePercentSign;
    }
    /**
     * 构建电量百分号文字，按语言选择百分号
     *
     * @param context context
     * @param iBattery iBattery
     * @return result
     */
    public static String formatPercentText(Context context, int iBattery) {
        // Returns the sign alone, with a space on each side, for example " % ", or "" for
        // non-positive levels or a null context.
        if (iBattery <= 0 || context == null) {
            return "";
        }
        String powerStr = String.valueOf(iBattery);
        Locale locale = getLocale(context);
        SpannableString span;
        if (!powerStr.equals("--") && "ar".equalsIgnoreCase(locale.getLanguage())) {
            String result = NumberFormat.getInstance(locale).format(StringUtils.toInt(powerStr));
            // Matches the sign to the digits: if formatting left the Latin digits unchanged, "%"
            // is used; otherwise the '٪' sign is used.
            String percentField = powerStr.equals(result) ? "%" : String.valueOf('٪');
            span = new SpannableString(" " + percentField + " ");
        } else {
            span = new SpannableString(" % ");
        }
        return span.toString();
    }
    /**
     * getLocale
     * @param context context
     * @return result
     */
    public static Locale getLocale(Context context) {
        // The empty-language locale matches neither "ar" nor "tr", so callers fall back to the
        // default layout.
        if (context == null) {
            return new Locale("");
        }
        // From API 24 the first entry of the locale list is the primary locale; earlier versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }
    private static SpannableString buildPercentSpan(Context context, int iBattery, String powerStr) {
        if (context == null) {
            return new SpannableString("");
        }
        SpannableString spannablePercentSign;
        Locale locale = getLocale(context);
        SpannableString span;
        // Arabic gives " sign number", for example " % 85" when digits stay Latin, with the
        // formatted number as the text.
        if (!powerStr.equals("--") && "ar".equalsIgnoreCase(locale.getLanguage())) {
            String result = NumberFormat.getInstance(locale).format(StringUtils.toInt(powerStr));
            String percentField = powerStr.equals(result) ? "%" : String.valueOf('٪');
            span = new SpannableString(" " + percentField + " " + result);
        } else if (!powerStr.equals("--") && "tr".equalsIgnoreCase(locale.getLanguage())) {
            // Turkish keeps the raw digits but puts the sign first, like the Arabic layout.
            span = new SpannableString(" % " + powerStr);
        } else {
            // Default form is the number, then " % ", for example "85 % "; a non-positive level
            // gives "--".
            spannablePercentSign = new SpannableString(iBattery > 0 ? powerStr + " % " : "--");
            return spannablePercentSign;
        }
        return span;
    }
}
