/*
 * Draws a horizontal progress bar split into weighted segments, with a small circle marking each
 * boundary between segments that the current segment has not yet passed. setSegments sums the
 * segment weights into the bar's maximum and turns the markers on. setSegmentProgress turns a
 * segment index and an offset inside it into one absolute progress value. onDraw then places each
 * boundary circle in proportion to the cumulative weights and skips boundaries that come before
 * the current segment.
 */
package com.huawei.audiodevicekit.uikit.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

public class CircleNodeProgressBar extends HwProgressBar {

    private List<Integer> segments;
    private Paint paint;
    /**
     * Half of 3dp in pixels, using integer shift, so the circles are about 3dp across.
     */
    private int nodeRadius = DisplayUtils.dpToPx(getContext(), 3.0F) >> 1;
    private int circleColor = Color.parseColor("#CCFFFFFF");
    private boolean showTopOfThumb = false;
    private int totalSegments = 0;
    /**
     * Starts at -1, so before any segment progress is set every boundary circle is drawn.
     */
    private int currentSegment = -1;

    public CircleNodeProgressBar(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Sets segments for progress bar
     *
     * @param list segment list
     */
    public void setSegments(List<Integer> list) {
        // A null list leaves the previous segments and maximum untouched.
        if (list == null) {
            LogUtils.logDebug("CircleNodeProgressBar", "List is null");
            return;
        }
        // For example, [10, 20, 30] gives totalSegments 60, which becomes the bar's maximum.
        segments = list;
        totalSegments = 0;
        for (Integer i : segments) {
            totalSegments += i;
        }
        setMax(totalSegments);
        setShowTopOfThumb(true);
        setCircleColor(circleColor);
        if (paint != null) {
            requestLayout();
        }
    }

    /**
     * Sets the progress of current segments
     *
     * @param segment  Current segment
     * @param progress Current segment progress
     */
    public void setSegmentProgress(int segment, int progress) {
        // The loop below reads segments.get(i) for every index below segment, so segment may be at
        // most the list size.
        if (segment < 0 || progress < 0 || segments == null) {
            LogUtils.logDebug("CircleNodeProgressBar", "Parameters Exception or list == null");
            return;
        }
        if (currentSegment != segment) {
            currentSegment = segment;
        }
        int before = 0;
        for (int i = 0; i < segment; ++i) {
            before += segments.get(i);
        }
        // With segments [10, 20, 30], segment 2 and progress 5 give 10 + 20 + 5 = 35 out of 60.
        setProgress(before + progress);
    }

    /**
     * Draws the corresponding number of circles based on the specified node list
     *
     * @param canvas Canvas
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        // Markers are drawn only after setSegments has turned showTopOfThumb on, which also
        // guarantees segments is set when this code runs.
        if (width <= 0 || !showTopOfThumb) {
            return;
        }
        int startY = getHeight() >> 1;
        int scaleLength = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int sum = 0;
        // A list of n segments has n - 1 internal boundaries; the end of the last segment is the
        // bar's end and gets no circle.
        int segmentNode = segments.size() - 1;
        for (int i = 0; i < segmentNode; i++) {
            sum += segments.get(i);
            if (i >= currentSegment) {
                // Multiplying before dividing keeps integer precision. With [10, 20, 30] and a
                // 300-pixel track, the boundaries fall at left padding + 50 and + 150, and when
                // currentSegment is 1 only the second one is drawn.
                canvas.drawCircle(this.getPaddingLeft() + scaleLength * sum / totalSegments,
                        startY, nodeRadius, paint);
            }
        }
    }

    /**
     * Set the colour of tick marks
     *
     * @param color colour
     */
    public void setCircleColor(int color) {
        // Updates the stored color even before a Paint exists; the Paint takes the color only once
        // it has been created.
        circleColor = color;
        if (paint != null) {
            paint.setColor(circleColor);
            requestLayout();
        }
    }

    /**
     * Set whether to enable the shape of the circular marker
     *
     * @param visible Enable the shape of the circular marker
     */
    public void setShowTopOfThumb(boolean visible) {
        showTopOfThumb = visible;
        requestLayout();
    }

    public CircleNodeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public CircleNodeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }
}
