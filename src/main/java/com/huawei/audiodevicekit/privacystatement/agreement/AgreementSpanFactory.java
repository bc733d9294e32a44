/*
 * Builds the message text for a dialog from a template holding one "%s" placeholder: the text
 * before the placeholder gets the primary text colour and a sans-serif face, and the substituted
 * link text becomes a clickable span. The template is formatted with the link text, a space is
 * appended, and the spans are laid over ranges worked out from the placeholder's position in the
 * template. Clicks on the link go straight to the caller's listener, and the link is drawn without
 * underline in a colour that depends on whether the system is HarmonyOS.
 */
package com.huawei.audiodevicekit.privacystatement.agreement;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.system.SystemUtils;

public class AgreementSpanFactory {
    /**
     * Build a spannable text with a clickable link
     *
     * @param context context used for resources
     * @param contentFormat format content
     * @param linkText link text
     * @param listener listener
     * @return spannable text
     */
    public static SpannableStringBuilder buildSpannableText(Context context, String contentFormat,
        String linkText, View.OnClickListener listener) {
        // The placeholder offset in the template is where the link text starts after formatting;
        // this matches only while nothing before the placeholder changes length when formatted.
        // Without a placeholder the whole text is treated as the prefix and the click range is
        // empty.
        int index = contentFormat.indexOf("%s");
        if (index == -1) {
            index = contentFormat.length();
        }
        // Example: template "Read %s" with link "Terms" gives index 5 and "Read Terms"; after the
        // appended space the builder has length 11, so the click span covers 5 to 10, exactly
        // "Terms".
        final String fullText = String.format(contentFormat, linkText);
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // The trailing space is excluded from the click range by the length minus one below, so
        // the link ends one character before the end of the text.
        builder.append(fullText).append(" ");
        builder.setSpan(
            new ForegroundColorSpan(context.getResources().getColor(R.color.emui_color_text_primary)), 0, index,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TypefaceSpan("sans-serif"), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The default clickable styling is applied first, then the underline is removed
                // and the colour replaced.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // HarmonyOS gets the activated colour and a medium Chinese typeface; other systems
                // only get a different activated colour and keep the inherited typeface.
                if (SystemUtils.isHarmonyOs()) {
                    ds.setColor(context.getResources().getColor(R.color.emui_activated));
                    ds.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.textColorPrimaryActivated));
                }
            }
        }, index, builder.toString().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
