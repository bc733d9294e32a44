/*
 * Text view shown at the centre of the circle animation. setFrequency renders a large bold value
 * with a smaller percent sign, followed by a label on a second line. The progress field is only
 * stored and read back here; ProgressBarLayout reads it to decide which circles to show.
 */
package com.huawei.hearing.base.widget.progress;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

import com.huawei.hearing.R;
import com.huawei.uilib.widget.BaseTextView;

/**
 * Frequency and percentage showed in center of circles.
 */
public class ProgressBarTextView extends BaseTextView {
    /**
     * Holds the assessment progress set through setHearingProgress.
     * ProgressBarLayout.updateByProgress compares it against thresholds from 13 to 88, so it is
     * treated as a percentage.
     */
    private float progress = 0F;

    public ProgressBarTextView(Context context) {
        super(context, null);
    }

    public ProgressBarTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public ProgressBarTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Shows the given value with a percent sign, followed by the current-frequency label.
     *
     * @param frequency frequency
     */
    public void setFrequency(String frequency) {
        final int firstLine = 40;
        final int secondLine = 15;
        // For "0", length is 1: the value spans 0 to 1 at 40 dip, " %" spans 1 to 3 at 15 dip, and
        // the colour and bold spans cover 0 to 3. A null argument throws a NullPointerException
        // here.
        int length = frequency.length();
        SpannableStringBuilder sp = new SpannableStringBuilder(frequency);
        sp.setSpan(new AbsoluteSizeSpan(firstLine, true), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.append(" %");
        sp.setSpan(new AbsoluteSizeSpan(secondLine, true), length, Math.addExact(length, 2),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.emui_appbar_title)), 0,
            Math.addExact(length, 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.addExact(length, 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        sp.append(System.lineSeparator());

        sp.append(getResources().getString(R.string.hearing_frequency_now));
        // This range starts right after " %" and runs to one character before the end, so it
        // covers the line separator and the label but not the label's last character.
        sp.setSpan(new TypefaceSpan("Regular"), Math.addExact(length, 2), Math.subtractExact(sp.length(), 1),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(sp);
    }

    public void setHearingProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
