/*
 * Draws a list of short samples as vertical bars centred on the view's middle, each bar's height
 * proportional to its sample. Samples accumulate through setValues. In onDraw the newest sample
 * sits at the leftmost bar slot and each older one a slot of lineSpace + lineWidth further right,
 * so only the latest barCount samples fall inside the width.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SoundWavesView
 */
public class SoundWavesView extends View {
    private int outlineColor = 0xff000000;

    private float outlineWidth = 1.5f;

    private int maxAmplitude = 18;

    private int lineColor = 0xff000000;

    private int lineSpace = 7;

    private int lineWidth = 5;

    /**
     * 18 / 6000 = 0.003; onDraw divides by maxAmplitude again, so bar height is sample / 6000 ×
     * view height: 6000 fills it, 3000 fills half.
     */
    private float amplitudeScale = maxAmplitude / 6000f;

    private Paint outlinePaint;

    private Paint linePaint;

    private List<Short> values;

    /**
     * Size of values before the latest append, used by onDraw to choose its first index.
     */
    private int previousSize;

    /**
     * Computed on the first draw that yields a non-zero count, then kept; later setLineSpace or
     * setLineWidth calls do not change it.
     */
    private int barCount;

    public SoundWavesView(Context context) {
        super(context);
        initPaints(context, null);
    }

    public SoundWavesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public SoundWavesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        // use a smaller line width and line space on wide screens
        if (DisplayUtils.getScreenWidthDp(context) > 900) {
            lineWidth = 4;
            lineSpace = 6;
        }
        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(outlineWidth);
        outlinePaint.setColor(outlineColor);

        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
    }

    /**
     * getValues
     *
     * @return values
     */
    public List<Short> getValues() {
        // Returns the internal list itself, null before the first setValues call.
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (barCount == 0) {
            // E.g. a 1200 px width with the 7 px space and 5 px width gives 1200 / 12 = 100 bars.
            barCount = getWidth() / (lineSpace + lineWidth);
        }
        int startDraw = 0;
        if (values != null) {
            // With 150 samples and 100 bars the offset is 50: index 149 lands at x = 1200 − 12 ×
            // 99 − 2 = 10, index 50 at 1198, and lower indices past the right edge.
            int offset = values.size() - barCount;
            // Skips the first previousSize − barCount samples when the count before the last
            // append exceeds barCount, e.g. 120 and 100 start at index 20.
            startDraw = barCount < previousSize ? previousSize - barCount : 0;
            for (int index = startDraw; index < values.size(); index++) {
                // A negative sample gives a negative length, which draws the same span with its
                // ends swapped.
                int value = (int) (values.get(index) * amplitudeScale / maxAmplitude * getHeight());
                int startX = getWidth() - (lineSpace + lineWidth) * (index - offset) - lineWidth / 2;
                int startY = (getHeight() - value) / 2;
                int stopY = (getHeight() - value) / 2 + value;
                canvas.drawLine(startX, startY, startX, stopY, linePaint);
            }
        }
    }

    /**
     * set line space
     *
     * @param lineSpace line space
     */
    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
        invalidate();
    }

    /**
     * set line width
     *
     * @param lineWidth line width
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    /**
     * set value
     *
     * @param values array list of value
     */
    public void setValues(List<Short> values) {
        // Appends rather than replaces, so the list grows with each call; a null argument throws
        // NullPointerException from addAll.
        if (this.values == null) {
            this.values = new ArrayList<>(50);
        }
        previousSize = this.values.size();
        this.values.addAll(values);
        invalidate();
    }

    /**
     * set m line color
     *
     * @param mLineColor line color
     *
     */
    public void setmLineColor(int mLineColor) {
        this.lineColor = mLineColor;
        // Updates the paint too, since onDraw reads the colour only from linePaint.
        this.linePaint.setColor(mLineColor);
        invalidate();
    }
}
