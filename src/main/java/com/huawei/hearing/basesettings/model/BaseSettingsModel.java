/*
 * Builds the styled notice text for the hearing settings screen. The caller's text has its "%s"
 * filled with a string resource. The part before "%s" gets a secondary color and a sans-serif
 * typeface, and the filled-in part becomes a link that reports an event and opens
 * LearnMoreActivity. Both hearing models extend this class to share it.
 */
package com.huawei.hearing.basesettings.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.utils.ActivityUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.basesettings.LearnMoreActivity;

/**
 * 基础模型类
 *
 */
public class BaseSettingsModel implements Model {
    /**
     * 设置了解更多
     *
     * @param context 上下文
     * @param text    文本
     * @return 构建的 span
     */
    public SpannableStringBuilder buildLearnMoreText(Context context, String text) {
        // A null context or empty text yields null, and showLearnMoreText passes that null on
        // unchanged.
        if (context == null || TextUtils.isEmpty(text)) {
            return null;
        }

        // 设置高亮文本为包含字符串index前面部分
        int highLightLength = text.indexOf("%s");
        // "%s"不存在
        if (highLightLength == -1) {
            // With no "%s" the link span below starts and ends at the same offset, so nothing is
            // clickable. Offsets come from the raw text, so they match the formatted string only
            // while the part before "%s" formats to itself.
            highLightLength = text.length();
        }

        // 设置链接
        String linkText = String.format(text, context.getResources().getString(R.string.base_device_info_net_switch));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The clickable span ends at length minus one, which leaves this trailing space out of the
        // link. Example: "Tap %s" gives offset 4; with a 6-character resource the builder holds 11
        // characters, so the highlight covers 0 to 4 and the link covers 4 to 10.
        builder.append(linkText).append(" ");

        // 设置高亮字体色
        builder.setSpan(
            new ForegroundColorSpan(
                context.getResources().getColor(R.color.emui_color_text_secondary)),
            0, highLightLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置高亮字体
        builder.setSpan(new TypefaceSpan("sans-serif"), 0, highLightLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置链接点击跳转及样式
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BigDataReporter2.report("oper_key", "20306002");
                Intent intent = new Intent(context, LearnMoreActivity.class);
                ActivityUtils.startActivity(context, intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // No underline; on EMUI the link takes the activated color and a medium typeface,
                // elsewhere the primary-activated color.
                ds.setUnderlineText(false);
                if (SystemUtils.isEmui()) {
                    ds.setColor(context.getResources().getColor(R.color.emui_activated));
                    ds.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.textColorPrimaryActivated));
                }
            }
        }, highLightLength, builder.toString().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
