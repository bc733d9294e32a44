/*
 * Holds the hearing progress value for ProgressBarLayout and renders a two-line styled label: a
 * large bold value followed by a smaller " %", then a line of regular text from a string resource.
 * setHearingProgress only stores the value and invalidates, and getProgress returns it for the
 * layout's visibility logic.
 */
package com.huawei.audiodevicekit.hearing.base.widget.progress;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;

public class ProgressBarTextView extends BaseTextView {
    /**
     * ProgressBarLayout clamps values to 0-100 before passing them in; this class stores whatever
     * it gets.
     */
    private float progress = 0;

    public ProgressBarTextView(Context context) {
        super(context, null);
    }

    public ProgressBarTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ProgressBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    public void setFrequency(String frequency) {
        // frequency must be non-null because its length is read first. For "45" (length 2) the
        // value covers 0-2 at 40 dip, " %" covers 2-4 at 15 dip, and the colour and bold spans
        // cover 0-4.
        int valueLength = frequency.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(frequency);
        builder.setSpan(new AbsoluteSizeSpan(40, true), 0, valueLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" %");
        builder.setSpan(new AbsoluteSizeSpan(15, true), valueLength, valueLength + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.emui_appbar_title)), 0,
            valueLength + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, valueLength + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(System.lineSeparator());
        builder.append(getResources().getString(R.string.hearing_frequency_now));
        // Runs from just after " %" to the end, so it covers the line separator and the resource
        // label.
        builder.setSpan(new TypefaceSpan("Regular"), valueLength + 2,
            builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    /**
     * Sets hearing progress.
     *
     * @param hearingProgress the hearing progress
     */
    public void setHearingProgress(float hearingProgress) {
        progress = hearingProgress;
        invalidate();
    }
}
