/*
 * Turns one substring of a TextView's text into a tappable, colored, medium-weight link. create
 * fills a LinkSpan with the default blue color resource. applyLinkText finds the span's content in
 * the text and stacks a click span, a color span and a typeface span over that range. It then
 * installs the result with LinkMovementMethod so that taps reach the click span.
 */
package com.huawei.audiodevicekit.uikit.widget.link;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 生成链接span的工具类
 *
 */
public class LinkTextHelper {
    private static final String TAG = "b";

    /**
     * 创建span
     *
     * @param content     内容
     * @param jumpingIntent 跳转Intent
     * @return span
     */
    public static LinkSpan create(String content, Intent jumpingIntent) {
        LinkSpan span = new LinkSpan();
        span.setColor(R.color.audio_functional_blue);
        span.setContent(content);
        span.setIntent(jumpingIntent);
        return span;
    }

    /**
     * 生成链接文本
     *
     * @param context  上下文
     * @param textView 文字控件
     * @param text   文本内容
     * @param linkSpan 链接span
     * @param listener 链接点击监听
     */
    public static void applyLinkText(Context context, TextView textView, String text, LinkSpan linkSpan,
                                     OnLinkClickListener listener) {
        // A null view, a null span or empty text ends the call before the view is touched.
        if (textView == null || linkSpan == null || StringUtils.isEmpty(text)) {
            LogUtils.logDebug(TAG, " textView is null");
            return;
        }

        // 创建单个spanned对象
        SpannableStringBuilder spannedString = new SpannableStringBuilder();
        spannedString.append(text);
        // Only the first occurrence is linked: for text "Read the terms" and content "terms",
        // startIndex is 9 and endIndex is 14.
        int startIndex = text.indexOf(linkSpan.getContent());
        if (startIndex == -1) {
            // When the content is absent, the TextView keeps whatever text it already had.
            return;
        }
        ClickableSpan clientSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Taps that FastClickUtils reports as quick clicks are ignored before the listener
                // is reached.
                if (FastClickUtils.getInstance().isQuickClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onLinkClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the paint's link styling; the underline is then removed so the
                // link stands out only by color and typeface.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        int endIndex = startIndex + linkSpan.getContent().length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either end of the range
        // out of the link.
        spannedString.setSpan(clientSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(context.getResources()
                .getColor(linkSpan.getColor())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new TypefaceSpan(context.getResources().getString(R.string.emui_text_font_family_medium)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannedString);
        // A transparent highlight hides the background that LinkMovementMethod paints behind a
        // pressed link.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnLinkClickListener {
        void onLinkClick();
    }
}
