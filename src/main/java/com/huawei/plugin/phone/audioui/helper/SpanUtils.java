/*
 * Builds styled, clickable text spans. buildHotlineText formats a localized sentence around a
 * hotline label and makes that label open the dialer with a phone number taken from resources.
 * ListenerClickableSpan forwards clicks to a listener supplied by the caller and colors the link
 * from a fixed color resource, holding its context only weakly.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.lang.ref.WeakReference;

/**
 * SpanUtils
 *
 */
public class SpanUtils {
    /**
     * buildHotlineText
     *
     * @param context context
     * @param id      number inserted into the hotline text
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder buildHotlineText(Context context, int id) {
        // telNumber is the number that gets dialed, while hotLine is the visible label that
        // receives the span; they come from separate resources.
        final String telNumber = context.getResources().getString(R.string.rd_tel_number);
        final String hotLine = context.getResources().getString(R.string.rd_hot_line);
        // The format string takes id and hotLine as arguments, so the label ends up inside the
        // sentence where indexOf can find it below.
        String sentence = context.getResources().getString(R.string.rd_get_number, id, hotLine);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(sentence);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // ACTION_DIAL only fills the number into a dialer. If no app handles the intent,
                // the exception is logged and the click does nothing.
                Uri dialNum = Uri.parse("tel:" + telNumber);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(dialNum);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Log.d("SpanUtils", "ACTION_DIAL : activity not found exception");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                TypedValue linkColorTypedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                // With resolveRefs set to true, resourceId holds the color resource that the
                // theme's link color attribute points to, and it is then loaded through getColor.
                theme.resolveAttribute(android.R.attr.textColorLink, linkColorTypedValue, true);
                int color = linkColorTypedValue.resourceId;
                ds.setColor(context.getResources().getColor(color));
                // The link is drawn in medium sans-serif with no underline, overriding the
                // underline that super.updateDrawState sets.
                ds.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ds.setUnderlineText(false);
            }
        };

        // indexOf finds only the first occurrence. If the translated sentence lacks the label, the
        // text is returned with no clickable part.
        int startIndex = sentence.indexOf(hotLine);
        if (startIndex == -1) {
            return builder;
        }
        builder.setSpan(clickSpan, startIndex, startIndex + hotLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * ListenerClickableSpan
     *
     */
    public static class ListenerClickableSpan extends ClickableSpan {
        /**
         * The weak reference lets the context be collected while text still holds the span;
         * updateDrawState then skips its own styling.
         */
        WeakReference<Context> contextRef;
        private View.OnClickListener listener;

        /**
         * ListenerClickableSpan
         *
         * @param context  the context of the view
         * @param listener onclick function
         */
        public ListenerClickableSpan(Context context, View.OnClickListener listener) {
            this.contextRef = new WeakReference<>(context);
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            this.listener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // When the context is gone, the default link style applied by super is left in place.
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            ds.setColor(context.getResources().getColor(R.color.accessory_emui_functional_blue));
            ds.setUnderlineText(false);
        }
    }
}
