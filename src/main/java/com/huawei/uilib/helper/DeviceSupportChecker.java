/*
 * Static helpers. isRtlLayout() reads the layout direction of the default locale.
 * buildClickableSpan() wraps a text in a SpannableStringBuilder in which the first occurrence of
 * spanText becomes a colored, non-underlined clickable link.
 */
package com.huawei.uilib.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.uilib.R;

import java.util.Locale;

public class DeviceSupportChecker {
    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static SpannableStringBuilder buildClickableSpan(
            Context context, String text, String spanText, View.OnClickListener listener) {
        // The link color is chosen from isHarmonyOs() each time the span is drawn, and a null
        // listener makes clicks do nothing.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (SystemUtils.isHarmonyOs()) {
                    ds.setColor(context.getColor(R.color.emui_activated));
                } else {
                    ds.setColor(context.getColor(R.color.textColorPrimaryActivated));
                }
                ds.setUnderlineText(false);
            }
        };
        // Only the first occurrence is linked; text and spanText must be non-null, or indexOf and
        // length throw.
        int start = text.indexOf(spanText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // An empty or absent spanText returns the plain text with no spans.
        if (spanText.length() > 0 && start >= 0 && (start + spanText.length()) <= text.length()) {
            spannableStringBuilder.setSpan(span, start, start + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The typeface span runs from the link start to the end of the text, not just over
            // spanText: for "Read terms here" with "terms", the click covers 5..10 and the
            // typeface covers 5..15.
            spannableStringBuilder.setSpan(new TypefaceSpan("HwChinese-medium"), start, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
