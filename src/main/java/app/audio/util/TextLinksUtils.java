/*
 * Turns parts of a TextView's text into clickable, recoloured links without underlines.
 * setLinkText styles the first occurrence of one bean's link text and sends taps to an
 * OnLinkClickListener. setMultipleLinks styles the first occurrence of each bean's link text and
 * runs that bean's click task through createClickSpan. Both add a colour span from the bean's
 * colour resource and a typeface span, clear the tap highlight, and set LinkMovementMethod so the
 * TextView passes taps to the click spans.
 */
package app.audio.util;

import android.content.Context;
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

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.TextLinkBean;

import java.util.ArrayList;

/**
 * 文本超链工具类
 */
public final class TextLinksUtils {
    /**
     * 创建点击链接的事件
     */
    private static ClickableSpan createClickSpan(Context context, TextLinkBean bean) {
        // Click span for setMultipleLinks: taps that FastClickUtils reports as too quick are
        // ignored, and a bean without a click task does nothing.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (FastClickUtils.getInstance().isQuickClick()) {
                    return;
                }
                Runnable runnable = bean.getClickTask();
                if (null != runnable) {
                    runnable.run();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // Keeps the drawing state from super but drops the underline, so only the colour
                // span marks the link.
                paint.setUnderlineText(false);
            }
        };
    }

    /**
     * 单个文本超链方法
     * @param context 上下文
     * @param tvContent 内容
     * @param textLinkBean 链接对象
     * @param onLinkClickListener 点击
     */
    public static void setLinkText(Context context, TextView tvContent, TextLinkBean textLinkBean,
        OnLinkClickListener onLinkClickListener) {
        if (null == context || null == tvContent || null == textLinkBean) {
            LogUtils.logError("TextLinksUtils", "key params empty");
            CompressLogger.instance().log(5, 4581, "TextLinksUtils", "key params empty", new Object[0]);
            return;
        }
        String allContent = textLinkBean.getAllContent();
        String linkContent = textLinkBean.getLinkContent();
        // The link text must occur in allContent, since indexOf below would otherwise return -1
        // and setSpan would get a negative start.
        if (!allContent.contains(linkContent)) {
            LogUtils.logWarning("TextLinksUtils", "allContent not contains linkContent");
            CompressLogger.instance()
                .log(4, 4582, "TextLinksUtils", "allContent not contains linkContent", new Object[0]);
            return;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(allContent);
        // Unlike createClickSpan, this span skips the quick-click check and calls the listener
        // rather than the bean's click task.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onLinkClickListener != null) {
                    onLinkClickListener.onClick2();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 设置去除下划线
            }
        };

        // 此处start为起始下标，end为结束下标（不包含）
        int start = allContent.indexOf(linkContent);
        // For allContent "Read the terms" and linkContent "terms", start is 9 and end is 14,
        // covering only the first occurrence.
        int end = start + linkContent.length();
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bean supplies a colour resource id, which getColor resolves to the colour value.
        spannableString.setSpan(new ForegroundColorSpan(
            context.getResources().getColor(textLinkBean.getColor())),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 整句话内部分文字变色
        spannableString.setSpan(new TypefaceSpan("HwChinese-medium"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // Zero is a fully transparent colour, so tapping the link shows no highlight background.
        tvContent.setHighlightColor(0);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 多个文本超链方法
     * @param context 上下文
     * @param textView 内容
     * @param allContent 总内容
     * @param textLinkBeans 链接集合对象
     */
    public static void setMultipleLinks(Context context, TextView textView, String allContent,
        ArrayList<TextLinkBean> textLinkBeans) {
        if (textView == null || textLinkBeans == null || StringUtils.isEmpty(allContent)) {
            LogUtils.logDebug("TextLinksUtils", " textView is null");
            return;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(allContent);
        for (TextLinkBean linkBean : textLinkBeans) {
            // Only the first occurrence is linked, so two beans with the same link text both style
            // and attach click spans to that same range.
            int start = allContent.indexOf(linkBean.getLinkContent());
            // A link absent from allContent is skipped; later beans still get their spans.
            if (start == -1) {
                continue;
            }
            // 创建点击事件
            ClickableSpan linkSpan = createClickSpan(context, linkBean);
            int end = start + linkBean.getLinkContent().length();
            stringBuilder.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(linkBean.getColor())),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new TypefaceSpan("HwChinese-medium"), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // setText runs once after the loop and carries every span added.
        textView.setText(stringBuilder);
        textView.setHighlightColor(Color.TRANSPARENT); // 背景点击去掉颜色
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Receives taps on the link built by setLinkText.
     */
    public interface OnLinkClickListener {
        /**
         * 点击事件
         */
        void onClick2();
    }
}
